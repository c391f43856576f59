/*
 * Converts LocalThemeEntity to and from a JSON object with eight keys, all required. Adapters are
 * shared by value type: the string adapter serves name, data_folder and preview_image, and the int
 * adapter serves touch_effect, type and ordering, with separate adapters for the long id and the
 * string list category. fromJson gathers each value into a nullable local and builds the entity
 * only after the whole object is consumed. toJson writes all eight keys in the same order as the
 * options list.
 */
package com.brivitra.ime.data.model.entity

import i3.r_2
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import moshiinternal.Util

class LocalThemeEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalThemeEntity>() {
    /**
     * Each name's position here is its case number in fromJson's when, so reordering names means
     * renumbering those cases.
     */
    private val options: r_2 =
        r_2.o(
            "id",
            "name",
            "touch_effect",
            "data_folder",
            "type",
            "preview_image",
            "category",
            "ordering",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    /**
     * Although requested under "name", this one adapter reads and writes name, data_folder and
     * preview_image alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "touchEffect",
        )

    private val categoryAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types
                .newParameterizedType(
                    List::class.java,
                    String::class.java,
                ),
            emptySet(),
            "category",
        )

    override fun fromJson(reader: JsonReader): LocalThemeEntity {
        reader.beginObject()

        // Locals start as null so that after the loop a null means the key never appeared; the
        // constructor call below turns that into missingProperty.
        var id: Long? = null
        var name: String? = null
        var touchEffect: Int? = null
        var dataFolder: String? = null
        var type: Int? = null
        var preview: String? = null
        var category: List<String>? = null
        var ordering: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list are skipped with their values, so extra JSON
                    // fields do no harm.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present but holds JSON null is rejected here with
                    // unexpectedNull, which is separate from the missing-key check after the loop.
                    // A repeated key overwrites the earlier value.
                    id =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                }

                2 -> {
                    touchEffect =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "touchEffect",
                                "touch_effect",
                                reader,
                            )
                }

                3 -> {
                    dataFolder =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dataFolder",
                                "data_folder",
                                reader,
                            )
                }

                4 -> {
                    type =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )
                }

                5 -> {
                    preview =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "preview",
                                "preview_image",
                                reader,
                            )
                }

                6 -> {
                    category =
                        categoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "category",
                                "category",
                                reader,
                            )
                }

                7 -> {
                    ordering =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ordering",
                                "ordering",
                                reader,
                            )
                }
            }
        }
        // The object is closed before the required checks run, so a missing field is reported only
        // after the whole object has been read.
        reader.endObject()
        // Every field is required. For example, an object with every key except ordering throws
        // missingProperty for ordering rather than building a partial entity.
        return LocalThemeEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            touchEffect =
                touchEffect ?: throw Util.missingProperty(
                    "touchEffect",
                    "touch_effect",
                    reader,
                ),
            dataFolder =
                dataFolder ?: throw Util.missingProperty(
                    "dataFolder",
                    "data_folder",
                    reader,
                ),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            preview = preview ?: throw Util.missingProperty("preview", "preview_image", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
        )
    }

    /**
     * A null value is refused; the message points callers to nullSafe for values that can be null.
     */
    override fun toJson(writer: JsonWriter, value: LocalThemeEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("touch_effect")
        intAdapter.toJson(writer, value.touchEffect)
        writer.name("data_folder")
        stringAdapter.toJson(writer, value.dataFolder)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("preview_image")
        stringAdapter.toJson(writer, value.preview)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value.ordering)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LocalThemeEntity)"
}
