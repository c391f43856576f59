/*
 * Runs a WorkerBase's work as a coroutine in one of two modes, chosen by kind. Kind 0 calls
 * worker.execute once and returns its result. Kind 1 runs a kind-0 instance under
 * worker.workerContext, turns a stop, a cancellation or any other throwable into a result, and
 * submits that outcome to worker.executor. The invoked field records that the one-time step has
 * started, so a resumption takes the delivered value instead of starting again.
 */
package unnamed

import androidx.work.Logger
import androidx.work.impl.WorkerStoppedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import unnamed.WorkerFailed as FailureResult
import unnamed.WorkerResultRunnable as TaskRunnable
import unnamed.WorkerResultTask as ArrayHelper

class WorkerCoroutine(
    val worker: WorkerBase,
    completion: CoroutineContinuation?,
    val kind: Byte
) : SuspendLambdaBase(2, completion), SuspendFunction {

    var invoked = false

    /**
     * create ignores value, and each new instance starts with invoked set to false.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return if (kind.toInt() == 0) {
            WorkerCoroutine(worker, completion, 0)
        } else {
            WorkerCoroutine(worker, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope2
        val continuation = completion as CoroutineContinuation
        return (create(continuation, coroutineScope) as WorkerCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (kind.toInt() == 0) {
            if (invoked) {
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                invoked = true
                return worker.execute(this)
            }
            // On resumption, the value delivered for execute is returned as the coroutine's
            // result.
            return result
        } else {
            var value = result
            if (!invoked) {
                ResultKt.throwOnFailure(value)
            }
            val outcome: ResultBase = try {
                if (invoked) {
                    ResultKt.throwOnFailure(value)
                } else {
                    val coroutineContext = worker.workerContext
                    val continuation = WorkerCoroutine(worker, null, 0)
                    invoked = true
                    // If withContext suspends, the next call finds invoked set, then checks and
                    // casts the delivered value instead of starting again.
                    value = CoroutineRunner.withContext(coroutineContext, continuation, this)
                    if (value === CoroutineSingletons.COROUTINE_SUSPENDED) return value
                }
                value as ResultBase
            } catch (e: WorkerStoppedException) {
                StoppedResult(e.reason)
            } catch (e: CancellationException) {
                FailureResult()
            } catch (e: Throwable) {
                Logger.get().error(WorkerTags.TAG, "Unexpected error in WorkerWrapper", e)
                FailureResult()
            }
            val executor = worker.executor
            val task = ArrayHelper(outcome, worker, 3)
            // Every outcome is wrapped and submitted to the worker's executor, and the value that
            // submit returns becomes this coroutine's result.
            return executor.submit(TaskRunnable(task, 28))
        }
    }
}
