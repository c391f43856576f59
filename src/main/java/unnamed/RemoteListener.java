package unnamed;

/** A remote listener of the ads SDK (NoOpBase implements it); the tree names no members. */
public interface RemoteListener {
}
