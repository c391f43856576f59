package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Set;

/**
 * Values the app sets once at start: the version code the running build reports.
 */
public final class AccountIconCache {
    public static int appVersionCode;

    /** PreviewComposables' outlined account icon, built on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon;

    private AccountIconCache() {
    }

    /** Removes the given keys from the application's default preferences. */
    public static void L(Application application, Set keys) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
        for (Object key : keys) {
            editor.remove((String) key);
        }
        editor.apply();
    }

    /** lifecycle-viewmodel-compose's viewModel(class, owner, factory, extras) (EmojiScreenKt's name). */
    public static androidx.lifecycle.ViewModel H(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner, ViewModelFactory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** Takes the last node off a chain walk's stack, or null when there is none. */
    public static NodeBase pop(MutableNodeList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        NodeBase node = stack.content[stack.size];
        stack.content[stack.size] = null;
        return node;
    }

    /** Fails when the value is null (ServiceFactory's executor). */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    /** Fails when a provider's value is null (`ServiceSupplier`). */
    public static void checkNotNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
