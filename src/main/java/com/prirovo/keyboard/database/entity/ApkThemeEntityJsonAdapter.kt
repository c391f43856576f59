/*
 * Decodes ApkThemeEntity from JSON and refuses to encode it. fromJson matches each key to an index
 * in options, stores the value in a local, and clears a bit in mask0 whenever one of the four
 * defaulted properties is read. After the object ends, the mask decides between calling the
 * constructor directly and invoking the defaults constructor, which is looked up once and cached
 * in constructorRef. Required properties that are missing or explicitly null throw before any
 * entity is built.
 */
package com.prirovo.keyboard.database.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApkThemeEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApkThemeEntity>() {
  /**
   * Positions 0 to 10 here must match both the when branches below and the constructor parameter
   * order, because bit n of mask0 stands for parameter n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "custom_id", "name", "package_id",
      "folder", "preview_image_url", "preview_image", "preview_image_small_url", "category",
      "ordering", "type")

  /**
   * The third argument only names the property in error messages. This Int adapter and the String
   * adapter are shared by every property of their type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "customId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "category")

  /**
   * Volatile makes a stored constructor visible to other threads. Two threads may both look it up
   * at first, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApkThemeEntity>? = null

  public override fun fromJson(reader: JsonReader): ApkThemeEntity {
    var id: Long? = null
    var customId: Int? = null
    var name: String? = null
    var packageId: String? = null
    var folder: String? = null
    var previewUrl: String? = null
    var preview: String? = null
    var previewSmallUrl: String? = null
    var category: List<String>? = null
    var ordering: Int? = null
    // type starts at 0 rather than null because the defaults constructor takes a primitive int,
    // and null there would fail unboxing. When the key is absent, bit 10 stays set and the default
    // 3 replaces this 0.
    var type: Int? = 0
    // All 32 bits start set, meaning every parameter would take its default. Reading a defaulted
    // property clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the JSON are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a non-null property throws here at once, while an absent key is only
          // reported after the object ends.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          customId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customId",
              "custom_id", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          packageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
              "package_id", reader)
        }
        4 -> {
          folder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folder", "folder",
              reader)
          // $mask = $mask and (1u shl 4).inv()
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          previewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewUrl",
              "preview_image_url", reader)
        }
        6 -> {
          preview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preview",
              "preview_image", reader)
          // $mask = $mask and (1u shl 6).inv()
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          previewSmallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "previewSmallUrl", "preview_image_small_url", reader)
          // $mask = $mask and (1u shl 7).inv()
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          category = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        9 -> {
          ordering = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ordering",
              "ordering", reader)
        }
        10 -> {
          type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // $mask = $mask and (1u shl 10).inv()
          mask0 = mask0 and 0x00000400.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 4, 6, 7 and 10 removes 16 + 64 + 128 + 1024 = 1232 from -1, giving -1233. This
    // branch therefore runs only when folder, preview, previewSmallUrl and type were all present.
    // The casts below cannot meet null, because each bit is cleared only after its value is
    // assigned.
    if (mask0 == -1233) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ApkThemeEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        customId = customId ?: throw Util.missingProperty("customId", "custom_id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        packageId = packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
        folder = folder as String,
        previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "preview_image_url",
            reader),
        preview = preview as String,
        previewSmallUrl = previewSmallUrl as String,
        category = category ?: throw Util.missingProperty("category", "category", reader),
        ordering = ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
        type = type as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (DefaultConstructorMarker is the last parameter)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApkThemeEntity> = this.constructorRef ?:
          ApkThemeEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 goes in just before the marker argument. For JSON lacking only type, it is -1 with
      // bits 4, 6 and 7 cleared, which is -209. The constructor then keeps the given folder and
      // preview strings and substitutes 3 for type.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          customId ?: throw Util.missingProperty("customId", "custom_id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          packageId ?: throw Util.missingProperty("packageId", "package_id", reader),
          folder,
          previewUrl ?: throw Util.missingProperty("previewUrl", "preview_image_url", reader),
          preview,
          previewSmallUrl,
          category ?: throw Util.missingProperty("category", "category", reader),
          ordering ?: throw Util.missingProperty("ordering", "ordering", reader),
          type,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: ApkThemeEntity?):
      Unit {
    // Encoding through this adapter always throws, so it serves for decoding alone.
    throw UnsupportedOperationException("toJson is not supported")
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApkThemeEntity").append(')') }
}
