/*
 * Converts RemoteThemeEntity to and from a JSON object with ten keys. fromJson gathers values into
 * nullable locals, then builds the entity one of two ways. When "type" was present it uses the
 * primary constructor. When "type" was absent it uses Kotlin's default-arguments constructor, so
 * type takes its declared default of 3. A bitmask tracks which case applies, and the reflective
 * constructor for the second case is looked up once and cached. toJson writes all ten keys in a
 * fixed order and leaves out installState.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteThemeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteThemeEntity>() {
    /**
     * Index order drives the when branches in fromJson; index 9, "type", is the only optional key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "custom_id", "name",
            "folder", "zipFile", "preview_image_2", "preview_image_url", "category", "ordering",
            "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "customId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val categoryAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "category")

    @Volatile
    private var constructorRef: Constructor<RemoteThemeEntity>? = null

    override fun fromJson(reader: JsonReader): RemoteThemeEntity {
        var id: Long? = null
        var customId: Int? = null
        var name: String? = null
        var folder: String? = null
        var zipFile: String? = null
        var preview: String? = null
        var previewUrl: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        // The 0 is only a placeholder: when the key is missing, the default-arguments constructor
        // ignores it and uses 3.
        var type: Int = 0
        // The mask has one bit per constructor parameter, and a set bit means use the default; it
        // starts as -1 with all bits set, and only bit 9, for type, is ever cleared.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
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
                    category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }
                8 -> {
                    ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering", "ordering", reader)
                }
                9 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    // Clears bit 9 to record that type came from JSON: -1 (0xFFFFFFFF) with 0x200
                    // cleared is 0xFFFFFDFF.
                    mask = mask and 0x00000200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is equal only when type was read, so every parameter has a real value and the plain
        // constructor suffices. A repeated type key clears the same bit again and leaves the mask
        // unchanged.
        if (mask == 0xFFFFFDFF.toInt()) {
            return RemoteThemeEntity(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    customId = customId ?: throw Util.missingProperty("customId", "custom_id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    folder = folder ?: throw Util.missingProperty("folder", "folder", reader),
                    zipFile = zipFile ?: throw Util.missingProperty("zipFile", "zipFile", reader),
                    preview = preview ?: throw Util.missingProperty("preview", "preview_image_2", reader),
                    previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "preview_image_url", reader),
                    category = category ?: throw Util.missingProperty("category", "category", reader),
                    ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
                    type = type
            )
        } else {
            // The lookup lists the ten property parameters, then an Int mask and the marker type;
            // if these stop matching the data class, getDeclaredConstructor throws
            // NoSuchMethodException here.
            val localConstructor: Constructor<RemoteThemeEntity> = this.constructorRef ?:
            RemoteThemeEntity::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Two threads may both look the constructor up before either stores it; each gets
                // an equivalent Constructor, and the later write replaces the earlier.
                this.constructorRef = it
            }
            // Required fields still throw missingProperty first. With mask 0xFFFFFFFF and type 0,
            // the call yields an entity whose type is 3. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    customId ?: throw Util.missingProperty("customId", "custom_id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    folder ?: throw Util.missingProperty("folder", "folder", reader),
                    zipFile ?: throw Util.missingProperty("zipFile", "zipFile", reader),
                    preview ?: throw Util.missingProperty("preview", "preview_image_2", reader),
                    previewUrl ?: throw Util.missingProperty("previewUrl", "preview_image_url", reader),
                    category ?: throw Util.missingProperty("category", "category", reader),
                    ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
                    type,
                    mask,
                    null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null. installState is not written, so a round trip
     * resets it to NOT_INSTALLED.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteThemeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("custom_id")
        intAdapter.toJson(writer, value_.customId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("folder")
        stringAdapter.toJson(writer, value_.folder)
        writer.name("zipFile")
        stringAdapter.toJson(writer, value_.zipFile)
        writer.name("preview_image_2")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("preview_image_url")
        stringAdapter.toJson(writer, value_.previewUrl)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value_.ordering)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteThemeEntity)"
}
