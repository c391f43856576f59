/*
 * Parses a JSON object into a TextArtCategory with three required keys, mapping tab_icon to
 * tabIcon. The items array is decoded by a list adapter that Moshi builds around the Item adapter,
 * so each element is parsed as an Item before the category exists. With no optional parameters
 * there is no defaults mask, and the primary constructor is called directly once all three values
 * are present. Serializing throws.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TextArtCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextArtCategory>() {
    /**
     * selectName returns 0, 1 and 2 in this order, matching the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("category", "items", "tab_icon")

    /**
     * Shared by category and tab_icon.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            Util.NO_ANNOTATIONS,
            "category",
        )

    val itemListAdapter: JsonAdapter<List<TextArtCategory.Item>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TextArtCategory.Item::class.java,
            ),
            Util.NO_ANNOTATIONS,
            "items",
        )

    /**
     * 37 is the exact length of GeneratedJsonAdapter(TextArtCategory): 21 + 15 + 1.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("TextArtCategory").append(')')
        }

    override fun fromJson(reader: JsonReader): TextArtCategory {
        var category: String? = null
        var items: List<TextArtCategory.Item>? = null
        var tabIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value. An explicit null
            // throws JsonDataException via unexpectedNull rather than counting as missing.
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // category
                0 -> {
                    category =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("category", "category", reader)
                }
                // items
                1 -> {
                    items =
                        itemListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                }
                // tabIcon
                2 -> {
                    tabIcon =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tabIcon", "tab_icon", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so an object lacking both category and
        // items reports category.
        return TextArtCategory(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            tabIcon = tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TextArtCategory?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
