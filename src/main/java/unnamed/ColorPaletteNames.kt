package unnamed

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
