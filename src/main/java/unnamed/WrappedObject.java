package unnamed;

/** The wrapped value IMediaInfo.getBundle returns; it adds no members. */
public interface WrappedObject {}
