/*
 * Converts one notification item between JSON and IMENotificationApi.Item. Four adapters from
 * Moshi are shared across the ten properties by value type: one for Int, one for Boolean, and two
 * for String, split by whether the property may be null. fromJson fills local nullable slots while
 * scanning keys in any order, then checks the required ones when the object closes. toJson writes
 * the keys in a fixed order.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IMENotificationApi_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IMENotificationApi.Item>() {
  /**
   * The order of these names fixes the indices used in fromJson, from id at 0 to apply_version at
   * 9, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "image_url", "create_at", "update_at", "enable", "cta_button", "cta_link", "apply_version")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Serves all five optional strings (title, description, image_url, cta_button and cta_link).
   * Their results are stored without a null check, so a JSON null and an absent key both leave the
   * property null.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Serves the three required strings; each call site pairs it with its own property name and JSON
   * name in the null and missing errors.
   */
  private val createdAtAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val enableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enable")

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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id": null} throws unexpectedNull for id, while a later duplicate "id" key
        // simply overwrites the earlier value.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = titleAdapter.fromJson(reader)
        2 -> description = titleAdapter.fromJson(reader)
        3 -> imageUrl = titleAdapter.fromJson(reader)
        4 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdAt", "create_at", reader)
        5 -> updateAt = createdAtAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updateAt", "update_at", reader)
        6 -> enable = enableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable",
            "enable", reader)
        7 -> ctaButton = titleAdapter.fromJson(reader)
        8 -> ctaLink = titleAdapter.fromJson(reader)
        9 -> applyVersion = createdAtAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("applyVersion", "apply_version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked in argument order, so when both id and enable are missing
    // the error names id.
    return IMENotificationApi.Item(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        description = description,
        imageUrl = imageUrl,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "create_at", reader),
        updateAt = updateAt ?: throw Util.missingProperty("updateAt", "update_at", reader),
        enable = enable ?: throw Util.missingProperty("enable", "enable", reader),
        ctaButton = ctaButton,
        ctaLink = ctaLink,
        applyVersion = applyVersion ?: throw Util.missingProperty("applyVersion", "apply_version",
            reader)
    )
  }

  /**
   * Calls name for every property, optional ones included, in the same order as the options table.
   */
  override fun toJson(writer: JsonWriter, value: IMENotificationApi.Item?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    titleAdapter.toJson(writer, value.description)
    writer.name("image_url")
    titleAdapter.toJson(writer, value.imageUrl)
    writer.name("create_at")
    createdAtAdapter.toJson(writer, value.createdAt)
    writer.name("update_at")
    createdAtAdapter.toJson(writer, value.updateAt)
    writer.name("enable")
    enableAdapter.toJson(writer, value.enable)
    writer.name("cta_button")
    titleAdapter.toJson(writer, value.ctaButton)
    writer.name("cta_link")
    titleAdapter.toJson(writer, value.ctaLink)
    writer.name("apply_version")
    createdAtAdapter.toJson(writer, value.applyVersion)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IMENotificationApi.Item)"
}
