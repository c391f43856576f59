/*
 * Holds a list of banners and a scheme version, which falls back to 0 when scheme_version is
 * absent.
 */
package com.brivitra.ime.data.model.entity

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerJsonConfigModel(
    @Json(name = "banners") val banner: List<BannerEntity>,
    @Json(name = "scheme_version") val schemeVersion: Int = 0
)
