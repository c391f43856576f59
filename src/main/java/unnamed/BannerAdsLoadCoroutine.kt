/*
 * A two-argument suspend lambda over a BannerAdsViewRefactor, with one of two bodies chosen by
 * caseIndex; both bodies read its configRepository. Case 0 takes the first value of the
 * repository's dataStore data, mapped through MappedDataFlow, and any other case awaits
 * configRepository.load(). invoke casts the scope argument, builds a fresh copy through create
 * with the same caseIndex, and starts it with Unit. The copy's started flag tells the first step
 * from a resume, and after a resume the resumed result itself becomes the return value.
 */
package unnamed

import com.mobile.ads.widget.BannerAdsViewRefactor

class BannerAdsLoadCoroutine(
    val bannerAdsViewRefactor: BannerAdsViewRefactor,
    continuation: Continuation?,
    val caseIndex: Byte,
) : CoroutineLambda(2, continuation), TwoArgFunction {
    var started: Boolean = false

    /**
     * The value argument is ignored. Any caseIndex other than 0 is normalised to 1, so all
     * non-zero cases share one body.
     */
    override fun create(continuation: Continuation?, value: Any?): Continuation {
        val refactor = bannerAdsViewRefactor
        when (caseIndex.toInt()) {
            0 -> return BannerAdsLoadCoroutine(refactor, continuation, 0)
            else -> return BannerAdsLoadCoroutine(refactor, continuation, 1)
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as CoroutineScopeHandle
        val cont = continuation as Continuation
        when (caseIndex.toInt()) {
            0 -> return (create(cont, scope) as BannerAdsLoadCoroutine).invokeSuspend(unit)
            else -> return (create(cont, scope) as BannerAdsLoadCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val refactor = bannerAdsViewRefactor
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        var value: Any? = result
        when (caseIndex.toInt()) {
            0 -> {
                val started = started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dataSource = refactor.configRepository
                    // This flag is set before firstValue is called, so if it suspends, the value
                    // delivered on resume is returned as this lambda's result.
                    this.started = true
                    val data = dataSource.dataStore.data
                    value = FlowCollectors.firstValue(MappedDataFlow(data, 11), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val started = started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dataSource = refactor.configRepository
                    this.started = true
                    // The result of load() is returned as it is, including the suspension marker,
                    // which tells the caller to wait for the resume.
                    value = dataSource.load()
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
