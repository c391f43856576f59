/*
 * Describes one row of the apk_theme table that is also decoded from JSON, with id as primary key.
 * Folder, the two preview strings and type have defaults, so those keys may be absent from the
 * input.
 */
package com.prirovo.keyboard.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ThemeEntityBase
import unnamed.ThemeId
import unnamed.ThemeIdImpl

@Entity(tableName = "apk_theme")
@JsonClass(generateAdapter = true)
data class ApkThemeEntity(
    @PrimaryKey
    @Json(name = "id")
    val id: Long,

    @Json(name = "custom_id")
    override val customId: Int,

    @Json(name = "name")
    override val name: String,

    @Json(name = "package_id")
    @JvmField
    val packageId: String,

    @Json(name = "folder")
    override val folder: String = "",

    @Json(name = "preview_image_url")
    val previewUrl: String,

    @Json(name = "preview_image")
    val preview: String = "",

    @Json(name = "preview_image_small_url")
    val previewSmallUrl: String = "",

    @Json(name = "category")
    override val category: List<String>,

    @Json(name = "ordering")
    override val ordering: Int,

    @Json(name = "type")
    val type: Int = 3,
) : ThemeEntityBase() {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString. The
     * transient modifier also keeps Room from treating it as a column.
     */
    @Transient
    var selected: Boolean = false

    /**
     * Built fresh on every read from id and customId. For example, id 42 with customId 7 gives
     * ThemeIdImpl(42, 7).
     */
    override val themeId: ThemeId
        get() = ThemeIdImpl(id, customId)
}
