/*
 * Resumes a continuation with a result, either by scheduling a bq1 wrapper on its dispatcher or by
 * running it on the current thread's event loop. Method a reads the wrapper's dispatcher E and
 * delegate F. It asks c whether dispatch is needed, then either schedules through b or runs the
 * delegate inline while the loop's counter is raised. Methods b and c wrap any dispatcher failure
 * in DispatchException and rethrow it unchecked.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;

public abstract class DispatchedContinuationKt {

    public static final m1b a = new m1b("UNDEFINED", (byte) 1);

    public static final m1b b = new m1b("REUSABLE_CLAIMED", (byte) 1);

    /**
     * A continuation that is not a bq1 is resumed directly at the end. For a bq1, a failed result
     * is first turned into an sp0 holding its exception. That state is what the dispatched and
     * queued paths store in G before scheduling.
     */
    public static final void a(Continuation continuation, Object result) {
        if (continuation instanceof bq1) {
            bq1 dispatched = (bq1) continuation;
            e11 dispatcher = dispatched.E;
            qz0 delegate = dispatched.F;
            Throwable exception = sv5.a(result);
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new sp0(exception, false);
            }
            if (c(dispatcher, delegate.getContext())) {
                dispatched.G = state;
                dispatched.y = 1;
                b(dispatcher, delegate.getContext(), dispatched);
                return;
            } else {
                w22 eventLoop = wb7.a();
                // When the loop's counter y is at least 4294967296 (2^32), the wrapper is queued
                // on the loop with Z and runs later rather than inside this call.
                if (eventLoop.y >= 4294967296L) {
                    dispatched.G = state;
                    dispatched.y = 1;
                    eventLoop.Z(dispatched);
                    return;
                } else {
                    // a0(true) is paired with a Y(true) on both the normal and the failing path,
                    // so the loop's counter is restored however the body ends.
                    eventLoop.a0(true);
                    try {
                        he3 job = (he3) delegate.getContext().J(tg1.I);
                        // If the context holds a job whose e() is false, the delegate is resumed
                        // with a failure built from the job's p() instead of the result.
                        if (job != null && !job.e()) {
                            dispatched.c(kotlin.ResultKt.createFailure(job.p()));
                        } else {
                            Object countOrElement = dispatched.H;
                            c11 context = delegate.getContext();
                            // The context change made by ub7.c is undone with ub7.a after the
                            // delegate runs, also when it throws. When ci0.O returned an sm7, the
                            // undo happens only if its n0() is true.
                            Object oldValue = ub7.c(context, countOrElement);
                            sm7 undispatched = oldValue != ub7.a ? ci0.O(delegate, context, oldValue) : null;
                            try {
                                delegate.c(result);
                                if (undispatched == null || undispatched.n0()) {
                                    ub7.a(context, oldValue);
                                }
                            } catch (Throwable th) {
                                if (undispatched == null || undispatched.n0()) {
                                    ub7.a(context, oldValue);
                                }
                                throw th;
                            }
                        }
                        // Runs queued tasks with c0() until it returns false, so work queued
                        // during the resumption finishes before the loop is released.
                        do {
                        } while (eventLoop.c0());
                    } catch (Throwable th2) {
                        // A throwable from the body goes to the wrapper's h; if h itself throws,
                        // the loop is released before that throwable propagates.
                        try {
                            dispatched.h(th2);
                        } catch (Throwable th3) {
                            eventLoop.Y(true);
                            throw th3;
                        }
                    }
                    eventLoop.Y(true);
                    return;
                }
            }
        }
        continuation.c(result);
    }

    /**
     * Any failure from the dispatcher's U becomes a DispatchException carrying the dispatcher and
     * context, which then leaves unchecked through sneakyThrow.
     */
    public static final void b(e11 dispatcher, c11 context, Runnable runnable) {
        try {
            try {
                dispatcher.U(context, runnable);
            } catch (Throwable cause) {
                throw new DispatchException(cause, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same wrapping as b around the dispatcher's W, whose answer decides in a whether to dispatch
     * or to use the event loop.
     */
    public static final boolean c(e11 dispatcher, c11 context) {
        try {
            try {
                return dispatcher.W(context);
            } catch (Throwable cause) {
                throw new DispatchException(cause, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked DispatchException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
