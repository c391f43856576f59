package unnamed;

/** A type with no members; BackgroundImageChange implements it. */
public interface UiChange {
}
