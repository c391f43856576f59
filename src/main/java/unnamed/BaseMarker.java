package unnamed;

/** A marker interface with no members, which Marker narrows. */
public interface BaseMarker {
}
