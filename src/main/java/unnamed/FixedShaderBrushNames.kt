package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/** Compose's `ShaderBrush` as FixedShaderBrush extends it: `b` makes the shader for the size, packed. */
abstract class wa6 : ShaderBrush() {
    abstract fun b(size: Long): Shader

    override fun createShader(size: Size): Shader =
        b((size.width.toRawBits().toLong() shl 32) or
            (size.height.toRawBits().toLong() and 0xFFFFFFFFL))
}
