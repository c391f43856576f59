/*
 * A toolbar strip for the clipboard screen. It inflates its layout and binds every required child,
 * tinting icons and text with the base class's icon color. Each button is wired to a numbered
 * ClipboardToolbarAction, and the check box to a shared change listener. onLayout measures the
 * inflated root to the display width minus padding and to the suggestion strip height. onDraw
 * fills the background and draws the base indicator. The toolbar reports a height of zero while it
 * is not visible.
 */
package com.android.inputmethod.keyboard.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.inputmethod.latin.utils.ResourceUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.HashMap;

import unnamed.ClipboardActionListener;
import unnamed.ClipboardCheckedChangeListener;
import unnamed.ClipboardToolbarAction;
import unnamed.ClipboardToolbarBinding;
import unnamed.StyleableArrays;
import unnamed.LifecycleScopes;
import unnamed.KotlinIntrinsics;
import unnamed.Preconditions;
import unnamed.ToolbarView2;
import unnamed.ViewUtils;

public final class ToolbarClipboardView extends ToolbarView2 {
    /**
     * Returned by getToolBarHeight as the height while the toolbar is hidden.
     */
    public static final int DEFAULT_VISIBILITY = 0;
    /**
     * Created before any views are bound, so it is ready to attach to the select-all check box.
     */
    public final ClipboardCheckedChangeListener checkedChangeListener;
    /**
     * Stays null until setHost is called.
     */
    public ClipboardActionListener host;
    public final ClipboardToolbarBinding binding;

