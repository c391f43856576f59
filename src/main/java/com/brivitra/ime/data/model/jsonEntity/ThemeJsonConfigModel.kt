/*
 * Describes the theme configuration JSON: a nested Theme holding remote and APK theme entity
 * lists, a list of category strings, and a scheme version that falls back to 0 when its key is
 * absent.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.brivitra.ime.data.model.entity.ApkThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * <p><b>Description</b>: <p>JSON theme list data class for parsing</p></p>
 */
@JsonClass(generateAdapter = true)
data class ThemeJsonConfigModel(
    @Json(name = "themes") val theme: Theme,
    @Json(name = "category") val category: List<String>,
    @Json(name = "scheme_version") val schemeVersion: Int = 0
) {
    @JsonClass(generateAdapter = true)
    data class Theme(
        @Json(name = "remote_themes") val remoteTheme: List<RemoteThemeEntity>,
        @Json(name = "apk_themes") val apkTheme: List<ApkThemeEntity>
    )
}
