/*
 * Parses a RemoteThemeEntity from a JSON object with four delegate adapters. An int mask records
 * which of the two defaulted parameters, preview_image_small_url and type, were absent. fromJson
 * consumes the whole object, skipping unknown keys and rejecting explicit nulls, and then picks a
 * constructor. When both defaulted keys were present it calls the ordinary constructor. Otherwise
 * it looks up, caches and invokes the Kotlin synthetic defaults constructor and passes it the
 * mask, so the class fills in the missing values. The other nine keys are required on both paths,
 * and toJson is not supported.
 */
package com.prirovo.keyboard.database.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import kotlin.jvm.Volatile
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import com.squareup.moshi.JsonReader.Options as KeyData
import unnamed.NoAnnotations
import unnamed.TypeUtil
import unnamed.adapterFor

class RemoteThemeEntityJsonAdapter(moshi: AdapterRegistry) : JsonValueAdapter<RemoteThemeEntity>() {
   /**
    * A key's position in this list is both its selectName index and its constructor parameter
    * index, and its mask bit is 1 shifted left by that index: preview_image_small_url at 7 owns
    * 0x80 and type at 10 owns 0x400.
    */
   val options: KeyData = KeyData.of(
      "id",
      "custom_id",
      "name",
      "folder",
      "zipFile",
      "preview_image_2",
      "preview_image_url",
      "preview_image_small_url",
      "category",
      "ordering",
      "type"
   )

   val longAdapter: JsonValueAdapter<Long> = moshi.adapterFor(Long::class.javaPrimitiveType!!, NoAnnotations.INSTANCE, "id")

   val intAdapter: JsonValueAdapter<Int> = moshi.adapterFor(Int::class.javaPrimitiveType!!, NoAnnotations.INSTANCE, "customId")

   val stringAdapter: JsonValueAdapter<String> = moshi.adapterFor(String::class.java, NoAnnotations.INSTANCE, "name")

   val listAdapter: JsonValueAdapter<List<String>> = moshi.adapterFor(TypeUtil.parameterizedType(List::class.java, String::class.java), NoAnnotations.INSTANCE, "category")

   @Volatile
   var constructorCache: Constructor<RemoteThemeEntity>? = null

   override fun fromJson(reader: JsonStreamReader): RemoteThemeEntity {
      // type starts at 0 rather than null because newInstance cannot unbox null into the synthetic
      // constructor's int parameter; when the key is absent, this 0 is passed but ignored because
      // bit 10 of the mask stays set.
      var type: Int? = 0
      reader.beginObject()
      // Bits stay set for parameters that fall back to their default value
      var mask: Int = -1
      var id: Long? = null
      var customId: Int? = null
      var ordering: Int? = null
      var name: String? = null
      var folder: String? = null
      var zipFile: String? = null
      var preview: String? = null
      var previewUrl: String? = null
      var previewSmallUrl: String? = null
      var category: List<String>? = null

      // Each known key is stored as it appears; a repeated key overwrites the earlier value, and
      // for the two defaulted keys it just clears the same mask bit again.
      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               // Keys outside the options list give -1 and are skipped, name and value together.
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               id = this.longAdapter.fromJson(reader) as Long?
               if (id == null) {
                  throw AdapterUtil.unexpectedNull("id", "id", reader)
               }
            }

            1 -> {
               customId = this.intAdapter.fromJson(reader) as Int?
               if (customId == null) {
                  throw AdapterUtil.unexpectedNull("customId", "custom_id", reader)
               }
            }

            2 -> {
               name = this.stringAdapter.fromJson(reader) as String?
               if (name == null) {
                  throw AdapterUtil.unexpectedNull("name", "name", reader)
               }
            }

            3 -> {
               folder = this.stringAdapter.fromJson(reader) as String?
               if (folder == null) {
                  throw AdapterUtil.unexpectedNull("folder", "folder", reader)
               }
            }

            4 -> {
               zipFile = this.stringAdapter.fromJson(reader) as String?
               if (zipFile == null) {
                  throw AdapterUtil.unexpectedNull("zipFile", "zipFile", reader)
               }
            }

            5 -> {
               preview = this.stringAdapter.fromJson(reader) as String?
               if (preview == null) {
                  throw AdapterUtil.unexpectedNull("preview", "preview_image_2", reader)
               }
            }

            6 -> {
               previewUrl = this.stringAdapter.fromJson(reader) as String?
               if (previewUrl == null) {
                  throw AdapterUtil.unexpectedNull("previewUrl", "preview_image_url", reader)
               }
            }

            7 -> {
               previewSmallUrl = this.stringAdapter.fromJson(reader) as String?
               if (previewSmallUrl == null) {
                  throw AdapterUtil.unexpectedNull("previewSmallUrl", "preview_image_small_url", reader)
               }
               // Clearing bit 7 marks previewSmallUrl as supplied, so the synthetic constructor
               // keeps the parsed value instead of substituting the empty default.
               mask = mask and 0x80.inv()
            }

