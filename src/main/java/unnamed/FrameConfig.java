/*
 * Bundles a renderer, a style, a palette and a Compose Density whose scale comes from the
 * constructor's float, with the font scale fixed at 1.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public final class FrameConfig {
    public final Renderer renderer;
    public final Theme style;
    public final Density scale;
    public final Palette theme;
    public FrameConfig(Renderer renderer, Theme theme, float f, Palette palette) {
        this.renderer = renderer;
        this.style = theme;
        // A value of 2.0 gives density 2.0 and font scale 1.0, so text size follows only the
        // density.
        this.scale = DensityKt.Density(f, 1.0f);
        this.theme = palette;
    }
}
