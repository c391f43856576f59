/*
 * Converts the nested Theme object between JSON and ThemeJsonConfigModel.Theme, reading the
 * remote_themes and apk_themes arrays through list adapters that Moshi resolves for the entity
 * element types. Both lists are required: fromJson collects them in any key order, skips unknown
 * keys, and throws if either one is null or absent.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.brivitra.ime.data.model.entity.ApkThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ThemeJsonConfigModel_ThemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemeJsonConfigModel.Theme>() {
  /**
   * Index 0 is remote_themes and 1 is apk_themes, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remote_themes", "apk_themes")

  private val remoteThemeAdapter: JsonAdapter<List<RemoteThemeEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoteThemeEntity::class.java), emptySet(), "remoteTheme")

  private val apkThemeAdapter: JsonAdapter<List<ApkThemeEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApkThemeEntity::class.java),
      emptySet(), "apkTheme")

  override fun fromJson(reader: JsonReader): ThemeJsonConfigModel.Theme {
    var remoteTheme: List<RemoteThemeEntity>? = null
    var apkTheme: List<ApkThemeEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a JSON null triggers this
        // error.
        0 -> remoteTheme = remoteThemeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("remoteTheme", "remote_themes", reader)
        1 -> apkTheme = apkThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkTheme",
            "apk_themes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in argument order, so when both keys are missing the error names remoteTheme.
    return ThemeJsonConfigModel.Theme(
        remoteTheme = remoteTheme ?: throw Util.missingProperty("remoteTheme", "remote_themes",
            reader),
        apkTheme = apkTheme ?: throw Util.missingProperty("apkTheme", "apk_themes", reader)
    )
  }

  /**
   * Writes both keys in options order, each list through the same adapter used for reading.
   */
  override fun toJson(writer: JsonWriter, value: ThemeJsonConfigModel.Theme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remote_themes")
    remoteThemeAdapter.toJson(writer, value.remoteTheme)
    writer.name("apk_themes")
    apkThemeAdapter.toJson(writer, value.apkTheme)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ThemeJsonConfigModel.Theme)"
}
