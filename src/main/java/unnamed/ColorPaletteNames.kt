package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The touch effect colour options ColorPaletteLoaderCoroutine kind 4 loads (read by the effect
// screen's ItemContentLambda and PreviewComposables).

/** One option of the effect colour list. */
sealed class PaletteItem

/** "random": the colours of every palette. */
data class ColorSwatchItem(@JvmField val colors: List<Int>) : PaletteItem()

/** A palette of the resource array key_effect_color_preset, by its resource name. */
data class NamedColorItem(@JvmField val name: String, @JvmField val colors: List<Int>) : PaletteItem()

/** "custom": the user's four colour slots (null where unset). */
data class ColorSwatchOption(@JvmField val colors: List<Int?>) : PaletteItem()

/** The options and the selected one. */
data class SelectedPaletteState(@JvmField val items: List<PaletteItem>, @JvmField val selected: PaletteItem)

/** The intent of a palette chosen on the effect screen. */
data class PaletteSelected(@JvmField val item: PaletteItem)

typealias ValueEmitter = FlowCollector<Any?>

// The receivers and values of ColorPaletteLoaderCoroutine's other kinds. Their classes are not in
// the tree: interfaces of the members the kinds read.

/** Kinds 0 and 2: the touch effect screen's view model (its selected effect and its state). */
interface EffectViewModel {
    val selectedEffect: Flow<Any?>
    val effectState: Flow<Any?>
}

/** Kind 1: what sends the effect screen its events (mapped as ResultFlow kind 7 maps them). */
interface EffectController {
    val events: Flow<Any?>
}

/** Kind 2: what the effect state is shown on. */
interface PreviewTarget

/** Kind 6: a key preview, reset before the listener runs. */
interface KeyPreview {
    fun reset()
}

fun interface CompletionListener {
    fun onComplete()
}

/** Kinds 7-9: the theme preview's view model, its intents and the effects it shows. */
interface PreviewViewModel {
    suspend fun dispatch(intent: Any?)

    suspend fun emitEffect(effect: PreviewEffect)
}

interface PreviewAction

interface UiEvent

class PreviewSelectEvent(@JvmField val value: Any?) : UiEvent

class ResetEvent : UiEvent

class ApplyEvent(@JvmField val value: Any?) : UiEvent

class ThemeChosen(@JvmField val theme: Any?)

sealed class PreviewEffect

class SelectEffect(@JvmField val value: Any?) : PreviewEffect()

object ResetEffect : PreviewEffect()

object CancelEffect : PreviewEffect()

class ApplyEffect(@JvmField val value: Any?) : PreviewEffect()

/** Kind 5: the theme chosen in the list, once it is the current theme. */
class ThemeSelected(@JvmField val theme: ColorSetting)

/** Kind 14: what holds the theme source whose current value is emitted. */
interface ThemeSourceHolder {
    val source: CurrentValueSource
}

fun interface CurrentValueSource {
    fun current(): Any?
}

/** Kind 10: a loader and its request. */
interface LoadRequest

interface PaletteLoader {
    suspend fun load(request: LoadRequest): Any?
}

interface LoaderHolder {
    val loader: PaletteLoader
}

/** Kinds 11, 12: a key-value store, edited by entry or read for its keys under a lock. */
interface StoreEntry

interface KeyValueStore {
    suspend fun edit(entry: StoreEntry): Any?

    suspend fun keys(): Any?
}

fun interface Releasable {
    fun release()
}

/** Kind 16: a flow of events. */
typealias EventStream = Flow<Any?>

/** The default kind: a text handed to a channel. */
interface TextChannel {
    suspend fun submit(text: String): Any?
}
