/*
 * Converts ThemeJsonConfigModel.Theme to and from a JSON object with keys remote_themes and
 * apk_themes. fromJson reads keys in any order into nullable locals through two list adapters
 * built from the Moshi instance. It then calls the constructor directly, because neither field has
 * a default and no mask or reflection is needed. toJson writes both lists in a fixed order.
 */
package com.prirovo.keyboard.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prirovo.keyboard.database.entity.ApkThemeEntity
import com.prirovo.keyboard.database.entity.RemoteThemeEntity
import com.prirovo.keyboard.database.model.ThemeJsonConfigModel.Theme

class ThemeJsonConfigModel_ThemeJsonAdapter(moshi: Moshi) : JsonAdapter<Theme>() {
    /**
     * Index 0 is remote_themes and 1 is apk_themes, matching the branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("remote_themes", "apk_themes")

    private val remoteThemeAdapter: JsonAdapter<List<RemoteThemeEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                    RemoteThemeEntity::class.java), emptySet(), "remoteTheme")

    private val apkThemeAdapter: JsonAdapter<List<ApkThemeEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                    ApkThemeEntity::class.java), emptySet(), "apkTheme")

    override fun toString(): String = "GeneratedJsonAdapter(ThemeJsonConfigModel.Theme)"

    override fun fromJson(reader: JsonReader): Theme {
        var remoteTheme: List<RemoteThemeEntity>? = null
        var apkTheme: List<ApkThemeEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws at once; a duplicate key overwrites the earlier list.
                0 -> remoteTheme = remoteThemeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("remoteTheme", "remote_themes", reader)

                1 -> apkTheme = apkThemeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("apkTheme", "apk_themes", reader)

                -1 -> {
                    // Skips both the unmatched name and its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, this throws a missing-property error naming the Kotlin field
        // and its JSON key.
        return Theme(remoteTheme = remoteTheme ?: throw Util.missingProperty("remoteTheme",
                "remote_themes", reader), apkTheme = apkTheme ?:
                throw Util.missingProperty("apkTheme", "apk_themes", reader))
    }

    override fun toJson(writer: JsonWriter, value: Theme?) {
        // A null Theme is rejected before anything is written to the writer.
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("remote_themes")
        remoteThemeAdapter.toJson(writer, value.remoteTheme)
        writer.name("apk_themes")
        apkThemeAdapter.toJson(writer, value.apkTheme)
        writer.endObject()
    }
}
