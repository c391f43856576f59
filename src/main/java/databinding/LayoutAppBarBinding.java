/*
 * Wraps an already-inflated app bar include: bind casts the view to LinearLayout, and the
 * constructor then looks up the back image, title, toolbar and save button inside it once. The
 * screen bindings that contain this include call bind with the view they found.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/layout_app_bar.
 */
public final class LayoutAppBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imvBack;
    public final TextView tvTitle;
    public final Toolbar toolbar;
    public final Button btnSave;

    private LayoutAppBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imvBack = rootView.findViewById(R.id.imv_back);
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.btnSave = rootView.findViewById(R.id.btn_save);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no inflate here, so the caller owns inflation and attachment.
     */
    public static LayoutAppBarBinding bind(View view) {
        return new LayoutAppBarBinding((LinearLayout) view);
    }
}
