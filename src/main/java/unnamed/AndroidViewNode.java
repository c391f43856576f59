package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

/**
 * A layout node as ViewSetterOp's setters see it: the view holder it hosts, its density,
 * direction and node chain.
 */
public final class AndroidViewNode {
    public ViewFactoryHolder interopViewFactoryHolder;
    public DensityHolder density;
    public BaseMarker densityMarker;
    public Placeable layoutDirection;
    public LayoutDirectionSource measurePolicy;
    public Modifier modifier;
    public SemanticsConfiguration semantics;
    public final ViewNodeChain nodeChain = new ViewNodeChain();

    /** The hosted view's holder; the node must host one. */
    public ViewFactoryHolder requireViewFactoryHolder() {
        if (interopViewFactoryHolder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return interopViewFactoryHolder;
    }

    public void applyMeasurePolicy(LayoutDirectionSource policy) {
        measurePolicy = policy;
    }

    public void applyModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public void setDensity(BaseMarker density) {
        densityMarker = density;
    }

    public void setSemantics(SemanticsConfiguration semantics) {
        this.semantics = semantics;
    }

    // Placeholder: its body is in no file.
    public void requestLayout() {
    }

    // Placeholder: its body is in no file.
    public AndroidViewNode parentNode() {
        return null;
    }

    // Placeholder: its body is in no file.
    public void invalidateParentLayout() {
    }

    // Placeholder: its body is in no file.
    public void invalidateDraw() {
    }
}
