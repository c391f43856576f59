package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Shape model for a trim path. Start, end and offset stay animated values, so one model can back
 * many drawn layers. It is Lottie's ShapeTrimPath, its type read from index as Lottie reads it.
 */
public final class TrimPathContent extends ShapeTrimPath {
    public final int index;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;
    public final boolean visible;

    public TrimPathContent(String name, int index, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean isVisible) {
        super(name, ShapeTrimPath.Type.forId(index), start, end, offset, isVisible);
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.visible = isVisible;
    }

    @Override
    public final Content toContent(LottieDrawable layerContext, LottieComposition fontPack, BaseLayer layer) {
        // Every call builds a new animation bound to the given layer. Nothing is cached between
        // layers.
        return new com.airbnb.lottie.animation.content.TrimPathContent(layer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
