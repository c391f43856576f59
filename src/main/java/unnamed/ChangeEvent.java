package unnamed;

/** A type with no members; ChangeListener names it. */
public interface ChangeEvent {
}
