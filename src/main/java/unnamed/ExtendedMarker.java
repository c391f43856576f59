package unnamed;

/**
 * Adds no members of its own; it only narrows Marker as a type.
 */
public interface ExtendedMarker extends Marker {
}
