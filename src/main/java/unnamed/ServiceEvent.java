package unnamed;

/** A type with no members; ConnectionCallback names it. */
public interface ServiceEvent {
}
