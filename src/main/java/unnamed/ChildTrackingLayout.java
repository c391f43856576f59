/*
 * ViewGroup that hosts one ChildView, kept as a real child and in both lists, but never takes part
 * in layout: it measures itself 0 by 0 and its onLayout does nothing. It also turns off child
 * clipping and sets hide_in_inspector_tag to true on itself.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;

public final class ChildTrackingLayout extends ViewGroup {
    public final byte childCount;
    public final ArrayList children;
    public final ArrayList childRefs;
    public final ChildMap sizeTracker;
    public int state;

    public ChildTrackingLayout(Context context) {
        super(context);
        this.childCount = (byte) 5;
        this.children = new ArrayList();
        this.childRefs = new ArrayList();
        this.sizeTracker = new ChildMap((byte) 14);
        setClipChildren(false);
        ChildView child = new ChildView(context);
        addView(child);
        this.children.add(child);
        this.childRefs.add(child);
        this.state = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * The empty body stops layout requests from this view and its children from reaching the
     * parent.
     */
    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
