/*
 * Parses one notification entry into IMENotificationApi.Item, which mixes required, nullable and
 * defaulted properties. fromJson reads keys in any order into local variables and uses mask0 to
 * record whether apply_version_code appeared. If it did, the primary constructor is called
 * directly. Otherwise the Kotlin default-argument constructor is looked up by reflection, cached
 * in constructorRef, and invoked with the mask so that Item's own default for applyVersionCode
 * applies. Nullable text fields accept both null and absence, and every other field must be
 * present and non-null.
 */
package com.prirovo.keyboard.database.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IMENotificationApi_ItemJsonAdapter(moshi: Moshi) : JsonAdapter<IMENotificationApi.Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "image_url", "create_at",
        "update_at", "enable", "cta_button", "cta_link", "apply_version", "apply_version_code")
    /**
     * This single Int adapter reads both id and apply_version_code.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "id")
    /**
     * Nullable String adapter used for title, description, image_url, cta_button and cta_link, so
     * a JSON null is stored as null instead of being rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "title")
    /**
     * Shared by create_at, update_at and apply_version; a null from it becomes an unexpected-null
     * error at each call site.
     */
    private val createdAtAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "createdAt")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(),
        "enable")
    @Volatile
    private var constructorRef: Constructor<IMENotificationApi.Item>? = null

    override fun fromJson(reader: JsonReader): IMENotificationApi.Item {
        var id: Int? = null
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var createdAt: String? = null
        var updateAt: String? = null
        var enable: Boolean? = null
        var ctaButton: String? = null
        var ctaLink: String? = null
        var applyVersion: String? = null
        // This starts at 0, not Item's default of 1. When the key is absent, the placeholder goes
        // to the default-argument constructor, which ignores it because bit 10 of the mask is
        // still set.
        var applyVersionCode: Int? = 0
        // Bit mask over constructor parameters in which a set bit means use the default; -1 sets
        // every bit, and only applyVersionCode, parameter index 10, has a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                }
                4 -> {
                    createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "create_at",
                            reader)
                }
                5 -> {
                    updateAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateAt", "update_at",
                            reader)
                }
                6 -> {
                    enable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable", "enable", reader)
                }
                7 -> {
                    ctaButton = stringAdapter.fromJson(reader)
                }
                8 -> {
                    ctaLink = stringAdapter.fromJson(reader)
                }
                9 -> {
                    applyVersion = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyVersion",
                            "apply_version", reader)
                }
                10 -> {
                    applyVersionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applyVersionCode",
                            "apply_version_code", reader)
                    // -1025 is -1 with bit 10 (value 1024) cleared, which marks applyVersionCode
                    // as supplied so its default is not applied.
                    mask0 = -1025
                }
            }
        }
        reader.endObject()
        // Comparing with -1025 works because bit 10 is the only bit ever cleared; for example, a
        // payload carrying apply_version_code 7 takes this branch and keeps 7.
        if (mask0 == -1025) {
            // All parameters with defaults are set, so the primary constructor can be used
            return IMENotificationApi.Item(
                    id = if (id != null) {
                        id
                    } else {
                        throw Util.missingProperty("id", "id", reader)
                    },
                    title = title,
                    description = description,
                    imageUrl = imageUrl,
                    createdAt = if (createdAt != null) {
                        createdAt
                    } else {
                        throw Util.missingProperty("createdAt", "create_at", reader)
                    },
                    updateAt = if (updateAt != null) {
                        updateAt
                    } else {
                        throw Util.missingProperty("updateAt", "update_at", reader)
                    },
                    enable = if (enable != null) {
                        enable
                    } else {
                        throw Util.missingProperty("enable", "enable", reader)
                    },
                    ctaButton = ctaButton,
                    ctaLink = ctaLink,
                    applyVersion = if (applyVersion != null) {
                        applyVersion
                    } else {
                        throw Util.missingProperty("applyVersion", "apply_version", reader)
                    },
                    applyVersionCode = applyVersionCode!!
            )
        }
        // Synthetic constructor that fills in defaults according to the bit mask
        @Suppress("RemoveExplicitTypeArguments")
        val localConstructor: Constructor<IMENotificationApi.Item> = this.constructorRef ?: IMENotificationApi.Item::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow Item's parameter order, then the mask and a null marker. With the key
        // absent, mask0 is -1, so the constructor replaces the placeholder 0 with 1. Required
        // fields are still checked here before the reflective call.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title,
            description,
            imageUrl,
            createdAt ?: throw Util.missingProperty("createdAt", "create_at", reader),
            updateAt ?: throw Util.missingProperty("updateAt", "update_at", reader),
            enable ?: throw Util.missingProperty("enable", "enable", reader),
            ctaButton,
            ctaLink,
            applyVersion ?: throw Util.missingProperty("applyVersion", "apply_version", reader),
            applyVersionCode,
            mask0,
            null
        )
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("IMENotificationApi.Item").append(')')
    }

    override fun toJson(writer: JsonWriter, value: IMENotificationApi.Item?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
