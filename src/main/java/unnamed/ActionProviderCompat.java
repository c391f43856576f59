package unnamed;

import android.content.Context;

/** androidx.core's ActionProvider under the name MenuItemCompat uses. */
public abstract class ActionProviderCompat extends androidx.core.view.ActionProvider {
    public ActionProviderCompat(Context context) {
        super(context);
    }
}
