package com.prirovo.keyboard.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(tableName = "banner")
@JsonClass(generateAdapter = true)
data class BannerEntity(
    @PrimaryKey(autoGenerate = true)
    @Json(name = "id")
    val id: Int,

    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "deepLink")
    val deepLink: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "ordering")
    val ordering: Int
)
