/*
 * Wraps a call to receiver.execute as a two-argument suspend lambda that runs the call once and,
 * if it suspends, returns its result when resumed.
 */
package unnamed


class CollectLambda(
    completion: Continuation,
    @JvmField val receiver: AdRequest2,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Lambda2 {

    @JvmField
    var started = false

    @JvmField
    var argument: Any? = null

    /**
     * Kind 0 stays 0 and any other kind becomes 1. The new instance keeps the given value in
     * argument.
     */
    override fun create(completion: Continuation, value: Any?): Continuation =
        when (kind.toInt()) {
            0 -> {
                val lambda = CollectLambda(completion, receiver, 0)
                lambda.argument = value
                lambda
            }
            else -> {
                val lambda = CollectLambda(completion, receiver, 1)
                lambda.argument = value
                lambda
            }
        }

    override fun invoke(request: Any?, continuation: Any?): Any? {
        val loadRequest = request as AdLoadRequest
        val completion = continuation as Continuation
        return (create(completion, loadRequest) as CollectLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * started separates a first run from a resumption. The first run calls execute with this
     * object as its continuation, and a resumption returns the delivered result after checking it
     * for failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        started = true
        return receiver.execute(this)
    }
}
