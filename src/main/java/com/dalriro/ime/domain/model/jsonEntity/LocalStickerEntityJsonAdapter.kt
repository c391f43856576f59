/*
 * Reads and writes LocalStickerEntity as a JSON object with the keys category, data, icon, path
 * and stickers. fromJson walks the object once and matches each key against the fixed options list
 * by index. It records in a bit mask which of the five properties it has seen. When all five were
 * seen it calls the plain constructor; otherwise it passes the nulls and the mask to Kotlin's
 * default-argument constructor, which it finds by reflection and caches in constructorRef, so
 * absent keys get the entity's declared defaults. toJson always writes all five keys in the same
 * order.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class LocalStickerEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalStickerEntity>() {
    /**
     * The order here fixes the when branches in fromJson: 0 is category through 4 is stickers, and
     * -1 means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "data", "icon", "path", "stickers")

    /**
     * One String adapter serves all four string properties; the "name" argument only labels the
     * property in error messages.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val stickersAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "stickers")

    @Volatile private var constructorRef: Constructor<LocalStickerEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LocalStickerEntity)"

    override fun fromJson(reader: JsonReader): LocalStickerEntity {
        // Starts with all bits set, and reading key i clears bit i. Any of the low five bits still
        // set later tells the default-argument constructor to use that property's default.
        var mask = -1
        var name: String? = null
        var zipFile: String? = null
        var iconFile: String? = null
        var folderName: String? = null
        var stickers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are skipped together with their whole value,
                    // whether nested or not.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws here instead of falling back to the default; only an
                    // absent key gets the default. A repeated key overwrites the earlier value, so
                    // the last one wins.
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "category", reader)
                    }

                    // Clears bit 0 for category; the next branches clear bits 1 to 4 in turn.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    zipFile = nameAdapter.fromJson(reader)
                    if (zipFile == null) {
                        throw Util.unexpectedNull("zipFile", "data", reader)
                    }

                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    iconFile = nameAdapter.fromJson(reader)
                    if (iconFile == null) {
                        throw Util.unexpectedNull("iconFile", "icon", reader)
                    }

                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    folderName = nameAdapter.fromJson(reader)
                    if (folderName == null) {
                        throw Util.unexpectedNull("folderName", "path", reader)
                    }

                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    stickers = stickersAdapter.fromJson(reader)
                    if (stickers == null) {
                        throw Util.unexpectedNull("stickers", "stickers", reader)
                    }

                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, so every key was present and the casts
        // below cannot fail. Example: an object without "icon" ends with mask 0xffffffe4, where
        // bit 2 is still set, so it takes the else branch and iconFile becomes "".
        return if (mask == 0xffffffe0.toInt()) {
            LocalStickerEntity(
                name = name as String,
                zipFile = zipFile as String,
                iconFile = iconFile as String,
                folderName = folderName as String,
                stickers = stickers as List<String>,
            )
        } else {
            // Some properties were absent: the synthetic constructor fills in their defaults from the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LocalStickerEntity> =
                this.constructorRef ?: LocalStickerEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Absent keys arrive as null arguments and the set mask bits replace them with
            // defaults; the trailing null fills the marker parameter that only sets this
            // constructor's signature apart.
            localConstructor.newInstance(
                name,
                zipFile,
                iconFile,
                folderName,
                stickers,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: LocalStickerEntity?,
    ) {
        if (value == null) {
            // A null entity is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when it holds the empty default, so output read back by
        // fromJson always takes the plain-constructor path.
        writer.name("category")
        nameAdapter.toJson(writer, value.name)
        writer.name("data")
        nameAdapter.toJson(writer, value.zipFile)
        writer.name("icon")
        nameAdapter.toJson(writer, value.iconFile)
        writer.name("path")
        nameAdapter.toJson(writer, value.folderName)
        writer.name("stickers")
        stickersAdapter.toJson(writer, value.stickers)
        writer.endObject()
    }
}
