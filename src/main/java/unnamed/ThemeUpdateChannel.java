package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A waiting coroutine (kotlinx.coroutines' CancellableContinuation) that c resumes with a value.
 */
public final class ThemeUpdateChannel implements ResumeAwaiter {
    public final CancellableContinuation continuation;

    public ThemeUpdateChannel(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void c(Object value) {
        continuation.resumeWith(value);
    }
}
