/*
 * Wraps a drawable ConstantState so that every drawable it creates is a VectorDrawableImpl around
 * the VectorDrawable made by the wrapped state. Theme and configuration queries are passed
 * straight to the wrapped state. Each of the three newDrawable forms builds its inner drawable
 * with the same arguments it receives.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorConstantState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // The wrapped state must produce a VectorDrawable; any other drawable type makes this cast
        // throw ClassCastException.
        DelegatingVectorDrawable vectorDrawableImpl = new VectorDrawableImpl();
        vectorDrawableImpl.drawable = (VectorDrawable) this.delegate.newDrawable();
        return vectorDrawableImpl;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        DelegatingVectorDrawable vectorDrawableImpl = new VectorDrawableImpl();
        // The given Resources are passed on, so the inner drawable is created against them.
        vectorDrawableImpl.drawable = (VectorDrawable) this.delegate.newDrawable(resources);
        return vectorDrawableImpl;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        DelegatingVectorDrawable vectorDrawableImpl = new VectorDrawableImpl();
        // The theme is passed along with the Resources, so a themed request yields a themed inner
        // drawable.
        vectorDrawableImpl.drawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
        return vectorDrawableImpl;
    }
}
