package unnamed;

/** A type with no members; OwnedViewHolder names it. */
public interface ViewOwner {
}
