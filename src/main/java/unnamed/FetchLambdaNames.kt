package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The names FetchLambda.kt uses: its fetcher is the banner view's BannerAdLoader, whose load the
 * block that the banner view launches runs.
 */
typealias AdLoaderFlow = BannerAdLoader

/** BannerAdLoader's load as compiled code calls it, with the caller's continuation. */
fun BannerAdLoader.load(continuation: Continuation): Any? =
    suspend { load() }.startCoroutineUninterceptedOrReturn(continuation!!)
