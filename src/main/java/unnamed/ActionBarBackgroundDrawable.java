/*
 * Draws and outlines an action bar container's backgrounds by delegating to the drawables the
 * container holds. It reads the container's fields on every call, so it follows the container's
 * current split and stacked state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Action bar background drawable for layered background rendering.
 *
 * Renders action bar background with split bar support.
 */
public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer actionBar;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.actionBar = actionBarContainer;
    }

    /**
     * A split container uses only its split background, and draws nothing if that is null.
     * Otherwise the main background is painted first and the stacked one over it, the latter only
     * while mIsStacked is set.
     */
    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.actionBar;
        if (container.mIsSplit) {
            Drawable drawable = container.mSplitBackground;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = container.mBackground;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = container.mStackedBackground;
        if (drawable3 != null && container.mIsStacked) {
            drawable3.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    /**
     * Only the split or main background supplies the outline, and the stacked background never
     * does. When the chosen drawable is null the outline is left as the caller passed it.
     */
    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer container = this.actionBar;
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                container.mSplitBackground.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable = container.mBackground;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
