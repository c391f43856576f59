/*
 * Describes a foreground painted by a shader brush at a given opacity, and reports an unspecified
 * color so callers paint with the brush. Instances act as values: equality and hashing cover both
 * the brush and the alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;

public final class BrushStyle implements ForegroundStyle {
	public final ShaderBrush producer;
	public final float alpha;

	public BrushStyle(ShaderBrush brush, float alpha) {
		this.producer = brush;
		this.alpha = alpha;
	}

	@Override
	public final float getAlpha() {
		return this.alpha;
	}

	@Override
	public final long getColor() {
		// No solid color applies here, because the brush supplies the paint.
		return ColorAlpha.UNSPECIFIED;
	}

	@Override
	public final Brush getBrush() {
		return this.producer;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof BrushStyle)) {
			return false;
		}

		BrushStyle brushStyle = (BrushStyle) obj;
		// Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0.
		return this.producer.equals(brushStyle.producer) && Float.compare(this.alpha, brushStyle.alpha) == 0;
	}

	@Override
	public final int hashCode() {
		int result = this.producer.hashCode();

		return Float.hashCode(this.alpha) + (result * 31);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("BrushStyle(value=");

		builder.append(this.producer);
		builder.append(", alpha=");
		return Bezier.appendAndClose(builder, this.alpha, ')');
	}
}
