/*
 * Describes the theme configuration JSON: a "themes" object holding remote and APK theme lists,
 * plus a list of category names. @JsonClass makes Moshi resolve these types through the matching
 * JsonAdapter classes.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.dalriro.ime.domain.model.entity.RemoteThemeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeJsonConfigModel(
    @Json(name = "themes")
    val theme: Theme,
    @Json(name = "category")
    val category: List<String>,
) {
    @JsonClass(generateAdapter = true)
    data class Theme(
        @Json(name = "remote_themes")
        val remoteTheme: List<RemoteThemeEntity>,

        @Json(name = "apk_themes")
        val apkTheme: List<ApkThemeEntity>
    )
}
