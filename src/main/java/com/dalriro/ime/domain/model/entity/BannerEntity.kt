/*
 * One banner record read from JSON; all five fields are required and non-null, so parsing fails if
 * any is absent or null.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerEntity(
    @param:Json(name = "id") val id: Int,
    @param:Json(name = "imageUrl") val imageUrl: String,
    @param:Json(name = "deepLink") val deepLink: String,
    @param:Json(name = "description") val description: String,
    @param:Json(name = "ordering") val ordering: Int
)
