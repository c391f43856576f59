/*
 * Runs DoWorkLambda through CoroutineRunner.launch with a lazy start and records where and how the
 * job ends. launch builds a new scope on one named thread plus a handler that swallows exceptions.
 * It attaches a completion callback that records the thread and cause, then starts the job and
 * waits up to five seconds on a latch. IoWorker records which thread its body ran on, so the test
 * can tell the switch to IO apart from the resume. The kind byte chooses the outcome: 1 ends with
 * no cause, 0 ends with IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

/**
 * A suspend lambda of the tree (DoWorkLambda) launched through CoroutineRunner.launch on a scope
 * made by CoroutineScopes.create: its body runs, suspends while the worker's doWork switches to the
 * IO dispatcher, and resumes on the scope's own thread with the result or the exception.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchedLambdaTest {
    /**
     * The thread factory names the single thread so the completion thread can be compared with
     * scope-thread.
     */
    private final ExecutorService scopeThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "scope-thread"));
    /**
     * Written on an IO thread by the worker body and read on the test thread, so it is atomic for
     * visibility.
     */
    private final AtomicReference<String> workThread = new AtomicReference<>();

    /** A worker whose doWork runs its body on the IO dispatcher, as withContext(IO) { } does. */
    final class IoWorker extends CoroutineWorker {
        IoWorker(Context context) {
            // Runnable::run is an executor that runs each task on the calling thread; the trailing
            // nulls leave unset the services that doWork here never touches.
            super(context, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null));
        }

        @Override
        public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
            // Returns its result at once without suspending; withContext calls it with the new
            // scope and its own continuation.
            Function2 body = (scope, completion) -> {
                workThread.set(Thread.currentThread().getName());
                return ListenableWorker.Result.success();
            };
            // withContext returns either the result or the suspended marker, and returning it as
            // is lets the caller suspend while the IO thread runs the body.
            return BuildersKt.withContext(Dispatchers.getIO(), body, continuation);
        }
    }

    /** Takes the launched lambda's exception, which the test reads from the job. */
    static final class QuietHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        QuietHandler() {
            // Registering under CoroutineExceptionHandler.Key makes this the context's handler, so
            // a failed launched job reports here instead of to the thread's default handler.
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable exception) {
        }
    }

    @After
    public void stop() {
        // Stops the scope thread so it does not outlive the test.
        scopeThread.shutdownNow();
    }

    private Object[] launch(byte kind) throws InterruptedException {
        // from turns the executor into a dispatcher, so everything launched on this scope resumes
        // on scope-thread.
        CoroutineScopeImpl scope = CoroutineScopes.create(ExecutorsKt.from(scopeThread).plus(new QuietHandler()));
        IoWorker worker = new IoWorker(RuntimeEnvironment.getApplication());
        // LAZY keeps the job from running until job.start(), so the completion callback is
        // attached before the job can finish.
        Job job = CoroutineRunner.launch(scope, null, CoroutineStart.LAZY, new DoWorkLambda(worker, null, kind), 1);
        CountDownLatch done = new CountDownLatch(1);
        // Written inside the callback and read after await, and the latch makes those writes
        // visible to the test thread.
        Object[] outcome = new Object[2];
        job.invokeOnCompletion(cause -> {
            outcome[0] = Thread.currentThread().getName();
            outcome[1] = cause;
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        job.start();
        // A timeout fails the assertion instead of hanging the test if the job never completes.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return outcome;
    }

    @Test
    public void launchedLambdaResumesOnItsScopeWithTheResultOrTheException() throws InterruptedException {
        Object[] outcome = launch((byte) 1);
        // The IO dispatcher shares Default's worker threads, whose names start with
        // DefaultDispatcher-worker, so this shows the body ran off the scope thread.
        assertTrue(workThread.get(), workThread.get().startsWith("DefaultDispatcher-worker"));
        // Completion happens back on the scope's thread after the IO switch.
        assertEquals("scope-thread", outcome[0]);
        assertEquals(null, outcome[1]);

        outcome = launch((byte) 0);
        assertTrue(outcome[1] instanceof IllegalStateException);
        assertEquals("Not implemented", ((Throwable) outcome[1]).getMessage());
    }
}
