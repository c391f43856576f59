/*
 * Serves as a flow body in which kind picks what is emitted. Kind 0 reads the first ad-preferences
 * value and forwards every item of the provider's ad flow. Any other kind emits a loading marker
 * first.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

class ThemeAdLoader(val kind: Byte, private val config: ThemeAdConfig) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> {
                val preferences = config.adPreferences.observe()
                val settings = preferences.first()
                // The ad type is fixed from the first preferences value, so later preference
                // changes do not affect this collection.
                val adType: AdType = if (settings.useNative) AdType.ForceNative else AdType.ForceBanner
                val adId = "ca-app-pub-0000000000000000/0000000000"
                val ads = config.adProvider.adFlow(adType, adId)
                collector.emitAll(ads)
            }
            else -> {
                collector.emit(ThemeLoading)
                // Always throws; the result handling below is never reached.
                val result: DownloadResult = throw NullPointerException()
                if (result is ThemeDownloadSuccess) {
                    collector.emit(ThemeReady(result.value as ThemeInfo))
                } else {
                    collector.emit(ThemeError("Can't download theme!"))
                }
            }
        }
    }
}
