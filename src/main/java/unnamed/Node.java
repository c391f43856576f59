package unnamed;

/** A type with no members; PooledRecord names it. */
public interface Node {
}
