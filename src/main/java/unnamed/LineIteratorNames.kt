package unnamed

import java.io.BufferedReader
import kotlin.jvm.internal.markers.KMappedMarker

/** The reader a LineIterator reads its lines from. */
class ReaderHolder(@JvmField val reader: BufferedReader)

/** kotlin's read-only marker (KMappedMarker) under the tree's name: the iterator has no remove. */
interface ReadOnlyMarker : KMappedMarker
