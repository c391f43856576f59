/*
 * Describes one text-art tab read from JSON: a category name, its items, and an icon file whose
 * asset URL is built once at construction.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextArtCategory(
    @Json(name = "category") val category: String,
    @Json(name = "items") val items: List<Item>,
    @Json(name = "tab_icon") val tabIcon: String,
) {
    @Suppress("unused")
    val tabIconUri = "file:///android_asset/emoji/tab_icon/$tabIcon"

    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "content") val content: String,
        @Json(name = "id") val id: Int,
        @Json(name = "keyword") val keyword: String,
    ) {
        /**
         * Replaces each run of four spaces, scanned left to right, with one full-width space; five
         * spaces become one full-width space plus one ordinary space.
         */
        val normalizedContent = content.replace("    ", "　")
    }
}
