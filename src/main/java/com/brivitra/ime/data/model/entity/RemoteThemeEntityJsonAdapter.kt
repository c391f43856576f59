/*
 * Converts RemoteThemeEntity to and from a JSON object with eleven keys. fromJson collects each
 * value into a nullable local and uses a bit mask to track which of the two defaulted parameters,
 * preview_image_small_url and type, were present. After the object ends, it calls the constructor
 * directly when both were present. Otherwise it calls the default-argument constructor by
 * reflection, so the absent ones take their declared defaults of an empty string and 3. toJson
 * writes every key in option order, and metadata is not part of the JSON.
 */
package com.brivitra.ime.data.model.entity

import i3.r_2
import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import moshiinternal.Util

class RemoteThemeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteThemeEntity>() {
    /**
     * Each name's index is its case number in fromJson. Bits 7 and 10 of the mask match the
     * indexes of preview_image_small_url and type, which are also those parameters' positions in
     * the constructor.
     */
    private val options: r_2 = r_2.o(
        "id",
        "custom_id",
        "name",
        "folder",
        "zipFile",
        "preview_image_2",
        "preview_image_url",
        "preview_image_small_url",
        "category",
        "ordering",
        "type"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    /**
     * Serves custom_id, ordering and type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "customId"
    )

    /**
     * Serves all six string keys, from name through preview_image_small_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val categoryAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "category"
    )

    /**
     * Looked up by reflection on first need and reused afterwards; Volatile publishes it to other
     * threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<RemoteThemeEntity>? = null

    override fun fromJson(reader: JsonReader): RemoteThemeEntity {
        reader.beginObject()

        var id: Long? = null
        var customId: Int? = null
        var name: String? = null
        var folder: String? = null
        var zipFile: String? = null
        var preview: String? = null
        var previewUrl: String? = null
        var previewSmallUrl: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        // type starts at 0, not 3. When the key is absent, this placeholder goes to the reflective
        // constructor, which replaces it with 3 because bit 10 stays set.
        var type: Int? = 0
        // Every bit starts set, so each defaulted parameter uses its default until its key is
        // read.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // A JSON null for any key throws unexpectedNull at once; a repeated key keeps
                    // the last value.
                    customId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customId", "custom_id", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    folder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folder", "folder", reader)
                }
                4 -> {
                    zipFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipFile", "zipFile", reader)
                }
                5 -> {
                    preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview", "preview_image_2", reader)
                }
                6 -> {
                    previewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewUrl", "preview_image_url", reader)
                }
                7 -> {
                    // A JSON null throws before the mask changes, so a cleared bit always means a
                    // real string was read.
                    previewSmallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewSmallUrl", "preview_image_small_url", reader)
                    mask = mask and 0xFFFFFF7F.toInt() // Clear bit at index 7
                }
                8 -> {
                    category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }
                9 -> {
                    ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering", "ordering", reader)
                }
                10 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0xFFFFFBFF.toInt() // Clear bit at index 10
                }
            }
        }

        reader.endObject()

        // Check whether every parameter with a default value was present
        // Mask 0xFFFFFF7F = 11111111 11111111 11111111 01111111 -> excludes bit 7 (previewSmallUrl)
        // Mask 0xFFFFFBFF = 11111111 11111111 11111011 11111111 -> excludes bit 10 (type)
        // Calculating: -1 & 0xFFFFFF7F & 0xFFFFFBFF = -1153

        if (mask == -1153) {
            // Example: with both defaulted keys present, mask is -1153 and this direct call runs,
            // where the cast and the !! hold because each bit was cleared only after a value was
            // read. If only type was present, bit 7 stays set, mask is -1025, and the reflective
            // path below is taken.
            return RemoteThemeEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                customId = customId ?: throw Util.missingProperty("customId", "custom_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                folder = folder ?: throw Util.missingProperty("folder", "folder", reader),
                zipFile = zipFile ?: throw Util.missingProperty("zipFile", "zipFile", reader),
                preview = preview ?: throw Util.missingProperty("preview", "preview_image_2", reader),
                previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "preview_image_url", reader),
                previewSmallUrl = previewSmallUrl as String,
                category = category ?: throw Util.missingProperty("category", "category", reader),
                ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
                type = type!!
            )
        }

        // Fallback to reflection for default constructor
        val constructor = cachedConstructor
            ?: RemoteThemeEntity::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }

        // Arguments must follow the lookup above: the eleven properties, then the mask, then null
        // for the marker. previewSmallUrl may be null and type may be the 0 placeholder, and both
        // are replaced by defaults when their bits are set. Required fields still throw
        // missingProperty if absent.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            customId ?: throw Util.missingProperty("customId", "custom_id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            folder ?: throw Util.missingProperty("folder", "folder", reader),
            zipFile ?: throw Util.missingProperty("zipFile", "zipFile", reader),
            preview ?: throw Util.missingProperty("preview", "preview_image_2", reader),
            previewUrl ?: throw Util.missingProperty("previewUrl", "preview_image_url", reader),
            previewSmallUrl,
            category ?: throw Util.missingProperty("category", "category", reader),
            ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
            type,
            mask,
            null
        )
    }

    /**
     * Both defaulted fields are always written, so reading this output back never needs the
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value: RemoteThemeEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("custom_id")
        intAdapter.toJson(writer, value.customId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("folder")
        stringAdapter.toJson(writer, value.folder)
        writer.name("zipFile")
        stringAdapter.toJson(writer, value.zipFile)
        writer.name("preview_image_2")
        stringAdapter.toJson(writer, value.preview)
        writer.name("preview_image_url")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("preview_image_small_url")
        stringAdapter.toJson(writer, value.previewSmallUrl)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value.ordering)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteThemeEntity)"
}