    public ToolbarClipboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.checkedChangeListener = new ClipboardCheckedChangeListener(this);
        // Inflates with this view as parent so the layout params resolve, but without attaching,
        // and then adds the view explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toolbar_clipboard, this, false);
        addView(view);
        // i always holds the id currently being looked up. If btn_pin is missing, for example, the
        // failure below reports btn_pin's resource name.
        int i = R.id.btn_back;
        ImageButton imageButton = (ImageButton) LifecycleScopes.findChildViewById(view, R.id.btn_back);
        if (imageButton != null) {
            i = R.id.btn_cancel;
            ImageButton imageButton2 = (ImageButton) LifecycleScopes.findChildViewById(view, R.id.btn_cancel);
            if (imageButton2 != null) {
                i = R.id.btn_delete;
                ImageButton imageButton3 = (ImageButton) LifecycleScopes.findChildViewById(view, R.id.btn_delete);
                if (imageButton3 != null) {
                    i = R.id.btn_delete_confirm;
                    Button button = (Button) LifecycleScopes.findChildViewById(view, R.id.btn_delete_confirm);
                    if (button != null) {
                        i = R.id.btn_pin;
                        ImageButton imageButton4 = (ImageButton) LifecycleScopes.findChildViewById(view, R.id.btn_pin);
                        if (imageButton4 != null) {
                            i = R.id.btn_pin_confirm;
                            Button button2 = (Button) LifecycleScopes.findChildViewById(view, R.id.btn_pin_confirm);
                            if (button2 != null) {
                                i = R.id.cb_select_all;
                                CheckBox checkBox = (CheckBox) LifecycleScopes.findChildViewById(view, R.id.cb_select_all);
                                if (checkBox != null) {
                                    i = R.id.ln_edit_count;
                                    LinearLayout linearLayout = (LinearLayout) LifecycleScopes.findChildViewById(view, R.id.ln_edit_count);
                                    if (linearLayout != null) {
                                        // The layout root doubles as one of the bound views, so it
                                        // is passed to the binding twice.
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                        i = R.id.tv_selected_count;
                                        TextView textView = (TextView) LifecycleScopes.findChildViewById(view, R.id.tv_selected_count);
                                        if (textView != null) {
                                            i = R.id.tv_title;
                                            AppCompatTextView textView2 = (AppCompatTextView) LifecycleScopes.findChildViewById(view, R.id.tv_title);
                                            if (textView2 != null) {
                                                i = R.id.view_divider;
                                                View viewDivider = LifecycleScopes.findChildViewById(view, R.id.view_divider);
                                                if (viewDivider != null) {
                                                    ClipboardToolbarBinding clipboardToolbarBinding = new ClipboardToolbarBinding(linearLayoutCompat, imageButton, imageButton2, imageButton3, button, imageButton4, button2, checkBox, linearLayout, linearLayoutCompat, textView, textView2, viewDivider);
                                                    Drawable drawable;
                                                    Drawable.ConstantState constantState;
                                                    Drawable.ConstantState constantState2;
                                                    Drawable.ConstantState constantState3;
                                                    Drawable.ConstantState constantState4;
                                                    this.binding = clipboardToolbarBinding;
                                                    TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableArrays.toolbarView, R.attr.toolbarViewStyle, R.style.ToolbarDemoView);
                                                    typedArray.getClass();
                                                    // The title uses the base icon color and the key
                                                    // typeface.
                                                    textView2.setTextColor(defaultIconColor);
                                                    textView2.setTextColor(defaultIconColor);
                                                    textView2.setTypeface(keyTypeface);
                                                    // Each icon is tinted and gets its own copy of
                                                    // iconBackground through its ConstantState, so the
                                                    // buttons do not share one drawable's state. If the
                                                    // drawable cannot be loaded, that button is left
                                                    // unchanged.
                                                    drawable = context.getDrawable(R.drawable.ic_toolbar_keyboard);
                                                    if (drawable != null) {
                                                        drawable.setTint(defaultIconColor);
                                                        imageButton.setImageDrawable(drawable);
                                                        // If iconBackground has no constant state, the
                                                        // button's background is cleared to null.
                                                        constantState = iconBackground.getConstantState();
                                                        imageButton.setBackground(constantState != null ? constantState.newDrawable() : null);
                                                    }
                                                    drawable = context.getDrawable(R.drawable.ic_clipboard_delete);
                                                    if (drawable != null) {
                                                        drawable.setTint(defaultIconColor);
                                                        imageButton3.setImageDrawable(drawable);
                                                        constantState2 = iconBackground.getConstantState();
                                                        imageButton3.setBackground(constantState2 != null ? constantState2.newDrawable() : null);
                                                    }
                                                    drawable = context.getDrawable(R.drawable.ic_clipboard_pin);
                                                    if (drawable != null) {
                                                        drawable.setTint(defaultIconColor);
                                                        imageButton4.setImageDrawable(drawable);
                                                        constantState3 = iconBackground.getConstantState();
                                                        imageButton4.setBackground(constantState3 != null ? constantState3.newDrawable() : null);
                                                    }
                                                    drawable = context.getDrawable(R.drawable.ic_cancel);
                                                    if (drawable != null) {
                                                        drawable.setTint(defaultIconColor);
                                                        imageButton2.setImageDrawable(drawable);
                                                        constantState4 = iconBackground.getConstantState();
                                                        imageButton2.setBackground(constantState4 != null ? constantState4.newDrawable() : null);
                                                    }
                                                    checkBox.setTextColor(defaultIconColor);
                                                    // Both the checked state and the catch-all empty
                                                    // state map to the same color, so toggling does not
                                                    // change the box's tint.
                                                    int[][] states = new int[][]{new int[]{16842912}, new int[0]};
                                                    int[] colors = new int[]{defaultIconColor, defaultIconColor};
                                                    checkBox.setButtonTintList(new ColorStateList(states, colors));
                                                    button2.setTextColor(defaultIconColor);
                                                    button.setTextColor(defaultIconColor);
                                                    textView.setTextColor(defaultIconColor);
                                                    typedArray.recycle();
                                                    // The view's height is taken from the base strip
                                                    // height.
                                                    this.height = this.stripHeight;
                                                    // ViewGroups skip onDraw by default, so without this
                                                    // the background fill below would never be painted.
                                                    this.setWillNotDraw(false);
                                                    // Each button gets a ClipboardToolbarAction with its
                                                    // own code: back 0, cancel 1, pin 2, delete 3, pin
                                                    // confirm 4, delete confirm 5.
                                                    ViewUtils.setClickAction(imageButton/*btnBack*/, new ClipboardToolbarAction(this, (byte) 0));
                                                    ViewUtils.setClickAction(imageButton2/*btnCancel*/, new ClipboardToolbarAction(this, (byte) 1));
                                                    ViewUtils.setClickAction(imageButton4/*btnPin*/, new ClipboardToolbarAction(this, (byte) 2));
                                                    ViewUtils.setClickAction(imageButton3/*btnDelete*/, new ClipboardToolbarAction(this, (byte) 3));
                                                    ViewUtils.setClickAction(button2/*btnPinConfirm*/, new ClipboardToolbarAction(this, (byte) 4));
                                                    ViewUtils.setClickAction(button/*btnDeleteConfirm*/, new ClipboardToolbarAction(this, (byte) 5));
                                                    ViewUtils.setClickAction(imageButton2/*btnCancel*/, new ClipboardToolbarAction(this, (byte) 6));
                                                    // Select-all changes go to the listener created at
                                                    // the top of the constructor.
                                                    checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, and i names the view that was missing.
        String string = view.getResources().getResourceName(i);
        Preconditions.fail("Missing required view with ID: ".concat(string));
        throw null;
    }

    /**
     * Ignores the focus id, since no icon on this toolbar tracks focus.
     */
    @Override
    public void setIconFocusId(int id) {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight() - this.getPaddingBottom();
        canvas.save();
        canvas.drawRect(0.0f, 0.0f, (float)width, (float)height, fillPaint);
        this.drawIndicator(canvas);
        canvas.restore();
    }

    @Override
    public int getToolBarHeight() {
        // Returns the strip height only while the toolbar is visible, and otherwise 0.
        return this.isVisibleNow() ? this.stripHeight : DEFAULT_VISIBILITY;
    }

    @Override
    public int getToolbarWidth() {
        // Uses the full display width rather than this view's own width.
        HashMap resTable = ResourceUtils.overrideValues;
        return resources.getDisplayMetrics().widthPixels;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ClipboardToolbarBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        } else {
            // Measures the root to the display width minus the horizontal padding, for example
            // 1080 - 16 - 16 = 1048 px, and to the suggestion strip height.
            toolbarBinding.root.measure(View.MeasureSpec.makeMeasureSpec(getToolbarWidth() - this.getPaddingLeft() - this.getPaddingRight(), 1073741824), View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.config_suggestions_strip_height), 1073741824));
            if (toolbarBinding == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            } else {
                // Lays out between the left and right padding over the full height, using the
                // view's own bounds rather than the measured display width.
                toolbarBinding.root.layout(this.getPaddingLeft(), 0, right - left - this.getPaddingRight(), bottom - top);
            }
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        v.getClass();
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getClass();
        event.getClass();
        return false;
    }

    public final void setHost(ClipboardActionListener host) {
        this.host = host;
    }
}
