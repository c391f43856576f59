/*
 * Inflates the pick-image-colour layout and looks up its views by id, grouping the toolbar's three
 * views in a nested holder. Because the constructor is private, inflate is how callers get an
 * instance. getRoot returns the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.dalriro.keyboard.keyscafe.ui.picker.ImagePickerView;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * View binding of layout/activity_pick_image_color: the toolbar (its action button, title and
 * icon) over the image picker.
 */
public final class ViewBindingImpl implements BindingHolder {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ImagePickerView pickerView;

    /** The toolbar's views. */
    public static final class Toolbar {
        public final AppCompatButton actionButton;
        public final AppCompatTextView titleView;
        public final AppCompatImageView iconView;

        Toolbar(AppCompatButton actionButton, AppCompatTextView titleView, AppCompatImageView iconView) {
            this.actionButton = actionButton;
            this.titleView = titleView;
            this.iconView = iconView;
        }
    }

    private ViewBindingImpl(LinearLayout rootView, Toolbar toolbar, ImagePickerView pickerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pickerView = pickerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewBindingImpl inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, so the caller
        // must attach it to a hierarchy.
        View root = inflater.inflate(R.layout.activity_pick_image_color, null, false);
        // findChildViewById searches below root and returns null for an id it cannot find, so the
        // matching field would then hold null.
        Toolbar toolbar = new Toolbar(
                ViewBindings.findChildViewById(root, R.id.action_button),
                ViewBindings.findChildViewById(root, R.id.title_view),
                ViewBindings.findChildViewById(root, R.id.icon_view));
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new ViewBindingImpl((LinearLayout) root, toolbar, ViewBindings.findChildViewById(root, R.id.picker_view));
    }
}
