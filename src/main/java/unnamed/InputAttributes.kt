package unnamed

import android.view.inputmethod.EditorInfo

/** The editor a keyboard is shown for: its EditorInfo, whether the input is fullscreen, and the app's package. */
class InputAttributes(
    @JvmField val editorInfo: EditorInfo,
    @JvmField val isFullscreenMode: Boolean,
    @JvmField val packageName: String,
)
