package unnamed;

import android.view.MenuItem;

/**
 * A menu item with appcompat's compat members (content description, tooltip and action provider),
 * under the names MenuItemImpl writes them.
 */
public interface MenuItemCompat extends MenuItem {
    MenuItemCompat setContentDescriptionCompat(CharSequence description);

    MenuItemCompat setTooltipTextCompat(CharSequence tooltip);

    MenuItemCompat setSupportActionProvider(ActionProviderCompat provider);

    ActionProviderCompat getSupportActionProvider();
}
