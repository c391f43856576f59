/*
 * Inflates the image colour picker's view binding through one shared instance, handing the
 * inflater to ViewBindingImpl.
 */
package unnamed;

import android.view.LayoutInflater;

/** The image colour picker's binding inflater (layout/activity_pick_image_color). */
public final class BindingInflater {
    public static final BindingInflater INSTANCE = new BindingInflater();

    private BindingInflater() {
    }

    public Object inflate(LayoutInflater inflater) {
        return ViewBindingImpl.inflate(inflater);
    }
}
