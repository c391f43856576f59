/*
 * Describes the banner config JSON: a required banners list and a scheme_version that falls back
 * to 0 when absent.
 */
package com.prirovo.keyboard.database.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prirovo.keyboard.database.entity.BannerEntity

@JsonClass(generateAdapter = true)
data class BannerJsonConfigModel(

    @Json(name = "banners")
    val banner: List<BannerEntity>,

    @Json(name = "scheme_version")
    val schemeVersion: Int = 0
)
