/*
 * One-shot completion holder. Whichever of result, error or cancellation comes first is kept,
 * under a single lock, and it wakes waiters and runs registered continuations synchronously on the
 * completing thread. Later completion attempts return false. call submits a CallableRunner, built
 * from a TaskCompletionSource and the Callable, to an executor. The static initializer fetches the
 * shared executors and builds pre-completed true and false tasks.
 */
package unnamed;

import bolts.ExecutorException;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Represents an asynchronous operation.
 */
public final class Task
{
    public static final ImmediateExecutor IMMEDIATE_EXECUTOR;
    public static final ExecutorService BACKGROUND_EXECUTOR;
    /**
     * Already-completed tasks holding Boolean.TRUE and Boolean.FALSE, built once at class load.
     */
    public static final Task TRUE_TASK;
    public static final Task FALSE_TASK;

    /**
     * Indicates whether or not this Task has been completed
     */
    public boolean completed;
    /**
     * Whether or not this Task was cancelled
     */
    public boolean cancelled;
    /**
     * The result of the Task
     */
    public Object result;
    /**
     * The error for the Task
     */
    public Exception error;

    /* Signaling */
    public final Object lock = new Object();

    /**
     * List of continuations to run when the task completes.
     */
    public ArrayList continuations = new ArrayList();


    /**
     * Leaves the task incomplete; it finishes through a trySet call or, in forError, by setting
     * the fields directly.
     */
    public Task()
    {

    }

    /**
     * Creates a completed task with the given value.
     */
    public Task(Boolean result)
    {
        this.trySetResult(result);
    }

    /**
     * Creates a cancelled task.
     */
    public Task(int i)
    {
        // The int argument is ignored; it only selects this overload.
        this.trySetCancelled();
    }

    public static Task call(Callable body, ExecutorService executor)
    {
        TaskCompletionSource tcs = new TaskCompletionSource((byte) 18);
        try
        {
            // If the executor throws on submit, the task is faulted with an ExecutorException that
            // wraps the cause, and the exception does not propagate.
            executor.execute(new CallableRunner(tcs, body, (byte) 11));
        }
        catch (Exception e)
        {
            tcs.setError(new ExecutorException(e));
        }

        return (Task) tcs.task;
    }

    /**
     * Creates a faulted task with the given error.
     */
    public static Task forError(Exception error)
    {
        Task task = new Task();
        // Completes the fresh task with an error in place, following the same steps as the trySet
        // methods: mark completed, store the error, notify waiters, run continuations.
        synchronized (task.lock)
        {
            if (!task.completed)
            {
                task.completed = true;
                task.error = error;
                task.lock.notifyAll();
                task.runContinuations();
                return task;
            }
        }

        String str = "Cannot set the error on a completed task.";
        ContinuationChecks.fail(str);
        return null;
    }

    public final Exception getError()
    {
        synchronized (this.lock)
        {
            return this.error;
        }
    }

    public final boolean isFaulted()
    {
        synchronized (this.lock)
        {

            // Calling getError while holding the lock works because Java monitors are reentrant.
            return this.getError() != null;
        }
    }

    /**
     * Invokes all continuations of this task.
     */
    public final void runContinuations()
    {
        synchronized (this.lock)
        {
            // Continuations run while the lock is held. A checked exception is wrapped in
            // RuntimeException, and any exception stops the remaining continuations and propagates
            // to the caller of the trySet method.
            for (TaskContinuation continuation : (ArrayList<TaskContinuation>)this.continuations)
            {
                try
                {
                    continuation.then(this);
                }
                catch (RuntimeException e)
                {
                    throw e;
                }
                catch (Exception e)
                {
                    throw new RuntimeException(e);
                }
            }

            // After all continuations have run, the list is dropped; completion happens only once,
            // so the list is not needed again.
            this.continuations = null;
        }
    }

    /**
     * Marks this task as cancelled if it has not completed yet.
     */
    public final boolean trySetCancelled()
    {
        synchronized (this.lock)
        {
            boolean b = true;
            if (!this.completed)
            {
                this.completed = true;
                this.cancelled = b;
                this.lock.notifyAll();
                this.runContinuations();
                return b;
            }
        }
        // Reached when the task was already completed; its state is left unchanged.
        return false;
    }

    public final boolean trySetResult(Object result)
    {
        synchronized (this.lock)
        {
            boolean b = true;
            if (!this.completed)
            {
                this.completed = true;
                this.result = result;
                this.lock.notifyAll();
                this.runContinuations();
                return b;
            }
        }
        return false;
    }

    static
    {
        TaskExecutors executors = TaskExecutors.INSTANCE;
        BACKGROUND_EXECUTOR = executors.background;
        IMMEDIATE_EXECUTOR = executors.immediate;
        MainThreadExecutor uiExecutor = MainThreadExecutors.INSTANCE.executor;

        new Task((Boolean) null);

        Boolean valueOf = Boolean.TRUE;
        TRUE_TASK = new Task(valueOf);

        valueOf = Boolean.FALSE;
        FALSE_TASK = new Task(valueOf);

        new Task(0);
    }
}
