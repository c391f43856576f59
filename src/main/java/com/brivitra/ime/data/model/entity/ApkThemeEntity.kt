/*
 * Moshi data class for a theme record whose JSON keys come from its @Json names; it passes name,
 * preview, an empty string and category up to BaseThemeEntity.
 */
package com.brivitra.ime.data.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import themeentity.BaseThemeEntity
import themekey.ApkThemeKey
import themekey.ThemeKey

@JsonClass(generateAdapter = true)
data class ApkThemeEntity (
    @Json(name = "id")
    val id: Long,

    @Json(name = "custom_id")
    override val customId: Int,

    @Json(name = "name")
    override val name: String,

    @Json(name = "package_id")
    val packageId: String,

    override val folder: String = "",

    @Json(name = "preview_image_url")
    val preview: String,

    @Json(name = "preview_image_small_url")
    val previewSmallUrl : String = "",

    @Json(name = "category")
    override val category: List<String>,

    @Json(name = "ordering")
    override val ordering: Int,

    @Json(name = "type")
    val type: Int = 3

) : BaseThemeEntity(name, preview, "", category) {

    /**
     * Not a constructor parameter, so the JSON adapter never reads or writes it and every decoded
     * instance starts at false.
     */
    @Transient
    var cacheReady = false

    /**
     * Built anew from id and customId on every read.
     */
    override val themeKey: ThemeKey
        get() = ApkThemeKey(id, customId)
}
