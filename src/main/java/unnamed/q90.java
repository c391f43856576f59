package unnamed;

import android.graphics.Shader;

public final class q90 extends wa6 {
    public final Shader shader;

    public q90(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader b(long size) {
        return this.shader;
    }
}
