package unnamed;

/** A type with no members; ResultHandler names it. */
public interface OperationResult {
}
