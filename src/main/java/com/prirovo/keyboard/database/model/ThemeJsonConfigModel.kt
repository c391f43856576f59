/*
 * Describes the theme config JSON: a required themes object holding remote and APK theme lists, a
 * required category list, and a scheme_version that defaults to 0.
 */
package com.prirovo.keyboard.database.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prirovo.keyboard.database.entity.ApkThemeEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity

@JsonClass(generateAdapter = true)
data class ThemeJsonConfigModel(

    @Json(name = "themes")
    val theme: Theme,

    @Json(name = "category")
    val category: List<String>,

    @Json(name = "scheme_version")
    val schemeVersion: Int = 0

) {

    /**
     * Nested themes object; both lists are required and have no defaults.
     */
    @JsonClass(generateAdapter = true)
    data class Theme(

        @Json(name = "remote_themes")
        val remoteTheme: List<RemoteThemeEntity>,

        @Json(name = "apk_themes")
        val apkTheme: List<ApkThemeEntity>
    )
}
