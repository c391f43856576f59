package unnamed

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher

/*
 * The keyboard-background editor's callbacks (SettingsDialog.KeyboardBackgroundSettings): the
 * controller they report to and the small lambdas the editor remembers. Their bodies are not in
 * the tree: each does what its place in the editor says.
 */

/**
 * The background editor's controller: the custom-background settings that it changes (the
 * preferences that SettingsActionCoroutine kinds 7 to 11 write).
 */
interface yq1 {
    fun onImagePicked(uri: Uri)

    fun onTransparentNavigationChanged(enabled: Boolean)

    fun onBackgroundEnabledChanged(enabled: Boolean)

    fun onBlurChanged(enabled: Boolean)

    fun onDimChanged(enabled: Boolean)

    fun onRemoveBackground()
}

/**
 * The editor's value callbacks by tag: 0 the picked image (null when the picker was left), 1 the
 * transparent-navigation switch, 2 the background switch, 3 blur, 4 dim.
 */
class x61(val handler: yq1, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (tag.toInt()) {
            0 -> if (value != null) handler.onImagePicked(value as Uri)
            1 -> handler.onTransparentNavigationChanged(value as Boolean)
            2 -> handler.onBackgroundEnabledChanged(value as Boolean)
            3 -> handler.onBlurChanged(value as Boolean)
            else -> handler.onDimChanged(value as Boolean)
        }
        return kotlin.Unit
    }
}

/**
 * The read-permission result (tag 4): once granted, the image picker opens; the current image,
 * when there is one, is logged as the one to be replaced.
 */
class s9(val currentUri: Uri?, val context: Context, val pickLauncher: ManagedActivityResultLauncher<Any?, Any?>, val tag: Byte) :
    (Any?) -> Any? {
    override fun invoke(granted: Any?): Any? {
        if (granted as Boolean) {
            if (currentUri != null) Log.d("debugBackground", "Replace $currentUri")
            pickLauncher.launch("image/*")
        } else {
            Log.d("debugBackground", "Read permission denied in " + context.packageName)
        }
        return kotlin.Unit
    }
}

/** The preview image's state callback (tag 6): logs a preview that fails to load. */
class p0(val background: Any?, val tag: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (state is coil3.compose.AsyncImagePainter.State.Error) {
            Log.d("debugBackground", "Preview of $background failed", state.result.throwable)
        }
        return kotlin.Unit
    }
}

/**
 * The select (tag 0) and change (tag 1) image buttons: both ask for the permission that reading
 * the picked image needs, whose result opens the picker.
 */
class z61(val requestLauncher: ManagedActivityResultLauncher<Any?, Any?>, val tag: Byte) : () -> Any? {
    override fun invoke(): Any? {
        requestLauncher.launch(
            if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return kotlin.Unit
    }
}

/**
 * A reference to a no-argument member of the receiver, as Kotlin compiles `receiver::name`
 * (arity, receiver, owner class, name, signature, flags, tag): tag 3 is yq1.onRemoveBackground.
 */
class bd(
    val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int,
    val tag: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        (receiver as yq1).onRemoveBackground()
        return kotlin.Unit
    }
}
