package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The base of ScopeTypes' four scope kinds (no member of its own in the tree); RegularImmutableList
 * checks its indexes through it (Guava's check).
 */
public abstract class AppUtils {
    public static int checkElementIndex(int index, int size) {
        return IndexChecks.checkElementIndex(index, size);
    }

    /** SurroundSoundMonitor's overlay handle unwrapped to the object it wraps (Play services' ObjectWrapper.unwrap). */
    public static Object unwrap(OverlayHandle handle) {
        return ObjectUnwrapper.unwrap(handle);
    }

    /** ComposableLambda kind 1's toggle row. Placeholder: its body is in no file. */
    public static void toggleRow(int changed, int checked, Composer composer, ActionCallback content, BooleanCallback onChange, String label) {
    }

    /** AppActionTask kind 0's saved version. Placeholder: its body is in no file. */
    public static void saveVersion(android.content.Context context, String name, String version) {
    }

    /** StartableGroup's resolver made from its factory. */
    // Placeholder: its body is in no file.
    public static Resolver N(ResolverFactory resolverFactory) {
        return null;
    }

    /** StartableGroup's start of one resolver with a block and a completion. */
    // Placeholder: its body is in no file.
    public static void c0(Resolver resolver, jn4 block, wya completion) {
    }

    /** A future already done with the value (AsyncRequestHandler's availability). */
    public static ListenableFuture<Object> completed(Object value) {
        return Futures.immediateFuture(value);
    }

    /** The task run on the executor; its value or its exception completes the future. */
    public static PendingResponse submit(Callable<?> task, Executor executor) {
        PendingResponse response = new PendingResponse();
        runInto(response, task, executor);
        return response;
    }

    /** The signal task run on the executor; its value or its exception completes the future. */
    public static TaskFuture submit(TaskAction task, Executor executor) {
        TaskFuture future = new TaskFuture();
        runInto(future, task, executor);
        return future;
    }

    private static void runInto(PendingResult result, Callable<?> task, Executor executor) {
        executor.execute(() -> {
            try {
                result.set(task.call());
            } catch (Throwable e) {
                result.setException(e);
            }
        });
    }
}
