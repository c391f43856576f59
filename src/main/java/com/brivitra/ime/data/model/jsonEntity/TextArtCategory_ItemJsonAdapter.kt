/*
 * Parses one element of a category's items array into TextArtCategory.Item, requiring content, id
 * and keyword. Two shared child adapters handle the values: one for both strings and one for the
 * integer id. After the loop the constructor is called directly, and the new Item derives
 * fullWidthContent from content at that point. Serializing throws.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TextArtCategory_ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextArtCategory.Item>() {
    /**
     * selectName returns 0 for content, 1 for id and 2 for keyword, matching the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("content", "id", "keyword")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            Util.NO_ANNOTATIONS,
            "content",
        )

    /**
     * Primitive int adapter; a JSON number with a fractional part or outside the Int range fails
     * here rather than being truncated.
     */
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            Util.NO_ANNOTATIONS,
            "id",
        )

    /**
     * 42 is the exact length of GeneratedJsonAdapter(TextArtCategory.Item): 21 + 20 + 1.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("TextArtCategory.Item").append(')')
        }

    override fun fromJson(reader: JsonReader): TextArtCategory.Item {
        var content: String? = null
        // Boxed and null until the id key is read, so an absent id is reported as missing instead
        // of becoming 0.
        var id: Int? = null
        var keyword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // content
                0 -> {
                    content =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                }
                // id
                1 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // keyword
                2 -> {
                    keyword =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("keyword", "keyword", reader)
                }
            }
        }
        reader.endObject()
        return TextArtCategory.Item(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TextArtCategory.Item?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