            8 -> {
               category = this.listAdapter.fromJson(reader) as List<String>?
               if (category == null) {
                  throw AdapterUtil.unexpectedNull("category", "category", reader)
               }
            }

            9 -> {
               ordering = this.intAdapter.fromJson(reader) as Int?
               if (ordering == null) {
                  throw AdapterUtil.unexpectedNull("ordering", "ordering", reader)
               }
            }

            10 -> {
               type = this.intAdapter.fromJson(reader) as Int?
               if (type == null) {
                  throw AdapterUtil.unexpectedNull("type", "type", reader)
               }
               // Clearing bit 10 marks type as supplied; with both bits cleared the mask is -1 -
               // 128 - 1024 = -1153, the value tested below.
               mask = mask and 0x400.inv()
            }
         }
      }
      // After the closing brace the mask chooses the path. If only type appeared, the mask is -1
      // with 0x400 cleared, which is -1025; bit 7 stays set, the -1153 test fails and the
      // synthetic constructor is used.
      reader.endObject()

      // All defaulted parameters were present, so the plain constructor can be used
      if (mask == -1153) {
         if (id == null) {
            throw AdapterUtil.missingProperty("id", "id", reader)
         }
         if (customId == null) {
            throw AdapterUtil.missingProperty("customId", "custom_id", reader)
         }
         if (name == null) {
            throw AdapterUtil.missingProperty("name", "name", reader)
         }
         if (folder == null) {
            throw AdapterUtil.missingProperty("folder", "folder", reader)
         }
         if (zipFile == null) {
            throw AdapterUtil.missingProperty("zipFile", "zipFile", reader)
         }
         if (preview == null) {
            throw AdapterUtil.missingProperty("preview", "preview_image_2", reader)
         }
         if (previewUrl == null) {
            throw AdapterUtil.missingProperty("previewUrl", "preview_image_url", reader)
         }
         // The cast holds here because a clear bit 7 means previewSmallUrl was read and already
         // checked for null.
         val smallUrl: String = previewSmallUrl as String
         if (category == null) {
            throw AdapterUtil.missingProperty("category", "category", reader)
         }
         if (ordering == null) {
            throw AdapterUtil.missingProperty("ordering", "ordering", reader)
         }
         // type was likewise read and null-checked on this path, so its cast holds too.
         return RemoteThemeEntity(id, customId, name, folder, zipFile, preview, previewUrl, smallUrl, category, ordering, type as Int)
      }

      // Otherwise go through the synthetic constructor that fills in the defaults
      val constructor: Constructor<RemoteThemeEntity> = this.constructorCache
         ?: RemoteThemeEntity::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER
         ).also { this.constructorCache = it }

      // The same required checks repeat on this path and run after the constructor lookup; the two
      // defaulted fields are not checked because null or 0 is allowed for them here.
      if (id == null) {
         throw AdapterUtil.missingProperty("id", "id", reader)
      }
      if (customId == null) {
         throw AdapterUtil.missingProperty("customId", "custom_id", reader)
      }
      if (name == null) {
         throw AdapterUtil.missingProperty("name", "name", reader)
      }
      if (folder == null) {
         throw AdapterUtil.missingProperty("folder", "folder", reader)
      }
      if (zipFile == null) {
         throw AdapterUtil.missingProperty("zipFile", "zipFile", reader)
      }
      if (preview == null) {
         throw AdapterUtil.missingProperty("preview", "preview_image_2", reader)
      }
      if (previewUrl == null) {
         throw AdapterUtil.missingProperty("previewUrl", "preview_image_url", reader)
      }
      if (category == null) {
         throw AdapterUtil.missingProperty("category", "category", reader)
      }
      if (ordering == null) {
         throw AdapterUtil.missingProperty("ordering", "ordering", reader)
      }

      // The arguments follow the eleven declared parameters, then the mask that tells the
      // constructor which values to replace with defaults, then null for the marker parameter that
      // only sets this signature apart from the ordinary one.
      return constructor.newInstance(
         id,
         customId,
         name,
         folder,
         zipFile,
         preview,
         previewUrl,
         previewSmallUrl,
         category,
         ordering,
         type,
         mask,
         null
      )
   }

   /**
    * 39 is the exact length of the result: 20 characters for GeneratedJsonAdapter, two brackets
    * and 17 for RemoteThemeEntity.
    */
   override fun toString(): String {
      return StringBuilder(39).append("GeneratedJsonAdapter").append("(").append("RemoteThemeEntity").append(")").toString()
   }

    override fun toJson(writer: JsonWriter, value: RemoteThemeEntity?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
