/*
 * Reads and writes one TextArtCategory.Item as a JSON object with "content", "id" and "keyword"
 * keys. It is the element type of the "items" array in a text-art category. Each key goes into a
 * nullable local, in any order, and unknown keys are skipped. The item is built after the closing
 * brace only if all three keys were present and non-null.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TextArtCategory_ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TextArtCategory.Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "id", "keyword")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content",
        )

    /**
     * "id" is held as a Kotlin Int, so the parsed number must fit in an Int's range.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): TextArtCategory.Item {
        var content: String? = null
        var id: Int? = null
        var keyword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content", "content", reader)
                // For example {"id":null} throws here at once, while an object with no "id" key
                // throws only after endObject.
                1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> keyword = stringAdapter.fromJson(reader) ?: throw unexpectedNull("keyword", "keyword", reader)
                -1 -> {
                    // Unknown keys such as "tags" are skipped together with their values, so extra
                    // fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TextArtCategory.Item(
            content = content ?: throw missingProperty("content", "content", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            keyword = keyword ?: throw missingProperty("keyword", "keyword", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TextArtCategory.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order content, id, keyword, whatever the input order was.
        // A read-then-write round trip can therefore reorder keys and drops any unknown fields
        // that were skipped.
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TextArtCategory.Item)"
}
