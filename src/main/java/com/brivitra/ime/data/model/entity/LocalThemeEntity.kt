/*
 * Describes a theme stored on the device. Its JSON fields map onto the Theme properties name,
 * category and ordering, and its key comes from id.
 */
package com.brivitra.ime.data.model.entity

import moshi.Json
import moshi.JsonClass
import theme.Theme
import themekey.LocalThemeKey
import themekey.ThemeKey

@JsonClass(generateAdapter = true)
data class LocalThemeEntity(
    @Json(name = "id") val id: Long,
    @Json(name = "name") override val name: String,
    @Json(name = "touch_effect")
    val touchEffect: Int,
    @Json(name = "data_folder")
    val dataFolder: String,
    @Json(name = "type") val type: Int,
    @Json(name = "preview_image") val preview: String,
    @Json(name = "category") override val category: List<String>,
    @Json(name = "ordering") override val ordering: Int,
) : Theme() {
    /**
     * A new LocalThemeKey is built from id on every read rather than stored.
     */
    override val themeKey: ThemeKey
        get() = LocalThemeKey(id)
}
