package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A composable lambda without parameters: the runtime's composable lambda instance for the given
 * key, whose body is block (called with the composer and the changed flags).
 */
public class ComposableLabel implements Function2<Composer, Integer, kotlin.Unit> {
    public final ComposableLambda lambda;

    public ComposableLabel(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return kotlin.Unit.INSTANCE;
    }

    /** kotlinx.coroutines' launch under this name too (see CoroutineRunner.launch). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineRunner.launch(scope, context, start, block, mask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask, Object marker) {
        return CoroutineRunner.launch(scope, context, start, block, mask);
    }

    /** material3's ModalBottomSheet (EmojiScreenKt's name; see EmojiSheets). */
    public static void d(ActionCallback onDismiss, SheetProperties properties, Object content, Composer composer, int changed, int defaults) {
        EmojiSheets.sheet(onDismiss, properties, content, composer);
    }

    /** CallbackLambda's labelled item. Placeholder: its body is in no file. */
    public static void LabeledItem(Boolean enabled, ComposeModifier modifier, LabelCallback callback, String label, unnamed.ComposableLambda content, Composer composer, int changed) {
    }

    /** Sets the object argument at index of the operation on top of the stack (OpWriter's values). */
    public static void setObjects(OpStack ops, int index, Object value) {
        OpCode top = ops.opCodes[ops.opCodesSize - 1];
        ops.objectArgs[ops.objectArgsSize - top.objCount + index] = value;
    }
}
