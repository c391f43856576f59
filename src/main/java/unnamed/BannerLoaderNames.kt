package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted

/*
 * The names BannerLoader.kt uses. Its steps (the load, action and combine blocks, the mapping of
 * the selection state's values), its action state and the request it is made with are in no file:
 * they are the marked placeholders below.
 */

/** The request the view model is made with (named only by BannerLoader; nothing of it is read). */
interface BannerLoaderRequest

/** The current theme's key (getCurrentTheme under the name the view model calls). */
fun ThemeRepository.currentThemeId(): ThemeKey? = getCurrentTheme()

/** SharingStarted.Eagerly under another name. */
val SharingModes.eager: SharingStarted
    get() = EAGER

/**
 * SharingStarted.WhileSubscribed as compiled code calls it with defaults: mask tells which
 * arguments take their default. Mask 3 takes both; mask 2 gave a stop timeout that the call does
 * not show, so it takes the default too.
 */
// Placeholder: mask 2's stop timeout is in no file.
@Suppress("UNUSED_PARAMETER")
fun SharingModes.of(mask: Int): SharingStarted = SharingStarted.WhileSubscribed()

/** kotlinx.coroutines' combine of three flows, the transform a tree block of the three values. */
object FlowCombines {
    @JvmStatic
    fun combine(first: Flow<Any?>, second: Flow<Any?>, third: Flow<Any?>, transform: Any?): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third) { a, b, c ->
            suspendCoroutineUninterceptedOrReturn<Any?> {
                @Suppress("UNCHECKED_CAST")
                (transform as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(a, b, c, it)
            }
        }
}

/** The view model's mapLatest steps (kind 0 the load, 1 the selection, 2 the selection's values). */
@Suppress("UNUSED_PARAMETER")
class BannerLoadBlock(completion: CoroutineFrame?, owner: BannerLoader, kind: Byte) : Function2<Any?, Any?, Any?> {
    // Placeholder: its body is in no file.
    override fun invoke(value: Any?, continuation: Any?): Any? = null
}

/** The action trigger's transform step. */
@Suppress("UNUSED_PARAMETER")
class ActionMapBlock(kind: Byte, completion: CoroutineFrame?, owner: BannerLoader) : Function3<Any?, Any?, Any?, Any?> {
    // Placeholder: its body is in no file.
    override fun invoke(collector: Any?, value: Any?, continuation: Any?): Any? = Unit
}

/** The combine step of the three states. */
@Suppress("UNUSED_PARAMETER")
class CombineBlock(arity: Int, completion: CoroutineFrame?, kind: Byte) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // Placeholder: its body is in no file.
    override fun invoke(first: Any?, second: Any?, third: Any?, continuation: Any?): Any? = null
}

/** The selection state's values (kind 0). Placeholder: its body is in no file (the values pass as they are). */
@Suppress("UNUSED_PARAMETER")
class StateValues(source: Flow<Any?>, kind: Byte) : Flow<Any?> by source

/** The action state's value. Placeholder: its fields are in no file. */
@Suppress("UNUSED_PARAMETER")
class ActionUiState(first: Boolean, second: Boolean, state: Any?, fourth: Boolean, fifth: Boolean)

/** The initial value of the selection's derived state. */
object BannerLoaderDefaults {
    // Placeholder: its value is in no file.
    @JvmField
    val initial: Any? = null
}
