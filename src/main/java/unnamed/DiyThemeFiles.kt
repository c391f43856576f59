package unnamed

import android.content.Context
import android.content.res.Resources
import java.io.File

/** Copies the asset folder assetDir, with its sub folders, into the folder destPath. */
fun Context.copyAssets(assetDir: String, destPath: String) {
    val names = assets.list(assetDir).orEmpty()
    File(destPath).mkdirs()
    for (name in names) {
        val path = "$assetDir/$name"
        // assets.list gives nothing for a file; a name may hold sub folders (Robolectric lists
        // a folder's files with their paths), which are made under destPath.
        if (assets.list(path).isNullOrEmpty()) {
            val target = File(destPath, name)
            target.parentFile!!.mkdirs()
            ResultKt.copyAsset(this, target.parentFile!!, path)
        } else {
            copyAssets(path, "$destPath/$name")
        }
    }
}

/** A length in pixels of this display in dp. */
fun toDpValue(px: Float): Float = px / Resources.getSystem().displayMetrics.density
