/*
 * Describes one bundled sticker category read from JSON: each JSON key maps to a renamed property,
 * and every property falls back to an empty value when its key is absent.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LocalStickerEntity(
    @Json(name = "category") val name: String = "",
    @Json(name = "data") val zipFile: String = "",
    @Json(name = "icon") val iconFile: String = "",
    @Json(name = "path") val folderName: String = "",
    @Json(name = "stickers") val stickers: List<String> = emptyList(),
)
