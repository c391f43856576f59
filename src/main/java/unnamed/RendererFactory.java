/*
 * Creates a RenderTarget from the given RenderProperties.
 */
package unnamed;

public interface RendererFactory {
    RenderTarget create(RenderProperties properties);
}
