/*
 * Static entry points that pass a Composer and change flags on to activity-compose and
 * SaveableSupport. roundedWarning is a shared static field that stays null until some caller
 * assigns it.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * activity-compose's rememberLauncherForActivityResult.
 */
public final class RememberCalls {
    /** The rounded warning icon, built once by the first composition that draws it. */
    public static androidx.compose.ui.graphics.vector.ImageVector roundedWarning;

    /**
     * Holds only static members, so it is never instantiated.
     */
    private RememberCalls() {
    }

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        // The launcher is remembered at this composer position, and later compositions update the
        // onResult it calls.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** runtime-saveable's rememberSaveable(inputs, saver, init) (see SaveableSupport). */
    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init, Composer composer, int changed, int defaults) {
        // defaults is the mask of parameters left to their defaults.
        return SaveableSupport.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
