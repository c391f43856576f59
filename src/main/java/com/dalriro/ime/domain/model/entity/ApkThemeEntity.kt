/*
 * Holds one theme record parsed from JSON by its generated Moshi adapter and passes the shared
 * fields up to THEME_TRANSFER with an empty defPath. Because folder and type have defaults, the
 * JSON may omit them.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import key.ApkThemeKey
import key.ThemeKey

import theme.THEME_TRANSFER

@JsonClass(generateAdapter = true)
data class ApkThemeEntity(
    @param:Json(name = "id") override val id: Long,
    @param:Json(name = "custom_id") override val customId: Int,
    @param:Json(name = "name") override val name: String,
    @param:Json(name = "package_id") val packageId: String,
    override val folder: String = "",
    @param:Json(name = "preview_image_url") val preview: String,
    @param:Json(name = "category") override val category: List<String>,
    @param:Json(name = "ordering") override val ordering: Int,
    // RemoteWithButtonDrawable
    @param:Json(name = "type") val type: Int = 3
) : THEME_TRANSFER(id = id, defPath = "",name = name, preview = preview, category = category, ordering = ordering) {
    /**
     * Not mapped to JSON and starts false on every new instance, including those the adapter
     * builds.
     */
    @Transient
    var loaded: Boolean = false


    /**
     * Builds the key from id and customId only; no other field affects it.
     */
    override fun toKey(): ThemeKey {
        return ApkThemeKey(id = id, customId = customId)
    }
}
