package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * ThemeRepository.saveDiyTheme's save step, run on the IO dispatcher: DiyThemeSaver writes the
 * theme's folder (config, preview and resource files) from the editor's value. True when saved.
 */
class SaveThemeImagesBlock(
    private val context: Context,
    private val isDraft: Boolean,
    private val name: String,
    private val preview: Bitmap?,
    private val layout: Converter2,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        DiyThemeSaver(name, context, preview, layout, scope, isDraft).saveThemeToDisk()
}
