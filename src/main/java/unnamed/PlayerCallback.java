package unnamed;

/** A type with no members; SynchronizedHolder names it. */
public interface PlayerCallback {}
