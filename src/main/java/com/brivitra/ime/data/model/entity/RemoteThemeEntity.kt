/*
 * Describes a downloadable theme read from JSON. It passes name, preview, folder and category to
 * RemoteTheme and exposes a key built from id and customId. Besides its JSON fields it carries a
 * mutable metadata value that starts as ThemeDefaults.METADATA and takes part in equality and
 * hashing.
 */
package com.brivitra.ime.data.model.entity

import moshi.Json
import moshi.JsonClass
import theme.RemoteTheme
import themedata.ThemeMetadata
import themekey.RemoteThemeKey
import themekey.ThemeDefaults
import themekey.ThemeKey

@JsonClass(generateAdapter = true)
data class RemoteThemeEntity(
    @Json(name = "id") val id: Long,
    @Json(name = "custom_id")
    override val customId: Int,
    @Json(name = "name") override val name: String,
    @Json(name = "folder")
    override val folder: String,
    @Json(name = "zipFile") val zipFile: String,
    @Json(name = "preview_image_2")
    val preview: String,
    @Json(name = "preview_image_url")
    val previewUrl: String,
    @Json(name = "preview_image_small_url")
    val previewSmallUrl: String = "",
    @Json(name = "category")
    override val category: List<String>,
    @Json(name = "ordering")
    override val ordering: Int,
    @Json(name = "type") val type: Int = 3,
) : RemoteTheme(name, preview, folder, category) {
    /**
     * Not a constructor parameter, so RemoteThemeEntityJsonAdapter neither reads nor writes it.
     */
    @Transient
    var metadata: ThemeMetadata = ThemeDefaults.METADATA

    override val themeKey: ThemeKey
        get() = RemoteThemeKey(id, customId)

    /**
     * This override replaces data-class equality, so the fields are compared only through
     * super.equals, and then metadata.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteThemeEntity) return false
        if (!super.equals(other)) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * metadata is a var, so reassigning it changes the hash; do not reassign it while the entity
     * is a set element or map key.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = result + 31 + metadata.hashCode()
        return result
    }
}
