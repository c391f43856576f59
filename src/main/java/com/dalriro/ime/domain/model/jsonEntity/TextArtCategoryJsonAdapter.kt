/*
 * Converts a JSON object with "category", "items" and "tab_icon" keys to and from TextArtCategory,
 * handing each value to an adapter obtained from the Moshi instance. Reading puts each field into
 * a nullable local, so the keys may come in any order. The object is built only after the closing
 * brace. Writing emits the three keys in a fixed order.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TextArtCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextArtCategory>() {
    /**
     * The option order sets the indexes in fromJson: selectName returns 0, 1 or 2 for these keys
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "items", "tab_icon")

    /**
     * One String adapter serves both "category" and "tab_icon".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "category",
        )

    /**
     * Parses "items" as a JSON array, reading each element as TextArtCategory.Item through
     * whatever adapter Moshi has for that type.
     */
    private val listAdapter: JsonAdapter<List<TextArtCategory.Item>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TextArtCategory.Item::class.java,
            ),
            emptySet(),
            "items",
        )

    override fun fromJson(reader: JsonReader): TextArtCategory {
        var category: String? = null
        var items: List<TextArtCategory.Item>? = null
        var tabIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key seen twice keeps its last value. An explicit null raises an error here
                // rather than leaving the field unset.
                0 -> category = stringAdapter.fromJson(reader) ?: throw unexpectedNull("category", "category", reader)
                1 -> items = listAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
                2 -> tabIcon = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tabIcon", "tab_icon", reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so {"extra":{"a":1}} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared arrives here as null and fails with a missing-property error
        // naming both the Kotlin and the JSON name.
        return TextArtCategory(
            category = category ?: throw missingProperty("category", "category", reader),
            items = items ?: throw missingProperty("items", "items", reader),
            tabIcon = tabIcon ?: throw missingProperty("tabIcon", "tab_icon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TextArtCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("items")
        listAdapter.toJson(writer, value.items)
        writer.name("tab_icon")
        stringAdapter.toJson(writer, value.tabIcon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TextArtCategory)"
}
