/*
 * Moshi data class for a banner whose five fields are all required, since none has a default.
 */
package com.brivitra.ime.data.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerEntity (
    @Json(name = "id")
    val id: Int,

    @Json(name = "imageUrl")
    val imageUrl : String,

    @Json(name = "deepLink")
    val deepLink: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "ordering")
    val ordering: Int,
)
