package themedata

import android.net.Uri
import unnamed.ComposeContext
import unnamed.Converter2
import unnamed.ImageBackgroundStyle
import unnamed.KeyboardColorScheme
import unnamed.SolidBackgroundStyle

/** The parts of a DIY theme that DIYThemeActivity colours: ItemRequest's targets and the navigation bar. */
enum class ThemeColorKey {
    ButtonText, ButtonNormal, ButtonPress, FuncText, FuncNormal, FuncPress,
    KeyboardBackground, ToolbarIcon, ToolbarIconSelect, ToolbarBackground, NavigationBar
}

data class ColorValue(val color: Int)

/** The keyboard's background: its colour when [isColor], else the cropped [image]. */
data class BackgroundConfig(val isColor: Boolean, val isBlur: Boolean, val color: Int, val alpha: Int, val image: Uri? = null) {
    companion object {
        const val DEFAULT_ALPHA = 255
    }
}

/** DIYThemeActivity's theme: a colour per part and the background. */
data class ThemeConfig(val theme: HashMap<ThemeColorKey, ColorValue>, val background: BackgroundConfig) {
    private fun color(key: ThemeColorKey) = theme.getValue(key).color

    /** The editor's value (Converter2) with these colours, the other settings at the editor's defaults. */
    fun toConverter(): Converter2 {
        val style = if (background.isColor || background.image == null) SolidBackgroundStyle(background.color)
        else ImageBackgroundStyle(background.image, background.isBlur, false, System.currentTimeMillis())
        val scheme = KeyboardColorScheme(
            color(ThemeColorKey.ButtonText), color(ThemeColorKey.ButtonNormal), color(ThemeColorKey.ButtonPress),
            color(ThemeColorKey.FuncNormal), color(ThemeColorKey.FuncPress), color(ThemeColorKey.FuncText),
            color(ThemeColorKey.ToolbarIcon), color(ThemeColorKey.ToolbarIconSelect), color(ThemeColorKey.ToolbarBackground),
            style, color(ThemeColorKey.NavigationBar),
        )
        return Converter2.copy(ComposeContext.defaultConverter(), scheme, null, false, null, null, 30)
    }
}
