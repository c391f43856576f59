/*
 * Holds one local sticker entry parsed from JSON. Its keys differ from its property names, and
 * every field defaults to empty.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalStickerEntity(
	@Json(name = "category")
	val name: String = "",
	@Json(name = "data")
	@JvmField val zipFile: String = "",
	@Json(name = "icon")
	@JvmField val iconFile: String = "",
	@Json(name = "path")
	@JvmField val folderName: String = "",
	@Json(name = "stickers")
	val stickers: List<String> = listOf()
)
