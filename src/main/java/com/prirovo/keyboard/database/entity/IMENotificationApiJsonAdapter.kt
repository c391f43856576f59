/*
 * Turns the top-level notification feed object into an IMENotificationApi by reading its
 * notifications array and its version number. Each list element is parsed by the adapter Moshi
 * resolves for Item. Unknown keys are skipped, and both fields are mandatory.
 */
package com.prirovo.keyboard.database.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IMENotificationApiJsonAdapter(moshi: Moshi) : JsonAdapter<IMENotificationApi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notifications", "version")
    /**
     * Types.newParameterizedType builds the List<Item> type so Moshi can supply a collection
     * adapter; an empty array gives an empty list, while a null is rejected in fromJson.
     */
    private val notificationsAdapter: JsonAdapter<kotlin.collections.List<IMENotificationApi.Item>> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
            IMENotificationApi.Item::class.java), kotlin.collections.emptySet(), "notifications")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "version")

    override fun fromJson(reader: JsonReader): IMENotificationApi {
        var notifications: kotlin.collections.List<IMENotificationApi.Item>? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> notifications = notificationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifications",
                        "notifications", reader)
                // An explicit null fails immediately; a missing key is only detected after the
                // whole object has been read.
                1 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
            }
        }
        // If either key is absent, a missing-property error is thrown; for example, {"version": 3}
        // with no notifications fails here even though the version was read.
        reader.endObject()
        return IMENotificationApi(
                notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("IMENotificationApi").append(')')
    }

    override fun toJson(writer: JsonWriter, value: IMENotificationApi?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
