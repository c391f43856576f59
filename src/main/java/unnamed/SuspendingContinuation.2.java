package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl3 {
    
    public ThemeSource source;
    public final ThemeSource owner;
    public Object result;
    public int label;

    public SuspendingContinuation(ThemeSource themeSource, Continuation continuation) {
        super(continuation);
        owner = themeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Same resume pattern: the sign bit is set on label, then loadTheme is re-entered with
        // this continuation.
        label |= Integer.MIN_VALUE;
        return ThemeSource.loadTheme(owner, null, this);
    }
}
