/*
 * A two-argument function that calls a stored composable again with the Composer it receives, so
 * that call can be restarted. Mode 0 calls CoroutineRunner.render. Any other mode calls Compose's
 * AndroidView with the stored factory function, modifier and update function.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambdaWrapper extends LambdaBase implements SuspendFunction2 {
    public final byte mode;
    public final LambdaFunction firstComposable;
    public final Object arg;
    public final LambdaFunction secondComposable;
    public final int changed;
    public final byte flags;

    public ComposableLambdaWrapper(LambdaFunction function1, Object obj, LambdaFunction function2, int i2, int i3, byte b) {
        super(2);
        this.mode = b;
        this.firstComposable = function1;
        this.arg = obj;
        this.secondComposable = function2;
        this.changed = i2;
        // Narrowed to a byte, so values outside -128..127 wrap; for example, 256 becomes 0.
        this.flags = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // The second argument is only cast to Number and then ignored. The stored changed
                // mask is passed on with its lowest bit set, through updateChangedFlags.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CoroutineRunner.render((ActionCallback) this.firstComposable, (ComposeArgument) this.arg, (CoroutineScope3) this.secondComposable, composer, Preconditions.updateChangedFlags(this.changed | 1), this.flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) (BooleanCallback) this.firstComposable, (ComposeModifier) this.arg, (kotlin.jvm.functions.Function1) (BooleanCallback) this.secondComposable, composer, Preconditions.updateChangedFlags(this.changed | 1), this.flags);
                return unit;
            }
        }
    }
}
