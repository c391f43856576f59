/*
 * Converts the object found under "themes" to and from ThemeJsonConfigModel.Theme. It has two
 * array keys, "remote_themes" and "apk_themes". Each array is parsed element by element by the
 * adapter Moshi provides for RemoteThemeEntity or ApkThemeEntity, so the field rules for those
 * entities live in those adapters. Both arrays must be present and non-null, but either may be
 * empty.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.dalriro.ime.domain.model.entity.RemoteThemeEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ThemeJsonConfigModel_ThemeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThemeJsonConfigModel.Theme>() {
    /**
     * The option order defines the branch indexes in fromJson: 0 for remote_themes, 1 for
     * apk_themes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remote_themes", "apk_themes")

    /**
     * The list type is built with Types.newParameterizedType because List<RemoteThemeEntity> loses
     * its element type at runtime, and Moshi needs that element type to choose the element
     * adapter.
     */
    private val remoteThemesAdapter: JsonAdapter<List<RemoteThemeEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteThemeEntity::class.java,
            ),
            emptySet(),
            "remoteTheme",
        )

    /**
     * Same construction for the APK theme list; only the element type differs.
     */
    private val apkThemesAdapter: JsonAdapter<List<ApkThemeEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApkThemeEntity::class.java,
            ),
            emptySet(),
            "apkTheme",
        )

    override fun fromJson(reader: JsonReader): ThemeJsonConfigModel.Theme {
        var remoteThemes: List<RemoteThemeEntity>? = null
        var apkThemes: List<ApkThemeEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "remote_themes" appears twice, the second array replaces the first instead of
                // being added to it.
                0 -> remoteThemes = remoteThemesAdapter.fromJson(reader) ?: throw unexpectedNull("remoteTheme", "remote_themes", reader)
                1 -> apkThemes = apkThemesAdapter.fromJson(reader) ?: throw unexpectedNull("apkTheme", "apk_themes", reader)
                -1 -> {
                    // An unrecognised key, for example "local_themes", is skipped together with
                    // its entire array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject. For example, {"remote_themes":[]} fails on the
        // missing apk_themes only once the whole object has been read.
        return ThemeJsonConfigModel.Theme(
            remoteTheme = remoteThemes ?: throw missingProperty("remoteTheme", "remote_themes", reader),
            apkTheme = apkThemes ?: throw missingProperty("apkTheme", "apk_themes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ThemeJsonConfigModel.Theme?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always lists remote_themes before apk_themes, whatever order the input used.
        writer.beginObject()
        writer.name("remote_themes")
        remoteThemesAdapter.toJson(writer, value.remoteTheme)
        writer.name("apk_themes")
        apkThemesAdapter.toJson(writer, value.apkTheme)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThemeJsonConfigModel.Theme)"
}
