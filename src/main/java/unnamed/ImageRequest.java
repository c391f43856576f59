package unnamed;

/** A type with no members; BitmapCallback names it. */
public interface ImageRequest {
}
