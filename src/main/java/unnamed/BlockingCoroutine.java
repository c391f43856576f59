package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The interrupt state of a blocking call run on the caller's thread (kotlinx.coroutines'
 * runInterruptible): registered on the caller's job, its cancellation interrupts that thread
 * while the call runs. The state word: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class BlockingCoroutine implements Function1<Throwable, Unit> {
    public static final long STATE_OFFSET;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.instance.objectFieldOffset(BlockingCoroutine.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int state;
    private final Thread targetThread = Thread.currentThread();
    public DisposableHandle parentHandle;

    public static void throwState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    /** The job is cancelling: a call still working gets its thread interrupted. */
    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (UnsafeHolder.instance.compareAndSwapInt(this, STATE_OFFSET, 0, 2)) {
                    this.targetThread.interrupt();
                    this.state = 3;
                    return Unit.INSTANCE;
                }
            } else if (current == 1 || current == 2 || current == 3) {
                return Unit.INSTANCE;
            } else {
                throwState(current);
            }
        }
    }

    /**
     * The call has ended: a working state finishes and leaves the job; an interrupt that came
     * meanwhile is waited for and cleared from the thread.
     */
    public void release() {
        while (true) {
            int current = this.state;
            if (current == 0) {
                if (UnsafeHolder.instance.compareAndSwapInt(this, STATE_OFFSET, 0, 1)) {
                    DisposableHandle handle = this.parentHandle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                throwState(current);
            }
        }
    }
}
