package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * kotlinx.coroutines' launch under another of the tree's names (see CoroutineRunner.launch).
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineRunner.launch(scope, context, start, block, mask);
    }

    /**
     * material3's TextButton as the compiled bodies call it: the defaults mask is of its own ten
     * parameters (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content), of which the app build passes onClick to elevation and the content.
     */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation, null, null, null,
                (Function3) content, composer, changed, defaults);
    }

    /** material3's Button as the compiled bodies call it (see UiKit.button). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, androidx.compose.foundation.layout.PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        UiKit.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** SortedSignalList's add of an experiment-id flag to its list of signals. */
    // Placeholder: its body is in no file.
    public static void addFlag(java.util.List list, FlagSpec flag) {
    }
}
