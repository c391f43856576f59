package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

// The effect settings view model's pieces as AdConfigHolder names them (its readable version is
// newUI/.../tabs/effects/TabEffectViewModel.kt; these classes are not in the tree).

/** A view model whose screen sends its actions into [settingsState]. */
abstract class BaseViewModel : ViewModel() {
    val settingsState: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)

    /** The same stream as the newUI view models name it. */
    val actions: MutableSharedFlow<Any?> get() = settingsState

    /** What the view model answers its screen once (HomeViewModel: the settings card's ThemeSetting, which the home's lifecycle effect reads). */
    val uiEvents: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)
}

/** Loads banner ads: a flow of [AdState]s for one ad unit. */
interface AdLoader {
    fun loadBanner(adUnitId: String): Flow<Any?>
}

/**
 * An ad slot's state: whether ads are enabled, whether it waits for a load, the load's result,
 * whether a missing ad tag counts as success, and whether it is a forced inline banner.
 */
data class AdState(
    @JvmField val enabled: Boolean,
    @JvmField val isLapsAd: Boolean,
    @JvmField val sdma: ResultBase,
    @JvmField val succedIfAdTagNotFound: Boolean,
    @JvmField val isTABanners: Boolean = false,
) : PreviewState {
    /** Whether ads show here. */
    @JvmField
    val bannerEnabled: Boolean = enabled

    /** The loaded ad, or the load's state. */
    @JvmField
    val nativeAd: ResultBase = sdma

    /** Whether a forced inline banner has loaded. */
    fun isBannerLoaded(): Boolean = isTABanners && sdma is LoadedUiState

    fun hasNativeAd(): Boolean = sdma is LoadedUiState

    /** The names EmojiScreenKt reads: a whether ads are enabled, b whether a native ad loads, c its result. */
    fun a(): Boolean = enabled

    fun b(): Boolean = isLapsAd

    @JvmField
    val c: ResultBase = sdma

    /** The names KeyboardSettingsScreen reads: whether ads show, whether the banner sits below the first section, the native ad. */
    fun isEnabled(): Boolean = enabled

    @JvmField
    val isPremium: Boolean = isTABanners

    fun hasAdView(): Boolean = sdma is LoadedUiState

    @JvmField
    val adView: Any? = (sdma as? LoadedUiState)?.data
}

typealias BannerAdState = AdState

/** The effects screen's state, one field per merged settings flow, in AdConfigHolder's order. */
data class KeyboardUiState(
    val keyStyle: Any?,
    val animation: Any?,
    val effect: Any?,
    val backgroundStyle: Any?,
    val style: Any?,
)

/** The key press animations; the first is the default. */
enum class KeyAnimation { KeySpringUp }

/** The background effects; none by default. */
enum class KeyEffect { None }

/** The stored background effect (background_effect, read as the keyboard reads it), or null. */
fun ThemeRepository.storedSecondary(): SecondaryOption? = AnimationType.fromValue(
    (EntryPoints.get(context, PreferencesEntryPoint::class.java) as PreferencesEntryPoint).sharedPreferences().getString("background_effect", null))

class StyleHolder(@JvmField val value: StyleValue?)

/** kotlinx.coroutines' scan: folds each value into the state by [reducer], from [initial]. */
class ScanFlow(initial: Any?, source: Flow<Any?>, reducer: Any?) :
    Flow<Any?> by source.scan(initial, { state, value -> callSuspend(reducer, state, value) })

/** A flow of the [block]'s result for each value of [source] (tag 3: the block returns a flow). */
class OperatorFlow(source: Flow<Any?>, block: Any?, @JvmField val tag: Int) :
    Flow<Any?> by source.map({ callSuspend(block, it) })

/** The flows of a flow of flows, one after another (tag 7). */
class ChainedFlow(source: Flow<Any?>, @JvmField val tag: Int) :
    Flow<Any?> by chained(source)

@Suppress("UNCHECKED_CAST")
private fun chained(source: Flow<Any?>): Flow<Any?> = (source as Flow<Flow<Any?>>).flattenConcat()

/**
 * Reducers of a state and a value (state, value, continuation), a kind picks the body. 9: the
 * background tab's changed settings (AdRepository) go into its state. 10: a
 * changed press or background effect (AdConfigHolder's merged settings values) goes into the
 * effects screen's state; the other values leave it as it is.
 */
class StateReducer(arity: Int, completion: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(state: Any?, value: Any?, continuation: Any?): Any? = when (kind) {
        9 -> (value as ConfigHolderState).applyTo(state as StyleKeyboardViewState)
        10 -> (state as KeyboardUiState).let {
            when (value) {
                is PrimaryOptionChanged -> it.copy(animation = value.option)
                is SecondaryOptionChanged -> it.copy(effect = value.option)
                else -> it
            }
        }
        else -> value
    }
}

/**
 * The effects screen's mapLatest blocks (value, continuation), a kind picks the body; their bodies
 * (kinds 0 and 1) are not in the tree: the value passes as it is.
 */
class HolderMapBlock(@JvmField val holder: Any?, completion: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = value
}
