/*
 * Holds the clipboard toolbar's views in final fields. The constructor only stores each view as
 * given, and nothing here inflates or looks up a view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of layout_toolbar_clipboard: the toolbar over the clipboard panel.
 */
public final class ClipboardToolbarBinding {
    /**
     * The layout's root view. root below is a separate field of the same type, set from its own
     * constructor argument.
     */
    public final LinearLayoutCompat rootView;
    public final ImageButton btnBack;
    public final ImageButton btnCancel;
    /**
     * The delete and pin actions each have an ImageButton and a confirming Button of their own.
     */
    public final ImageButton btnDelete;
    public final Button btnDeleteConfirm;
    public final ImageButton btnPin;
    public final Button btnPinConfirm;
    /**
     * The select-all box. Its OnCheckedChangeListener decides what checking it selects.
     */
    public final CheckBox cbSelectAll;
    public final LinearLayout lnEditCount;
    public final LinearLayoutCompat root;
    public final TextView tvSelectedCount;
    public final AppCompatTextView tvTitle;
    public final View viewDivider;

    /**
     * The arguments come in the same order as the fields, and each one is assigned unchanged with
     * no null checks.
     */
    public ClipboardToolbarBinding(LinearLayoutCompat rootView, ImageButton btnBack, ImageButton btnCancel,
                                   ImageButton btnDelete, Button btnDeleteConfirm, ImageButton btnPin,
                                   Button btnPinConfirm, CheckBox cbSelectAll, LinearLayout lnEditCount,
                                   LinearLayoutCompat root, TextView tvSelectedCount, AppCompatTextView tvTitle,
                                   View viewDivider) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnDeleteConfirm = btnDeleteConfirm;
        this.btnPin = btnPin;
        this.btnPinConfirm = btnPinConfirm;
        this.cbSelectAll = cbSelectAll;
        this.lnEditCount = lnEditCount;
        this.root = root;
        this.tvSelectedCount = tvSelectedCount;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
}
