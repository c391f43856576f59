package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.android.inputmethod.keyboard.BackgroundKeyboardView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names UiTaskCoroutine's bodies read, with only the members they call. The receivers of kinds
// 1, 2, 7, 8 and 9 are not in the tree (nothing constructs those kinds): their types carry the
// members the bodies read. Blocks whose bodies are not in the tree say so where they would run.

/** What a keyboard background view is asked to show (a custom image or the theme's own). */
interface KeyboardBackground

/**
 * The flow blocks of UiTaskCoroutine kinds 0 and 5, run with the collector. Kind 8 emits the
 * language list of the store (SpoofMatcher's search runs over it); kind 0 emits the background
 * view's drawable for a background (loadBackground).
 */
class FlowBlockLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    constructor(background: KeyboardBackground, view: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, background, view)

    constructor(kind: Int, completion: Continuation<Any?>?, source: Any?) : this(kind, source, null)

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> collector.emit(loadBackground(first as KeyboardBackground, second as BackgroundKeyboardView))
            8 -> collector.emit((first as LanguageSubtypeStore).loadLanguages())
            else -> throw UnsupportedOperationException("FlowBlockLambda kind $kind: the background's loading is not in the tree")
        }
    }
}

/**
 * The drawable of a background: the custom image file, a DIY theme's image, or the custom theme's
 * own bgImage (null for other themes, whose view fills with its colour); a blurred one is drawn
 * from a copy at an eighth of its size.
 */
fun loadBackground(background: KeyboardBackground, view: BackgroundKeyboardView): Drawable? {
    val context = view.context
    val (bitmap, blur) = when (background) {
        is CustomBackground -> BitmapFactory.decodeFile(background.path) to background.isBlur
        is ImageLoadRequest -> context.contentResolver.openInputStream(background.uri)
            .use { BitmapFactory.decodeStream(it) } to false
        is ThemeBackground -> {
            val theme = view.keyboardTheme as? CustomKeyboardTheme ?: return null
            val resolver = theme.themeResolver
            val drawable = resolver.getDrawable(context, "BackgroundKeyboardView." + resolver.themeName, "bgImage")
            if (!background.isBlur || drawable !is BitmapDrawable) return drawable
            drawable.bitmap to true
        }
        else -> return null
    }
    if (bitmap == null) return null
    val shown = if (blur) {
        val small = Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width / 8), maxOf(1, bitmap.height / 8), true)
        Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    } else bitmap
    return BitmapDrawable(context.resources, shown)
}

/** Kind 11: a failed search emits its failure as the outcome (TvResult: loaded data or the cause). */
class HandlerLambda(
    private val arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, failure: Throwable) {
        collector.emit(FailureResult(failure as Exception))
    }
}

// Kind 1: an ad view model's loader of a banner or native ad.
interface AdViewModel {
    val adLoader: AdFormatLoader
}

interface AdFormatLoader {
    fun load(mode: AdDisplayMode, adUnitId: String): Flow<Any?>
}

enum class AdDisplayMode { ForceNative, ForceBanner }

// Kind 2: a model combining a key source with a settings store.
interface CombinedStateModel {
    val keyStore: SourceHolderRef
    val settingsStore: DataStoreHolderRef
}

interface SourceHolderRef {
    val source: Any?
}

interface DataStoreHolderRef {
    val dataStore: Any?
}

interface KeySource {
    fun observe(): FlowSource
}

interface SettingsDataStore {
    val data: Flow<Any?>
}

/** Kind 5 of a flow transform (its body is not in the tree). */
class FlowTransform(private val source: Flow<Any?>, private val kind: Int) : FlowSource {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw UnsupportedOperationException("FlowTransform kind $kind is not in the tree")
    }
}

/** Kind 1 of a combine function (its body is not in the tree). */
class CombineLambda(private val arity: Int, completion: Continuation<Any?>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        throw UnsupportedOperationException("CombineLambda kind $kind is not in the tree")
    }
}

/** combine's transform of two flows: the function of the latest pair, emitted (kotlinx's combine). */
class CombineTransform(
    private val function: suspend (Any?, Any?) -> Any?,
    completion: Continuation<Any?>?,
    private val arity: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(function(values[0], values[1]))
    }
}

/** Kind 3: the image picker's colour at a touch point (CropBitmapCoroutine's crop). */
class ImageTouchLambda(
    private val view: Any?,
    private val x: Float,
    private val y: Float,
    completion: Continuation<Any?>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        CropBitmapCoroutine(view as com.dalriro.keyboard.keyscafe.ui.picker.ImagePickerView, x, y).invokeSuspend(collector)
    }
}

// Kind 4: the language settings and the system-language option (SuspendTask kinds 18 and 19).
interface LanguageSettingsModel {
    val repository: LanguageRepository
}

interface LanguageRepository {
    val preferenceStore: Any?
    val themeController: Any?
}

interface SystemLanguageOption {
    val enabled: Boolean
}

// Kind 7: a sessions SDK's fallback session after its store failed to start.
interface SessionStateRepository {
    val sessionFactory: SessionStateFactory
}

interface SessionStateFactory {
    fun create(previous: Any?): SessionDetails
}

interface SessionDetails {
    val sessionId: String
}

class SessionSnapshot(
    @JvmField val session: SessionDetails?,
    @JvmField val backgroundTime: Any?,
    @JvmField val processDataMap: Any?,
)

// Kind 8: a store's current snapshot.
interface StateOwner {
    val store: SnapshotStore
}

interface SnapshotStore {
    fun snapshot(): Any?
}

// Kind 9: the download state of each remote theme, resolved against its local source.
interface RemoteThemeMapper {
    val source: Any?

    companion object {
        @JvmStatic
        fun resolve(source: Any?, theme: Any?): DownloadStatus =
            throw UnsupportedOperationException("RemoteThemeMapper.resolve is not in the tree")
    }
}
