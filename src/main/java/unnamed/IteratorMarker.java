package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker of a read-only collection type, under the tree's name. */
public interface IteratorMarker extends KMappedMarker {
}
