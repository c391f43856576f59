/*
 * Converts LocalThemeEntity to and from a JSON object whose eight keys match the entity's @Json
 * names. fromJson reads keys in any order into nullable locals and builds the entity only after
 * the closing brace, so every key must appear at least once. toJson writes all eight keys in a
 * fixed order. Four delegate adapters, fetched once from the Moshi instance at construction, do
 * the per-value work. The Int and String adapters are each shared by several fields.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocalThemeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LocalThemeEntity>() {
    /**
     * Key order here fixes the index that selectName returns, and the branches in fromJson depend
     * on it, so adding or reordering a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "touch_effect",
            "data_folder", "type", "preview_image", "category", "ordering")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "touchEffect")

    private val categoryAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "category")

    /**
     * Each local starts as null, meaning not seen. A repeated key overwrites the earlier value. An
     * explicit JSON null for any key throws unexpectedNull at once rather than counting as absent.
     */
    override fun fromJson(reader: JsonReader): LocalThemeEntity {
        var id: Long? = null
        var name: String? = null
        var touchEffect: Int? = null
        var dataFolder: String? = null
        var type: Int? = null
        var preview: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                2 -> {
                    touchEffect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("touchEffect",
                            "touch_effect", reader)
                }
                3 -> {
                    dataFolder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataFolder",
                            "data_folder", reader)
                }
                4 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                5 -> {
                    preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
                            "preview_image", reader)
                }
                6 -> {
                    category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                            "category", reader)
                }
                7 -> {
                    ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering",
                            "ordering", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // keys the options list doesn't know are ignored without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key still null here was absent from the object, and missingProperty names both the
        // property and its JSON key; for example, an object with no "preview_image" fails naming
        // preview and preview_image.
        return LocalThemeEntity(
				id = id ?: throw Util.missingProperty("id", "id", reader),
				name = name ?: throw Util.missingProperty("name", "name", reader),
				touchEffect = touchEffect ?: throw Util.missingProperty("touchEffect", "touch_effect", reader),
				dataFolder = dataFolder ?: throw Util.missingProperty("dataFolder", "data_folder", reader),
				type = type ?: throw Util.missingProperty("type", "type", reader),
				preview = preview ?: throw Util.missingProperty("preview", "preview_image", reader),
				category = category ?: throw Util.missingProperty("category", "category", reader),
				ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader)
		)
    }

    /**
     * Null input is refused rather than written as JSON null; callers who want that need the
     * nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: LocalThemeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("touch_effect")
        intAdapter.toJson(writer, value_.touchEffect)
        writer.name("data_folder")
        stringAdapter.toJson(writer, value_.dataFolder)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("preview_image")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value_.ordering)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocalThemeEntity)"
}
