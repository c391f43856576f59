/*
 * Converts the theme configuration between JSON and ThemeJsonConfigModel, handing the nested Theme
 * and the category list to their own adapters. Because scheme_version has a default, fromJson
 * records in a bit mask whether it was read. When it was not read, the object is built through a
 * reflective constructor that applies the default; otherwise the ordinary constructor is called.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThemeJsonConfigModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemeJsonConfigModel>() {
  /**
   * Looked up on the first use of the default path and then cached; two threads may both look it
   * up, and they get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ThemeJsonConfigModel>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("themes", "category",
      "scheme_version")

  private val themeAdapter: JsonAdapter<ThemeJsonConfigModel.Theme> =
      moshi.adapter(ThemeJsonConfigModel.Theme::class.java, emptySet(), "theme")

  private val categoryAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "category")

  private val schemeVersionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "schemeVersion")

  override fun fromJson(reader: JsonReader): ThemeJsonConfigModel {
    // Placeholder passed when the key is absent; the constructor replaces it because bit 2 of the
    // mask stays set.
    var schemeVersion: Int = 0
    reader.beginObject()
    var theme: ThemeJsonConfigModel.Theme? = null
    var category: List<String>? = null
    // Bit 2 is cleared once "scheme_version" has been read
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "themes",
            reader)
        1 -> category = categoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("category", "category", reader)
        2 -> {
          schemeVersion = schemeVersionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("schemeVersion", "scheme_version", reader)
          // -5 is -1 with the value-4 bit cleared, that is ...11111011 in binary; the other bits
          // stay set, but only bit 2 maps to a defaulted parameter.
          mask0 = -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input {"themes":{...},"category":[]} leaves mask0 at -1, so the else branch runs
    // and schemeVersion becomes 0.
    if (mask0 == -5) {
      // Every parameter with a default value was present, so call the constructor directly
      return ThemeJsonConfigModel(
          theme = theme ?: throw Util.missingProperty("theme", "themes", reader),
          category = category ?: throw Util.missingProperty("category", "category", reader),
          schemeVersion = schemeVersion
      )
    } else {
      // Use the synthetic constructor that fills in the missing default values
      val localConstructor: Constructor<ThemeJsonConfigModel> = this.constructorRef
          ?: ThemeJsonConfigModel::class.java.getDeclaredConstructor(
              ThemeJsonConfigModel.Theme::class.java, List::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter types: theme, category, the placeholder
      // schemeVersion, the mask, and null for the marker. Required properties still throw when
      // absent.
      return localConstructor.newInstance(
          theme ?: throw Util.missingProperty("theme", "themes", reader),
          category ?: throw Util.missingProperty("category", "category", reader),
          schemeVersion,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ThemeJsonConfigModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("themes")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("scheme_version")
    schemeVersionAdapter.toJson(writer, value_.schemeVersion)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ThemeJsonConfigModel)"
}
