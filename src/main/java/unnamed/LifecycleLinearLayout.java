/*
 * Base keyboard panel view that is also its own lifecycle owner; subclasses supply the toolbar
 * mode and the action-listener wiring. The lifecycle registry exists only after startLifecycle, so
 * getLifecycle and the pause, resume, destroy and stop calls depend on it having run first. Mode
 * changes dispatch to overridable hooks, and measurement forces the panel to screen width and
 * keyboard height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.utils.ResourceUtils;

public abstract class LifecycleLinearLayout extends LinearLayout implements KeyboardPanel, LifecycleOwner {
    /**
     * Null until startLifecycle runs, so any earlier lifecycle event call throws a
     * NullPointerException.
     */
    public ViewLifecycleRegistry lifecycleRegistry;
    public int mode = 0;

    public abstract int getToolbarMode();

    public abstract void setKeyboardActionListener(KeyboardActionListener listener);

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isVisibleToUser() {
        return this.isShown();
    }

    /**
     * Each call replaces the registry with a new one moved to the created state.
     */
    public void startLifecycle() {
        this.lifecycleRegistry = new ViewLifecycleRegistry(this, true);
        this.lifecycleRegistry.handleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void destroyLifecycle() {
        this.lifecycleRegistry.handleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void pauseLifecycle() {
        this.lifecycleRegistry.handleEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void resumeLifecycle() {
        this.lifecycleRegistry.handleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public void onShowKeyboard() {
    }

    public void onHideKeyboard() {
    }

    public void onShowToolbar() {
    }

    /**
     * Setting the current mode again does nothing, so hooks fire only on a change. The ordinal
     * decides the hook: 0 shows the keyboard, 1 hides it, 2 shows the toolbar, and any other value
     * only records the mode.
     */
    public final void setMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        int x = Bezier.ordinalOf(mode);
        if (x == 0) {
            onShowKeyboard();
        } else if (x == 1) {
            onHideKeyboard();
        } else if (x != 2) {
        } else {
            onShowToolbar();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Resources resources = getResources();
        // The measured size is replaced outright. Width is the display width plus horizontal
        // padding, so 1080 px with 8 px on each side gives 1096. Height is the keyboard height for
        // the current settings plus vertical padding.
        int width = resources.getDisplayMetrics().widthPixels + this.getPaddingLeft() + this.getPaddingRight();
        this.setMeasuredDimension(width, ResourceUtils.getKeyboardHeight(resources, Settings.INSTANCE.current) + this.getPaddingTop() + this.getPaddingBottom());
    }

    /**
     * Stopping the panel means destroying its lifecycle.
     */
    @Override
    public void stop() {
        this.destroyLifecycle();
    }
}
