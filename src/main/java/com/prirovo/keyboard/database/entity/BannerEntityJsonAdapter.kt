/*
 * Reads one banner record from a JSON object into a BannerEntity, accepting only the keys id,
 * imageUrl, deepLink, description and ordering. fromJson walks the object once and sends each key,
 * through a prepared options table, to a shared Int or String adapter. It builds the entity only
 * after the object closes. Every property is required and non-null, and writing JSON back is
 * refused.
 */
package com.prirovo.keyboard.database.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BannerEntity>() {
    /**
     * Position in this list sets the branch numbers in fromJson, so id is 0 and ordering is 4;
     * reordering it without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "deepLink", "description", "ordering")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): BannerEntity {
        var id: Int? = null
        var imageUrl: String? = null
        var deepLink: String? = null
        var description: String? = null
        var ordering: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in the table, and those are skipped together with
            // their values; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                2 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering", "ordering", reader)
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so a key that never appeared raises a
        // missing-property error, while an explicit null was already rejected inside the loop.
        return BannerEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader)
        )
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BannerEntity").append(')')
    }

    override fun toJson(writer: JsonWriter, value: BannerEntity?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
