/*
 * Moshi adapter for BannerEntity. fromJson collects the five keys into nullable locals and builds
 * the entity only after the object ends, and toJson writes the keys back in a fixed order. With no
 * default parameters, it needs no mask or reflection.
 */
package com.brivitra.ime.data.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BannerEntity>() {

  /**
   * selectName returns positions in this list, which the when branches in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl", "deepLink",
      "description", "ordering")

  /**
   * Shared by id and ordering.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by imageUrl, deepLink and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun fromJson(reader: JsonReader): BannerEntity {
    var id: Int? = null
    var imageUrl: String? = null
    var deepLink: String? = null
    var description: String? = null
    var ordering: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull; a repeated key overwrites the earlier
        // value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        2 -> deepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink",
            "deepLink", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering",
            "ordering", reader)
      }
    }
    reader.endObject()
    // Any field still null because its key never appeared throws missingProperty, checked in
    // parameter order.
    return BannerEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerEntity?) {
    // Nullable values must be wrapped with nullSafe; a null reaching this adapter throws.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("deepLink")
    stringAdapter.toJson(writer, value.deepLink)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("ordering")
    intAdapter.toJson(writer, value.ordering)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(34) {
      append("GeneratedJsonAdapter(").append("BannerEntity").append(')') }
}
