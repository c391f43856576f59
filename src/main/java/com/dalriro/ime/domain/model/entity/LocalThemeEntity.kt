/*
 * Maps a locally stored theme record to and from JSON, pairing each snake_case key with a property
 * and passing the category list up to BaseLocalTheme.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import theme.BaseLocalTheme
import thememodel.LocalThemeKey

@JsonClass(generateAdapter = true)
data class LocalThemeEntity(
    @Json(name = "id") override val id: Long,
    @Json(name = "name") override val name: String,
    @Json(name = "touch_effect") val touchEffect: Int,
    @Json(name = "data_folder") val dataFolder: String,
    @Json(name = "type") val type: Int,
    @Json(name = "preview_image") val preview: String,
    @Json(name = "category") override val category: List<String>,
    @Json(name = "ordering") override val ordering: Int
) : BaseLocalTheme(category) {
    /**
     * The key carries only id; the other fields play no part in it.
     */
    override fun toKey(): LocalThemeKey = LocalThemeKey(id)
}
