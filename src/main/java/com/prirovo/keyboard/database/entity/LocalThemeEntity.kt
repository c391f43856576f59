/*
 * Describes a locally stored theme read from JSON keys such as touch_effect and data_folder. It
 * supplies the name, category and ordering that ThemeEntity declares, and it keys the theme by its
 * numeric id.
 */
package com.prirovo.keyboard.database.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ColorSetting
import unnamed.LocalThemeTypeInfo
import unnamed.ThemeEntity

@JsonClass(generateAdapter = true)
data class LocalThemeEntity(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    override val name: String,
    @Json(name = "touch_effect")
    val touchEffect: Int,
    @Json(name = "data_folder") val dataFolder: String,
    @Json(name = "type") val type: Int,
    @Json(name = "preview_image") val preview: String,
    @Json(name = "category")
    override val category : List<String>,
    @Json(name = "ordering")
    override val ordering: Int
) : ThemeEntity(){
    /**
     * The key is built from id alone, so no other field affects it.
     */
    override fun getKey(): ColorSetting {
        return LocalThemeTypeInfo(id)
    }
}
