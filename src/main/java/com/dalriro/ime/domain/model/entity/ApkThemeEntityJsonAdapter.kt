/*
 * Converts JSON objects to ApkThemeEntity and back, using one Moshi adapter per field type.
 * fromJson accepts names in any order, skips unknown ones and records in a bit mask which
 * defaulted fields (folder, type) it saw. When both appear it calls the primary constructor
 * directly. Otherwise it looks up, caches and calls the synthetic defaults constructor so Kotlin
 * fills in the missing defaults. toJson writes every field back under its JSON name.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApkThemeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApkThemeEntity>() {
    /**
     * Positions here are the indices selectName returns, so the when branches in fromJson depend
     * on this exact order; reordering it would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "custom_id", "name", "package_id", "folder", "preview_image_url",
        "category", "ordering", "type"
    )
    /**
     * All fields of the same type share one adapter; the last argument only names the property in
     * error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "customId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "category")

    /**
     * The synthetic constructor is found by reflection on first use and cached here; Volatile
     * makes the cached value visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApkThemeEntity>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApkThemeEntity").append(')') }

    override fun fromJson(reader: JsonReader): ApkThemeEntity {
        var id: Long? = null
        var customId: Int? = null
        var name: String? = null
        var packageId: String? = null
        var folder: String? = null
        var preview: String? = null
        var category: List<String>? = null
        var ordering: Int? = null
        // This is a placeholder for the primitive slot: when type is absent its mask bit stays
        // set, so the constructor ignores this 0 and uses the declared default 3.
        var type: Int? = 0

        reader.beginObject()
        // Starts with every bit set; bit n stands for constructor parameter n and is cleared once
        // that defaulted field is read, so folder is parameter 4 (0x10) and type is parameter 8
        // (0x100).
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once with unexpectedNull, while a
                    // missing key fails only after the object ends, with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    customId = intAdapter.fromJson(reader)
                    if (customId == null) {
                        throw Util.unexpectedNull("customId", "custom_id", reader)
                    }
                }
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    packageId = stringAdapter.fromJson(reader)
                    if (packageId == null) {
                        throw Util.unexpectedNull("packageId", "package_id", reader)
                    }
                }
                4 -> {
                    folder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folder", "folder", reader)
                    // Clears bit 4 so the constructor keeps this folder instead of the default
                    // empty string.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    preview = stringAdapter.fromJson(reader)
                    if (preview == null) {
                        throw Util.unexpectedNull("preview", "preview_image_url", reader)
                    }
                }
                6 -> {
                    category = listAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("category", "category", reader)
                }
                7 -> {
                    ordering = intAdapter.fromJson(reader)
                    if (ordering == null) {
                        throw Util.unexpectedNull("ordering", "ordering", reader)
                    }
                }
                8 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clears bit 8 so the parsed type is kept instead of the default 3.
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Both defaulted fields were seen exactly when only bits 4 and 8 are cleared: -1 with 0x10
        // and 0x100 removed gives 0xfffffeef.
        if (mask == 0xfffffeef.toInt()) {
            // folder and type are cast without checks because reaching this branch means both were
            // assigned non-null values.
            return ApkThemeEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                customId = customId ?: throw Util.missingProperty("customId", "custom_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
                folder = folder as String,
                preview = preview ?: throw Util.missingProperty(
                    "preview", "preview_image_url", reader),
                category = category ?: throw Util.missingProperty("category", "category",
                    reader),
                ordering = ordering ?: throw Util.missingProperty("ordering", "ordering",
                    reader),
                type = type as Int
            )
        } else {
            // A defaulted property is absent: let the synthetic constructor apply the defaults
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: ApkThemeEntity::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // For example, JSON with folder but no type leaves mask at 0xffffffef, so bit 8 stays
            // set and the constructor ignores the passed 0 and sets type to 3; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                customId ?: throw Util.missingProperty("customId", "custom_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
                folder,
                preview ?: throw Util.missingProperty("preview", "preview_image_url", reader),
                category ?: throw Util.missingProperty("category", "category", reader),
                ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
                type,
                mask,
                null
            )
        }
    }

    /**
     * Writes all nine names in a fixed order, including folder and type even when they hold
     * defaults, so the output always takes fromJson's direct-constructor branch when read back.
     */
    override fun toJson(writer: JsonWriter, value_: ApkThemeEntity?) {
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("custom_id")
        intAdapter.toJson(writer, value_.customId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("package_id")
        stringAdapter.toJson(writer, value_.packageId)
        writer.name("folder")
        stringAdapter.toJson(writer, value_.folder)
        writer.name("preview_image_url")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("category")
        listAdapter.toJson(writer, value_.category)
        writer.name("ordering")
        intAdapter.toJson(writer, value_.ordering)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
