/*
 * Converts the notification payload between JSON and IMENotificationApi, handing the item list and
 * the version to adapters taken from the Moshi instance at construction. Reading matches keys
 * against a fixed options table and skips unknown keys. The object is built only after the closing
 * brace, so key order does not matter.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IMENotificationApiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IMENotificationApi>() {
  /**
   * Positions here are what selectName returns: 0 for notifications, 1 for version and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notifications", "version")

  private val notificationsAdapter: JsonAdapter<List<IMENotificationApi.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IMENotificationApi.Item::class.java), emptySet(), "notifications")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  override fun fromJson(reader: JsonReader): IMENotificationApi {
    var notifications: List<IMENotificationApi.Item>? = null
    var version: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws at once; a repeated key keeps its last
        // value.
        0 -> notifications = notificationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notifications", "notifications", reader)
        1 -> version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null, which throws a missing-property error here.
    return IMENotificationApi(
        notifications = notifications ?: throw Util.missingProperty("notifications",
            "notifications", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IMENotificationApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications")
    notificationsAdapter.toJson(writer, value_.notifications)
    writer.name("version")
    versionAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IMENotificationApi)"
}
