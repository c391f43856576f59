/*
 * Runs one of seventeen suspend blocks chosen by a kind byte, casting the two stored values and
 * the call's receiver to whatever that block needs. The blocks collect view-model flows, dispatch
 * preview actions and effects, emit values to collectors, edit or read a key-value store, and run
 * a composition effect context that clears a view tag at the end. The longest block builds the
 * color-palette list from a resource array and saved preferences, picks the selected entry, and
 * emits both together.
 */
package unnamed

import android.content.Context
import android.view.View
import com.dalriro.keyboard.theme.leds.keyscafe.R
import androidx.compose.runtime.Recomposer as RecomposeDriver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * The meaning of first and second depends on kind, so a mismatched pairing fails with a
 * ClassCastException only when invoke runs.
 */
class ColorPaletteLoaderCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    /** As the tree's callers make it, with the completion of a lambda not yet started (null). */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this(first, second, kind)

    /**
     * Leaves first null, so it suits only kinds 4, 5, 9, 11, 13 and 14, which read second and the
     * receiver but never first.
     */
    constructor(kind: Byte, second: Any?) : this(null, second, kind)

    /**
     * Puts the collector in first and controller in second, matching the casts of kind 1.
     */
    constructor(controller: EffectController, collector: ValueEmitter) : this(collector, controller, 1)

    // Runs the block selected by kind; kinds 4, 5, 9, 11, 13 and 14 work on the block's receiver.
    override suspend fun invoke(receiver: Any?): Any? =
        when (kind.toInt()) {
            // collectLatest cancels the block still running for an older selection when a newer
            // one arrives.
            0 -> observeSelection(first as EffectViewModel, second as Context)
            1 -> collectEvents(second as EffectController, first as ValueEmitter)
            2 -> observeState(first as EffectViewModel, second as PreviewTarget)
            3 -> invokeWith(first as AdConfigHolder, second as PaletteItem)
            4 -> loadPalettes(second as AdConfigHolder, receiver as ValueEmitter)
            5 -> applyTheme(second as ThemeRepository, receiver as ThemeEntry)
            // The listener may be null, and then only the reset and the wait happen.
            6 -> awaitDelay(first as KeyPreview, second as CompletionListener?)
            7 -> chooseTheme(first as PreviewViewModel, second as ColorSetting)
            8 -> sendAction(first as PreviewViewModel, second as PreviewAction)
            9 -> forwardEvent(second as PreviewViewModel, receiver as UiEvent)
            10 -> (first as LoaderHolder).loader.load(second as LoadRequest)
            11 -> (second as KeyValueStore).edit(receiver as StoreEntry)
            12 -> readKeys(first as KeyValueStore, second as Releasable)
            13 -> (second as ValueEmitter).emit(receiver)
            // The source's current value is read when the block runs, not when this object is
            // built.
            14 -> (receiver as ValueEmitter).emit((second as ThemeSourceHolder).source.current())
            15 -> loadSettings(first as RecomposeDriver, second as View)
            16 -> ResultFlow(first as EventStream, 8).collect(second as ValueEmitter)
            else -> (first as TextChannel).submit(second as String)
        }

    private suspend fun observeSelection(viewModel: EffectViewModel, context: Context) {
        viewModel.selectedEffect.collectLatest { callSuspend(SuspendBlock(22, null, context), it) }
    }

    private suspend fun collectEvents(controller: EffectController, collector: ValueEmitter) {
        ResultFlow(controller.events, 7).collect(collector)
    }

    private suspend fun observeState(viewModel: EffectViewModel, target: PreviewTarget) {
        viewModel.effectState.collectLatest { callSuspend(SuspendBlock(23, null, target), it) }
    }

    private suspend fun awaitDelay(preview: KeyPreview, listener: CompletionListener?) {
        preview.reset()
        // The listener is notified only after this wait, never straight after the reset.
        Delays.delay(100)
        listener?.onComplete()
    }

    private suspend fun invokeWith(holder: AdConfigHolder, item: PaletteItem) {
        holder.settingsState.emit(PaletteSelected(item))
    }

    private suspend fun applyTheme(repository: ThemeRepository, entry: ThemeEntry): Any {
        // The cast throws if entry.theme is not a ThemeKey, and then no ThemeSelected result is
        // built.
        repository.setCurrentTheme(entry.theme as ThemeKey)
        return ResultWrapper(ThemeSelected(entry.theme), 9)
    }

    private suspend fun chooseTheme(viewModel: PreviewViewModel, theme: ColorSetting) {
        viewModel.dispatch(ThemeChosen(theme))
    }

    private suspend fun sendAction(viewModel: PreviewViewModel, action: PreviewAction) {
        viewModel.dispatch(action)
    }

    private suspend fun forwardEvent(viewModel: PreviewViewModel, event: UiEvent) {
        // Event types not listed map to null and emit nothing.
        val effect: PreviewEffect? = when (event) {
            is PreviewSelectEvent -> SelectEffect(event.value)
            is ResetEvent -> ResetEffect
            is CancelEvent -> CancelEffect
            is ApplyEvent -> ApplyEffect(event.value)
            else -> null
        }
        if (effect != null) {
            viewModel.emitEffect(effect)
        }
    }

    private suspend fun readKeys(store: KeyValueStore, lock: Releasable) {
        try {
            // The keys are discarded, and the finally block releases the lock even if keys()
            // throws.
            store.keys()
        } finally {
            lock.release()
        }
    }

    private suspend fun loadSettings(driver: RecomposeDriver, view: View) {
        try {
            // The finally block clears the tag only while it still refers to this driver, so a
            // view that has been given another driver keeps it.
            withContext(driver.effectCoroutineContext) { callSuspend(SuspendTask(2, null, 12), this) }
        } finally {
            if (view.getTag(R.id.androidx_compose_ui_view_composition_context) === driver) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    private suspend fun loadPalettes(store: AdConfigHolder, collector: ValueEmitter) {
        val repository = store.repository
        val context = repository.context

        // The list is ordered as the all-colors swatch first, up to eight named palettes next, and
        // the custom option last, which the random and custom lookups below rely on.
        val items = buildList<PaletteItem> {
            val resources = context.resources
            val typedArray = resources.obtainTypedArray(R.array.key_effect_color_preset)
            val visiblePalettes = ArrayList<ColorPalette>()

            for (i in 0 until typedArray.length()) {
                val resourceId = typedArray.getResourceId(i, 0)
                // Array entries that are not resource references yield the default 0 and are
                // skipped.
                if (resourceId > 0) {
                    val resourceName = context.resources.getResourceEntryName(resourceId)
                    val colors = context.resources.getIntArray(resourceId)
                    visiblePalettes.add(ColorPalette(resourceName, colors.toList()))
                }
            }
            typedArray.recycle()

            // This swatch merges the colors of every palette, including any beyond the eight taken
            // next.
            val allColors = visiblePalettes.map { it.colors }.flatten().toList()
            add(ColorSwatchItem(allColors))

            val mapped = visiblePalettes.take(8).map { NamedColorItem(it.name, it.colors.toList()) }
            addAll(mapped)

            val settings = repository.settings.preferences
            // Trailing empty pieces are dropped, so "1,2," gives ["1","2"] and an empty preference
            // gives []. A piece that is not numeric makes Integer.valueOf throw.
            val customPalette = settings.getString("prefs_custom_color_palette", "")!!
                .split(",".toRegex()).dropLastWhile { it.isEmpty() }
            val userCustomColor = ArrayList<Int?>(0)
            for (j in customPalette) {
                if (j != "null" && j != "") {
                    userCustomColor.add(Integer.valueOf(j))
                } else {
                    userCustomColor.add(null)
                }
            }
            // Any count other than four becomes four nulls. For example, "1,null,,5" gives [1,
            // null, null, 5] and is kept, while "1,2,3" is replaced.
            val d =
                if (userCustomColor.size != 4) listOf<Int?>(null, null, null, null) else userCustomColor
            add(ColorSwatchOption(d))
        }

        val sharedPreferences = repository.settings.preferences
        val selectedName = sharedPreferences.getString("prefs_selected_color_palette_name", "")
        // An empty or unknown name falls back to the first item, the same item that "random"
        // selects.
        val selectedItem = when (selectedName!!) {
            "random" -> items.first()
            "custom" -> items.last()
            else -> items.firstOrNull { it is NamedColorItem && it.name == selectedName } ?: items.first()
        }
        collector.emit(SelectedPaletteState(items, selectedItem))
    }
}
