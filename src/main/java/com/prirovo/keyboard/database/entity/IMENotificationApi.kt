/*
 * Models the notification feed as a version number plus a list of notification entries. Each JSON
 * key is named explicitly, so a Kotlin property name can differ from its key, as createdAt does
 * from create_at.
 */
package com.prirovo.keyboard.database.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IMENotificationApi(
    @Json(name = "notifications")
    val notifications: List<Item>,
    @Json(name = "version")
    val version: Int
) {
    /**
     * Nullable fields accept an absent key or a null value, and apply_version_code falls back to 1
     * when missing.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "id")
        val id: Int,
        @Json(name = "title")
        val title: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        @Json(name = "create_at")
        val createdAt: String,
        @Json(name = "update_at")
        val updateAt: String,
        @Json(name = "enable")
        val enable: Boolean,
        @Json(name = "cta_button")
        val ctaButton: String?,
        @Json(name = "cta_link")
        val ctaLink: String?,
        @Json(name = "apply_version")
        val applyVersion: String,
        @Json(name = "apply_version_code")
        val applyVersionCode: Int = 1
    )
}
