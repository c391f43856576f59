package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * activity-compose's rememberLauncherForActivityResult under the app build's shortened name (F).
 */
public final class dw8 {
    /** The rounded warning icon, built once by the first composition that draws it. */
    public static androidx.compose.ui.graphics.vector.ImageVector n;

    private dw8() {
    }

    public static ManagedActivityResultLauncher F(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** runtime-saveable's rememberSaveable(inputs, saver, init) (see SaveableSupport). */
    public static Object H(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init, Composer composer, int changed, int defaults) {
        return SaveableSupport.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
