/*
 * Hosts a search box inside the toolbar. The constructor inflates a layout holding a back button,
 * a clear button and a text field, tints their icons and text with defaultIconColor, and wires
 * click, text-change and editor-action handlers. onLayout sizes the single inflated root to the
 * toolbar width and the suggestion-strip height, and onDraw paints the fill and indicator behind
 * it. getSearchInputConnection gives callers an InputConnection bound to the search field. Focus
 * ids are ignored, and the strip counts toward toolbar height only while visible.
 */
package com.android.inputmethod.keyboard.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import unnamed.AttrIds2;
import unnamed.Failures;
import unnamed.ItemBinding;
import unnamed.LifecycleScopes;
import unnamed.ViewUtils;
import unnamed.SearchBackAction;
import unnamed.SearchClearAction;
import unnamed.SearchEditorActionListener;
import unnamed.SearchTextWatcher;
import unnamed.ToolbarStateListener;
import unnamed.ToolbarView2;

public final class ToolbarSearchView2 extends ToolbarView2 {

    /**
     * Holds the inflated root and its three child views. It is assigned only when every lookup in
     * the constructor succeeds.
     */
    public final ItemBinding binding;
    public ToolbarStateListener host;
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    @Override
    public int getToolBarHeight(){
        return isVisibleNow() ? stripHeight : 0;
    }
    @Override
    public int getToolbarWidth() {
        return resources.getDisplayMetrics().widthPixels;
    }
    /**
     * Focus ids have no effect on this view.
     */
    @Override
    public void setIconFocusId(int id){

    }

    /**
     * Each call builds a new connection from the search EditText with a blank EditorInfo. Whatever
     * the EditText writes into that EditorInfo is not kept.
     */
    public final InputConnection getSearchInputConnection() {
        ItemBinding binding = this.binding;
        //noinspection ConstantConditions
        InputConnection connection = ((EditText) binding.input).onCreateInputConnection(new EditorInfo());
        return connection;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int ow = getMeasuredWidth();
        final int pb = getPaddingBottom();
        int ph = getMeasuredHeight() - pb;
        canvas.save();
        canvas.drawRect(0, 0, ow, ph, fillPaint);
        drawIndicator(canvas);
        canvas.restore();
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the inflated root is measured and placed. It gets exactly the toolbar width minus
        // horizontal padding and the suggestion-strip height, then spans the view's full height.
        ItemBinding binding = this.binding;
        ((LinearLayoutCompat) binding.root).measure(
                View.MeasureSpec.makeMeasureSpec(getToolbarWidth() - getPaddingLeft() - getPaddingRight(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.config_suggestions_strip_height), View.MeasureSpec.EXACTLY));
        ((LinearLayoutCompat) binding.root).layout(getPaddingLeft(), 0, (r - l) - getPaddingRight(), getHeight());
    }

    public final void setHost(ToolbarStateListener host) {
        this.host = host;
    }

    public ToolbarSearchView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean attachToRoot = false;
        // Inflating with attachToRoot false applies this parent's layout params without adding the
        // view. The addView call below then attaches it once.
        View layout = inflater.inflate(R.layout.layout_toolbar_search, this, attachToRoot);
        addView(layout);
        // missingId always names the next lookup, so the failure message reports the first view
        // that was not found.
        int missingId = R.id.btn_back;
        ImageButton btnBack = (ImageButton) LifecycleScopes.findView(layout, R.id.btn_back);
        if (btnBack != null) {
            missingId = R.id.btn_clear;
            ImageButton btnClear = (ImageButton) LifecycleScopes.findView(layout, R.id.btn_clear);
            if (btnClear != null) {
                missingId = R.id.edt_input;
                EditText edtInput = (EditText) LifecycleScopes.findView(layout, R.id.edt_input);
                if (edtInput != null) {
                    LinearLayoutCompat root = (LinearLayoutCompat) layout;
                    // The same LinearLayoutCompat fills both the first and the last binding slot.
                    binding = new ItemBinding(root, btnBack, btnClear, edtInput, root);
                    // The styled attributes are obtained against the ToolbarDemoView style and
                    // recycled further down.
                    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AttrIds2.toolbarViewStyleable, R.attr.toolbarViewStyle, R.style.ToolbarDemoView);
                    edtInput.setTextColor(defaultIconColor);
                    Drawable back = context.getDrawable(R.drawable.ic_toolbar_back);
                    if (back != null) {
                        back.setTint(defaultIconColor);
                        btnBack.setImageDrawable(back);
                        // Each button gets its own new drawable from iconBackground's constant
                        // state, so the buttons do not share one drawable instance. A null
                        // constant state leaves the button with no background.
                        Drawable.ConstantState constantState = iconBackground.getConstantState();
                        btnBack.setBackground(constantState != null ? constantState.newDrawable() : null);
                    }
                    Drawable clear = context.getDrawable(R.drawable.ic_cancel);
                    if (clear != null) {
                        clear.setTint(defaultIconColor);
                        btnClear.setImageDrawable(clear);
                        Drawable.ConstantState constantState = iconBackground.getConstantState();
                        btnClear.setBackground(constantState != null ? constantState.newDrawable() : null);
                    }

                    styledAttributes.recycle();
                    height = stripHeight;
                    // Drawing is enabled so that onDraw paints the fill behind the search row.
                    setWillNotDraw(false);
                    // binding must already be assigned here, because the clear action and the
                    // editor-action listener receive it.
                    ViewUtils.setClickAction(btnBack, new SearchBackAction(this, (byte) 7));
                    ViewUtils.setClickAction(btnClear, new SearchClearAction(binding, this, (byte) 14));
                    edtInput.addTextChangedListener(new SearchTextWatcher(this));
                    edtInput.setOnEditorActionListener(new SearchEditorActionListener(this, binding));
                    return;
                }
            }
        }
        // This is reached only when a lookup returns null. Failures.fail receives the resource
        // name of the missing id.
        String message = "Missing required view with ID: ".concat(layout.getResources().getResourceName(missingId));
        Failures.fail(message);
        throw null;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Long presses and touches are not consumed by this view.
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
