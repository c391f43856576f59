/*
 * Holds one diy_theme row and serves it through the theme interfaces: its category names are the
 * stored list, and its key pairs the row id with the custom id.
 */
package unnamed

import java.util.Date

/** One row of the diy_theme table. */
data class DiyTheme(
    @JvmField val id: Long,
    @JvmField val customId: Int,
    @JvmField val name: String,
    @JvmField val folder: String,
    @JvmField val previewImage: String,
    @JvmField val category: List<String>,
    @JvmField val ordering: Int,
    @JvmField val type: Int,
    @JvmField val createAt: Date,
    @JvmField val updateAt: Date,
    @JvmField val themeStatus: ThemeStatus,
) : ThemeModel, Theme {
    override fun toThemeKey(): ThemeTypeInfoD = ThemeTypeInfoD(id, customId)

    override fun getCategoryNames(): List<String> = category

    /**
     * Each call builds a new key the same way as toThemeKey, and that key also serves as the
     * colour setting.
     */
    override fun getColorSetting(): ColorSetting = toThemeKey()
}

typealias DiyThemeEntity = DiyTheme
