/*
 * Moshi adapter that turns one JSON object into an ApkThemeEntity and back. fromJson matches the
 * object's keys against a fixed option list, hands each value to a shared type adapter and rejects
 * explicit nulls. Three keys map to parameters with defaults, so a bit mask records which of them
 * were read. When all three are present the primary constructor is called; otherwise the Kotlin
 * default-argument constructor is found by reflection, cached and invoked with the mask. toJson
 * writes all ten keys in a fixed order.
 */
package com.brivitra.ime.data.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApkThemeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ApkThemeEntity>() {

  /**
   * selectName returns positions in this list, so the order must stay aligned with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "custom_id", "name", "package_id", "folder", "preview_image_url",
      "preview_image_small_url", "category", "ordering", "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by customId, ordering and type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "customId")

  /**
   * Shared by name, packageId, folder, preview and previewSmallUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "category")

  /**
   * Cached default-argument constructor; concurrent first calls may each look it up and store the
   * same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApkThemeEntity>? = null

  override fun fromJson(reader: JsonReader): ApkThemeEntity {
    var localFolder: String? = null
    var localPreviewSmallUrl: String? = null
    // Starts at 0 rather than null; if type is absent this 0 is passed to the reflective
    // constructor, whose still-set mask bit makes it use the default 3 instead.
    var type: Int? = 0
    // All bits set means every default is used; reading folder, previewSmallUrl or type clears bit
    // 0x10, 0x40 or 0x200, matching parameter positions 4, 6 and 9.
    var mask0 = -1
    var id: Long? = null
    var customId: Int? = null
    var name: String? = null
    var packageId: String? = null
    var preview: String? = null
    var category: List<String>? = null
    var ordering: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped along with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any field throws at once; a repeated key overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> customId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customId",
            "custom_id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> packageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
            "package_id", reader)
        4 -> {
          localFolder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folder",
            "folder", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
            "preview_image_url", reader)
        6 -> {
          localPreviewSmallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewSmallUrl",
            "preview_image_small_url", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> category = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        8 -> ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering",
            "ordering", reader)
        9 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
      }
    }
    reader.endObject()
    // -1 with 0x10, 0x40 and 0x200 cleared is -593. For example, an object without
    // preview_image_small_url leaves mask0 at -529, so the reflective path runs and
    // previewSmallUrl takes its declared default.
    if (mask0 == -593) {
      // Every parameter with a default value was read, so the primary constructor is called directly.
      @Suppress("UNCHECKED_CAST")
      return ApkThemeEntity(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          customId = customId ?: throw Util.missingProperty("customId", "custom_id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
          folder = localFolder as String,
          preview = preview ?: throw Util.missingProperty("preview", "preview_image_url", reader),
          previewSmallUrl = localPreviewSmallUrl as String,
          category = category ?: throw Util.missingProperty("category", "category", reader),
          ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
          type = type!!
      )
    }

    // Reflection lookup + call to handle Kotlin synthetic constructor default values
    val constructorReflection = constructorRef ?:
        ApkThemeEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The eleventh parameter type is the Int mask and the last one is the constructor
          // marker; the synthetic default-argument constructor needs both.
          constructorRef = it
        }
    // Required fields are still checked here, while absent defaulted fields arrive as null or 0
    // and are replaced inside the constructor according to mask0; null fills the marker slot.
    return constructorReflection.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        customId ?: throw Util.missingProperty("customId", "custom_id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
        localFolder,
        preview ?: throw Util.missingProperty("preview", "preview_image_url", reader),
        localPreviewSmallUrl,
        category ?: throw Util.missingProperty("category", "category", reader),
        ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApkThemeEntity?) {
    // Null entities are rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaulted fields are written too, so reading the output back through fromJson takes the
    // direct-constructor path.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("custom_id")
    intAdapter.toJson(writer, value.customId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("package_id")
    stringAdapter.toJson(writer, value.packageId)
    writer.name("folder")
    stringAdapter.toJson(writer, value.folder)
    writer.name("preview_image_url")
    stringAdapter.toJson(writer, value.preview)
    writer.name("preview_image_small_url")
    stringAdapter.toJson(writer, value.previewSmallUrl)
    writer.name("category")
    listOfStringAdapter.toJson(writer, value.category)
    writer.name("ordering")
    intAdapter.toJson(writer, value.ordering)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(36) {
      append("GeneratedJsonAdapter(").append("ApkThemeEntity").append(')') }
}
