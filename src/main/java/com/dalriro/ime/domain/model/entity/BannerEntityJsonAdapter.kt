/*
 * Converts JSON objects to BannerEntity and back, using shared int and string Moshi adapters.
 * fromJson collects each known field, in any order, into a nullable local and skips unknown names.
 * It builds the entity only after the object closes, so every field must appear with a non-null
 * value. No bit mask is needed because no field has a default.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerEntity>() {
    /**
     * Index order must match the when branches in fromJson, from 0 for id through 4 for ordering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "imageUrl", "deepLink",
        "description", "ordering"
    )
    /**
     * Both int fields, id and ordering, share this adapter; the name passed only labels error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BannerEntity").append(')') }

    override fun fromJson(reader: JsonReader): BannerEntity {
        var id: Int? = null
        var imageUrl: String? = null
        var deepLink: String? = null
        var description: String? = null
        var ordering: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value; an explicit JSON null throws right
                // away rather than at the end.
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                2 -> {
                    deepLink = stringAdapter.fromJson(reader)
                    if (deepLink == null) {
                        throw Util.unexpectedNull("deepLink", "deepLink", reader)
                    }
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                4 -> {
                    ordering = intAdapter.fromJson(reader)
                    if (ordering == null) {
                        throw Util.unexpectedNull("ordering", "ordering", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Any field never seen is still null here and raises missingProperty, naming both the
        // Kotlin and the JSON name.
        return BannerEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader)
        )
    }

    /**
     * Emits the five fields in declaration order under the same names fromJson accepts, so the
     * output parses back to an equal entity.
     */
    override fun toJson(writer: JsonWriter, value_: BannerEntity?) {
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value_.deepLink)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("ordering")
        intAdapter.toJson(writer, value_.ordering)
        writer.endObject()
    }
}
