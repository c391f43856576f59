/*
 * Wraps the banner list found under the JSON key banners; the list is required.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerJsonConfigModel(
    @param:Json(name = "banners") val banner: List<BannerEntity>,
)
