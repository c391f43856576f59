package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/**
 * Makes a toolbar icon draggable: a touch on it while the toolbar is in drag mode picks it up
 * (the toolbar's dragState), and ToolbarView moves it once the finger passes the touch slop.
 * The touch is not consumed, so a click still reaches the icon.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final ToolbarView toolbarView;
    public final View iconView;

    public DragTouchListener(ToolbarView toolbarView, View iconView) {
        this.toolbarView = toolbarView;
        this.iconView = iconView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DragState dragState = toolbarView.dragState;
        int width = iconView.getWidth();
        int height = iconView.getHeight();
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || !toolbarView.isAnchoredBottom || dragState.active
                || width <= 0 || height <= 0) {
            return false;
        }
        dragState.active = true;
        dragState.itemView = iconView;
        dragState.itemId = iconView.getId();
        dragState.itemIndex = toolbarView.indexOfChild(iconView);
        dragState.itemWidth = width;
        dragState.itemHeight = height;
        int left = (int) iconView.getX();
        int top = (int) iconView.getY();
        dragState.startCenterX = left + width / 2;
        dragState.startCenterY = top + height / 2;
        // The picture drawn in the icon's place while it is dragged.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        iconView.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(iconView.getResources(), bitmap);
        drawable.setBounds(left, top, left + width, top + height);
        dragState.dragDrawable = drawable;
        return false;
    }
}
