package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Where ShowBannerConfigUseCase's banner configuration comes from. */
interface BannerConfigSource

/** What ShowBannerConfigUseCase's kind 0 shows its banner on. */
interface AdScope

/** What ShowBannerConfigUseCase's kind 1 shows its banner on. */
interface AdTarget

/** A flow that emits nothing (kotlinx's emptyFlow). */
val Flows.EMPTY: Flow<Any?>
    get() = emptyFlow()

/**
 * The banner's state as ShowBannerConfigUseCase emits it when no ad may show: four flags around the
 * banner's flow (which flag is which is in no file; that state sets them all false).
 */
class AdStateHolder(
    @JvmField val flag1: Boolean,
    @JvmField val flag2: Boolean,
    @JvmField val flow: Flow<Any?>,
    @JvmField val flag3: Boolean,
    @JvmField val flag4: Boolean,
)

/**
 * ShowBannerConfigUseCase's block of the collector: the banner's configuration from the source for
 * the placement, given whether an ad may show; kind 0 on an AdScope, 1 on an AdTarget.
 */
class BannerConfigFlow(
    @JvmField val source: BannerConfigSource,
    @JvmField val canShowAd: Boolean,
    @JvmField val target: Any?,
    @JvmField val placement: String,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    // Placeholder: its body is in no file.
    override fun invoke(collector: Any?, continuation: Any?): Any? = UnitValue.INSTANCE
}
