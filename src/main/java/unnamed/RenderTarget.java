package unnamed;

/** A type with no members; RendererFactory names it. */
public interface RenderTarget {
}
