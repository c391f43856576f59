/*
 * Packs two suspend lambdas over one ActionHolder into one class, chosen by the mode byte. Mode 0
 * starts buffering: if no buffer exists, it creates one, launches a collector that feeds the
 * holder's channel into it, and stores it on the holder. Mode 1 stops buffering: it launches a
 * collector that feeds the channel into a drain wrapping the buffer, then clears the holder's
 * buffer. Neither body suspends; the collecting runs in the coroutines they launch.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambdaAction extends SuspendLambdaBase implements SuspendFunction2 {
    public final byte mode;
    public final ActionHolder owner;
    public SuspendLambdaAction(ActionHolder actionHolder, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = actionHolder;
    }
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy keeps the mode and holder and takes the caller's continuation. The scope
        // argument is ignored because the body uses the holder's own scope.
        byte mode = this.mode;
        ActionHolder actionHolder = this.owner;
        switch (mode) {
            case 0 : return new SuspendLambdaAction(actionHolder, continuation,  (byte) 0);
            default: return new SuspendLambdaAction(actionHolder, continuation,  (byte) 1);
        }
    }
    @Override
    public final Object invoke(Object o, Object o2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope)o;
        Continuation continuation2 = (Continuation)o2;
        switch (mode) {
            // Each call builds a fresh instance so it gets its own continuation, then runs the
            // body with Unit. The body never suspends, so Unit is returned at once.
            case 0 : ((SuspendLambdaAction)create((Continuation)continuation2, (Object)coroutineScope2)).invokeSuspend((Object)Unit.INSTANCE);
                return unit;
            default : ((SuspendLambdaAction)create((Continuation)continuation2, (Object)coroutineScope2)).invokeSuspend((Object)Unit.INSTANCE);
                return unit;
        }
    }
    @Override
    public final Object invokeSuspend(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ActionHolder actionHolder = this.owner;
        switch (mode) {
            case 0:
                // Rethrows if the resumed value carries a failure.
                ResultKt.throwOnFailure(o);
                // The null check makes a repeated start do nothing while a buffer already exists.
                if (actionHolder.buffer == null) {
                    ActionBuffer actionBuffer = new ActionBuffer();
                    ActionChannel actionChannel = actionHolder.channel;
                    if (actionChannel != null) {
                        ComposableLabel.launch(actionHolder.getCoroutineScope(), null, null, new ActionCollector(actionChannel, actionBuffer, (Continuation) null, (byte) 0), 3);
                    }
                    // The buffer is stored even when there is no channel, so a later mode 1 call
                    // still finds and clears it.
                    actionHolder.buffer = actionBuffer;
                }
                return (unit);
            default:
                ResultKt.throwOnFailure(o);
                ActionBuffer actionBuffer2 = actionHolder.buffer;
                if (actionBuffer2 != null) {
                    ActionDrain actionDrain = new ActionDrain(actionBuffer2);
                    ActionChannel actionChannel2 = actionHolder.channel;
                    if (actionChannel2 != null) {
                        ComposableLabel.launch(actionHolder.getCoroutineScope(), null, null, new ActionCollector(actionChannel2, actionDrain, (Continuation) null, (byte) 1), 3);
                    }
                    // Clearing the buffer lets a later mode 0 call start a new one.
                    actionHolder.buffer = null;
                }
                return (unit);
        }
    }
}
