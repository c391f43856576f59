package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle as SavedStateStore
import com.dalriro.keyboard.theme.leds.keyscafe.R
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class DiyThemeViewModel(
    private val repository: ThemeRepository,
    val themeRepository: ThemeHolder,
    val settingsRepository: ThemeHolder,
    savedState: SavedStateStore,
    val clock: ClockSource,
    val userSession: SessionStore,
    val analytics: TypeSystemContextImpl,
    val navigator: SafeRepository,
    extra: AppDependency,
    val logger: LogWrapper,
    val resources: ResourceProvider,
    val preferences: ReceiverCountHolder,
    val config: CrossProcessLock,
    val eventBus: ListMapperHolder
) : SuspendCalls(), ViewModelContract {
    val viewStateHolder: Any? = VariantProvider(this, 8).create()
    val intentChannel = SharedFlows.create<Any?>(1, 1, OverflowPolicy.DROP_LATEST)
    val stateFlow = CoroutineUtils.shareAsState(
        FlowOperators.flatMapWith(intentChannel, StateReducerStep(0, null, this)),
        ViewModelScopes.of(this),
        SharingStrategy(0L, Long.MAX_VALUE),
        AdState(false, false, InitialOptions.DEFAULT, false, false)
    )

    /**
     * Offered corner radii are 0, 4, 6 and 32, in that order.
     */
    val themeOptions = listOf(
        KeyCornerRadiusStyle(0),
        KeyCornerRadiusStyle(4),
        KeyCornerRadiusStyle(6),
        KeyCornerRadiusStyle(32)
    )
    /**
     * One entry per AnimationType, in declaration order.
     */
    val deviceTypes = AnimationType.values().toList()

    init {
        // The returned state is discarded; only its collection in the view model scope matters.
        CoroutineUtils.shareAsState(
            FlowAdapters.transformWith(SharedFlows.createBuffered<Any?>(64, 4, null), EventHandlerStep(0, null, this)),
            ViewModelScopes.of(this),
            StartPolicies.immediate,
            ColorKey.EMPTY
        )

        // Absent keys leave the ids null; a non-numeric string makes toInt throw
        // NumberFormatException.
        val typeIdStr = savedState.get("typeId") as String?
        val typeId = typeIdStr?.toInt()
        val themeIdStr = savedState.get("themeId") as String?
        val themeId = themeIdStr?.toInt()
        // Either id may be null here and is passed on unchanged.
        ComposableLabel.launch(
            ViewModelScopes.of(this),
            null,
            null,
            BackgroundImageSuspendTask(themeId, typeId, this, null, 3),
            3
        )
    }

    /**
     * Made on first read by the holder (TaskRunner kind 8); throws ClassCastException if that is
     * not a ViewCompositionHolder.
     */
    val viewState: ViewCompositionHolder
        get() = (viewStateHolder as kotlin.Lazy<*>).value as ViewCompositionHolder

    /** The saved DIY themes, newest first (MyDIYThemeListFragment), after [loadMyThemes]. */
    val myThemes = androidx.lifecycle.MutableLiveData<List<DiyTheme>>()

    fun loadMyThemes() {
        viewModelScope.launch { myThemes.value = DiyThemeDao.observeAll(repository.diyThemeDao).first() }
    }

    /**
     * The editor's theme: the diy_theme row of the deep link's themeId/typeId with the values of its
     * folder, or else the draft row a new theme is saved through (made once, with the default
     * value), over the keyboard's current theme.
     */
    suspend fun loadTheme(themeId: Int?, typeId: Int?) {
        // The state's pipeline starts collecting the intents when it is first read.
        viewState.value
        val dao = repository.diyThemeDao
        val saved = if (themeId != null && typeId != null) dao.getDiyTheme(themeId.toLong(), typeId).first() else null
        val entity = saved ?: dao.getAll().first().firstOrNull { it.themeStatus == ThemeStatus.Draft }
            ?: DiyTheme(23, 0, "draft", "draft", "preview.webp", listOf("diy"), 0, 23, Date(), Date(), ThemeStatus.Draft)
                .let { it.copy(customId = dao.insert(it).toInt()) }
        val (theme, value) = withContext(Dispatchers.IO) {
            val theme = runCatching { themeRepository.currentTheme }.getOrNull() ?: themeRepository.run { reload(); currentTheme }
            theme to if (saved == null) ComposeContext.defaultConverter()
            else callSuspend(ThemeLoadingContinuation(repository.context, saved.folder, null, 0.toByte()), this) as Converter2
        }
        SuspendCalls.dispatch(
            this,
            SuccessState(entity, value, theme, DiyOption(listOf(R.string.key_shape)), DiyOption(themeOptions), DiyOption(deviceTypes)),
        )
    }

    /**
     * Saves the edited value under the name (ThemeRepository.saveDiyTheme: DiyThemeSaver's folder
     * files/custom_theme/<name> and the row made complete); the state tells the screen while it
     * saves, then shows the saved dialog or the failure's cause.
     */
    fun saveTheme(name: String, preview: Bitmap) {
        viewModelScope.launch {
            val state = viewState.value as DiyThemeViewState
            SuspendCalls.dispatch(this@DiyThemeViewModel, SaveStateChange(name, null))
            val result = repository.saveDiyTheme(state.entity!!, state.currentDiyValue, preview, name)
            SuspendCalls.dispatch(this@DiyThemeViewModel, SaveStateChange(name, result))
        }
    }

    /** Makes the saved theme the selected one and the keyboard's theme manager's (read off the main thread). */
    fun applySavedTheme() {
        val key = (viewState.value as DiyThemeViewState).entity?.toThemeKey() ?: return
        repository.setCurrentTheme(key)
        AppScopes.background.launch { themeRepository.onThemeChange(key) }
    }

    fun onEvent(intent: ThemeIntent) {
        // Every intent is logged before it is submitted, including repeated ones.
        logger.log("DIYThemeVM", "intent=$intent")
        SuspendCalls.submitIntent(this, intent)
    }

    // DIYThemeActivity's members (the older DIY screen, on its themedata.ThemeConfig).
    var currentTheme: themedata.ThemeConfig? = null
    val themeChanged = androidx.lifecycle.MutableLiveData<themedata.ThemeConfig>()

    /** The saved themes (myThemes). */
    fun loadData() = loadMyThemes()

    fun updateTheme(theme: themedata.ThemeConfig) {
        currentTheme = theme
        themeChanged.value = theme
    }

    /** The cropped image becomes the keyboard's background. */
    fun updateHCropFromBackgroundV2(uri: android.net.Uri, theme: themedata.ThemeConfig, onUpdated: (themedata.ThemeConfig) -> Unit) {
        val updated = theme.copy(background = theme.background.copy(isColor = false, image = uri))
        updateTheme(updated)
        onUpdated(updated)
    }

    /**
     * Saves the theme as a new DIY theme "DIY <n>" (ThemeRepository.saveDiyTheme through a draft
     * row); [onDone] gets null, or the failure's message.
     */
    fun saveDiyTheme(preview: android.graphics.Bitmap, theme: themedata.ThemeConfig, onDone: (String?) -> Unit) {
        viewModelScope.launch {
            val dao = repository.diyThemeDao
            val themes = dao.getAll().first()
            var n = themes.count { it.themeStatus == ThemeStatus.Complete } + 1
            while (themes.any { it.folder.substringAfterLast('/') == "DIY $n" }) n++
            val name = "DIY $n"
            val draft = DiyTheme(23, 0, "draft", "draft", "preview.webp", listOf("diy"), 0, 23, java.util.Date(), java.util.Date(), ThemeStatus.Draft)
            val result = repository.saveDiyTheme(draft.copy(customId = dao.insert(draft).toInt()), theme.toConverter(), preview, name)
            onDone((result as? ResultFailure)?.let { it.exception.message ?: "${it.exception}" })
        }
    }

    companion object {
        /** The delegated properties, as TaskRunner kind 8 reads them. */
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(DiyThemeViewModel::viewState)
    }
}

/** The save's steps in the editor's state: saving under the name, then the saved row or the failure. */
class SaveStateChange(val name: String, val result: Any?) : ItemTransformer {
    override fun transform(state: DiyThemeViewState): DiyThemeViewState = when (result) {
        null -> DiyThemeViewState.`copy$default`(state, null, null, null, null, null, null, null, false, null, true, name, false, false, false, 0x7fff and 0xc00.inv())
        is ResultSuccess -> DiyThemeViewState.`copy$default`(
            state, result.data as DiyTheme, state.currentDiyValue, null, null, null, null, null, false, null, false, null, false, true, false,
            0x7fff and 0x2403.inv(),
        )
        else -> DiyThemeViewState.`copy$default`(
            state, null, null, null, null, null, null, null, true, (result as ResultFailure).exception.message, false, null, false, false, true,
            0x7fff and 0x4680.inv(),
        )
    }
}
