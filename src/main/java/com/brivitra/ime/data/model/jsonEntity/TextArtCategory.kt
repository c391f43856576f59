/*
 * Holds one text-art category and its items as filled by the Moshi adapters; the two derived
 * values are computed once at construction and are not read from JSON.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextArtCategory
    @JvmOverloads
    constructor(
        @Json(name = "category") val category: String,
        @Json(name = "items") val items: List<Item>,
        @Json(name = "tab_icon") val tabIcon: String,
    ) {
        @JsonClass(generateAdapter = true)
        data class Item
            @JvmOverloads
            constructor(
                @Json(name = "content") val content: String,
                @Json(name = "id") val id: Int,
                @Json(name = "keyword") val keyword: String,
            ) {
                // Each run of four spaces becomes one U+3000 ideographic space, matched left to
                // right: eight spaces give two, five give one plus a space.
                val fullWidthContent: String = content.replace("    ", "\u3000")
            }

        val tabIconUrl: String = "file:///android_asset/emoji/tab_icon/$tabIcon"
    }
