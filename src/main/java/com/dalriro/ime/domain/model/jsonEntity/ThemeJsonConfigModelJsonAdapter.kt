/*
 * Converts the top-level theme configuration object, with keys "themes" and "category", to and
 * from ThemeJsonConfigModel. The "themes" value goes to the adapter Moshi supplies for
 * ThemeJsonConfigModel.Theme, which reads the remote and APK theme lists, so one fromJson call
 * here parses the whole tree. Both keys are required and non-null, and unknown keys are skipped.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ThemeJsonConfigModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThemeJsonConfigModel>() {
    /**
     * Index 0 is "themes" and 1 is "category". The JSON key "themes" maps to the Kotlin property
     * theme.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("themes", "category")

    private val themeAdapter: JsonAdapter<ThemeJsonConfigModel.Theme> =
        moshi.adapter(
            ThemeJsonConfigModel.Theme::class.java,
            emptySet(),
            "theme",
        )

    /**
     * Reads "category" as a JSON array of strings. An empty array [] is accepted and gives an
     * empty list.
     */
    private val categoryAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "category",
        )

    override fun fromJson(reader: JsonReader): ThemeJsonConfigModel {
        var theme: ThemeJsonConfigModel.Theme? = null
        var category: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the property (theme) and the JSON key (themes), so a
                // failure can be traced from either side.
                0 -> theme = themeAdapter.fromJson(reader) ?: throw unexpectedNull("theme", "themes", reader)
                1 -> category = categoryAdapter.fromJson(reader) ?: throw unexpectedNull("category", "category", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"category":[]} with no "themes", the whole object is read first and then
        // fails here with a missing-property error for themes.
        return ThemeJsonConfigModel(
            theme = theme ?: throw missingProperty("theme", "themes", reader),
            category = category ?: throw missingProperty("category", "category", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ThemeJsonConfigModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("themes")
        // Writing nests the Theme object under "themes" through the same adapter used for reading,
        // so both directions stay symmetric.
        themeAdapter.toJson(writer, value.theme)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThemeJsonConfigModel)"
}
