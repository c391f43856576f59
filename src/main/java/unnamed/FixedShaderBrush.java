/*
 * Hands back the shader given at construction for every size; the packed size that wa6 passes to b
 * is ignored.
 */
package unnamed;

import android.graphics.Shader;

public final class FixedShaderBrush extends wa6 {
    public final Shader shader;

    public FixedShaderBrush(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader b(long size) {
        return this.shader;
    }
}
