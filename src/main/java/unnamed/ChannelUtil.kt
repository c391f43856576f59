package unnamed

object ChannelUtil {
    @JvmStatic
    fun columnIndex(cursor: SqlCursor, name: String): Int = Flows.columnIndexOrThrow(cursor, name)

    @JvmStatic
    fun columnIndexOrThrow(cursor: SqlCursor, name: String): Int = Flows.columnIndexOrThrow(cursor, name)

    /** material3's Button (ComposableSectionLambda's name; see UiKit.button), in the file's ButtonColors. */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors, elevation: Any?, border: Any?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = UiKit.button(onClick, modifier, enabled, shape, colors.colors, elevation, border, contentPadding, content, composer, changed, defaults)

    /** material3's IconButton (ComposableSectionLambda's name; see KeyboardUi.iconButton): onClick, modifier, enabled, colors, interaction, shape, content. */
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, interaction: Any?, shape: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = KeyboardUi.iconButton(onClick, modifier, enabled, colors, interaction, content, composer, changed, defaults)

    /** kotlinx's emitAll, called with the caller's continuation. */
    @JvmStatic
    fun emitAll(collector: kotlinx.coroutines.flow.FlowCollector<Any?>?, flow: kotlinx.coroutines.flow.Flow<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        Flows.emitAll(collector!!, flow, continuation)

    /** Injects an activity's members from its activity component. */
    @JvmStatic
    fun inject(activity: Any) {
        ((activity as GeneratedComponentManager).generatedComponent() as ActivityInjector).inject(activity)
    }

    /** ComposableLambda kind 0's palette row: the effect colour option's item. */
    @JvmStatic
    fun paletteRow(modifier: ComposeModifier?, item: PaletteItem, selected: Boolean, onClick: ActionCallback, composer: androidx.compose.runtime.Composer, changed: Int) =
        ColorPresetPicker.PresetItem(modifier, item, selected, onClick, composer, changed)

    /** Registers a handler run once the job completes (kotlinx's Job.invokeOnCompletion; a completed job runs it at once). */
    @JvmStatic
    fun invokeOnCompletion(job: AbstractJob, invokeImmediately: Boolean, handler: CompletionResumer): CompletionRegistration =
        CompletionRegistration(job.deferred.invokeOnCompletion(handler))
}
