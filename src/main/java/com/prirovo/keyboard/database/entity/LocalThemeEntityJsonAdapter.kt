/*
 * Turns a JSON object into a LocalThemeEntity, reading its eight keys with four delegate adapters
 * built once from the Moshi instance passed in. fromJson walks the object key by key and matches
 * each name against the options table. It skips unknown keys and rejects an explicit null for any
 * known key. Only after the closing brace does it check that all eight values arrived, so a
 * missing key fails after the whole object has been consumed. No field has a default, and toJson
 * refuses to write.
 */
package com.prirovo.keyboard.database.entity

import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as AdapterUtil
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonAdapter as JsonValueAdapter
import com.squareup.moshi.JsonReader.Options as KeyData
import unnamed.NoAnnotations
import unnamed.TypeUtil
import unnamed.adapterFor

class LocalThemeEntityJsonAdapter(moshi: AdapterRegistry) : JsonValueAdapter<LocalThemeEntity>() {
   /**
    * Key order fixes the indices that selectName returns in fromJson: id is 0, name 1,
    * touch_effect 2 and so on up to ordering at 7. Adding or reordering a key means renumbering
    * the when branches to match.
    */
   val options: KeyData = KeyData.of("id", "name", "touch_effect", "data_folder", "type", "preview_image", "category", "ordering")

   val longAdapter: JsonValueAdapter<Long> = moshi.adapterFor(Long::class.javaPrimitiveType!!, NoAnnotations.INSTANCE, "id")

   /**
    * One string adapter serves name, data_folder and preview_image, and intAdapter serves
    * touch_effect, type and ordering; each delegate is created once here and reused by every
    * fromJson call.
    */
   val stringAdapter: JsonValueAdapter<String> = moshi.adapterFor(String::class.java, NoAnnotations.INSTANCE, "name")

   val intAdapter: JsonValueAdapter<Int> = moshi.adapterFor(Int::class.javaPrimitiveType!!, NoAnnotations.INSTANCE, "touchEffect")

   val listAdapter: JsonValueAdapter<List<String>> = moshi.adapterFor(TypeUtil.parameterizedType(List::class.java, String::class.java), NoAnnotations.INSTANCE, "category")

   /**
    * Every field starts null and is filled as its key appears; a repeated key overwrites the
    * earlier value, so the last occurrence wins.
    */
   override fun fromJson(reader: JsonStreamReader): LocalThemeEntity {
      reader.beginObject()
      var id: Long? = null
      var name: String? = null
      var touchEffect: Int? = null
      var dataFolder: String? = null
      var type: Int? = null
      var preview: String? = null
      var category: List<String>? = null
      var ordering: Int? = null

      while (true) {
         // Once the object has no more keys, the closing brace is consumed and the required fields
         // are checked in declaration order, so the error names the first gap: with both name and
         // type absent, the message reports name.
         if (!reader.hasNext()) {
            reader.endObject()
            if (id == null) {
               throw AdapterUtil.missingProperty("id", "id", reader)
            }

            if (name == null) {
               throw AdapterUtil.missingProperty("name", "name", reader)
            }

            if (touchEffect == null) {
               throw AdapterUtil.missingProperty("touchEffect", "touch_effect", reader)
            }

            if (dataFolder == null) {
               throw AdapterUtil.missingProperty("dataFolder", "data_folder", reader)
            }

            if (type == null) {
               throw AdapterUtil.missingProperty("type", "type", reader)
            }

            if (preview == null) {
               throw AdapterUtil.missingProperty("preview", "preview_image", reader)
            }

            if (category == null) {
               throw AdapterUtil.missingProperty("category", "category", reader)
            }

            if (ordering == null) {
               throw AdapterUtil.missingProperty("ordering", "ordering", reader)
            }

            return LocalThemeEntity(id, name, touchEffect, dataFolder, type, preview, category, ordering)
         }

         when (reader.selectName(this.options)) {
            -1 -> {
               // An index of -1 means the key is not one of the eight; its name and whole value,
               // even a nested object or array, are skipped so the loop can go on.
               reader.skipName()
               reader.skipValue()
            }

            0 -> {
               // A key that is present with a JSON null raises unexpectedNull, which is distinct
               // from the missingProperty error raised later for a key that never appeared.
               id = this.longAdapter.fromJson(reader) as Long?
               if (id == null) {
                  throw AdapterUtil.unexpectedNull("id", "id", reader)
               }
            }

            1 -> {
               name = this.stringAdapter.fromJson(reader) as String?
               if (name == null) {
                  throw AdapterUtil.unexpectedNull("name", "name", reader)
               }
            }

            2 -> {
               touchEffect = this.intAdapter.fromJson(reader) as Int?
               if (touchEffect == null) {
                  throw AdapterUtil.unexpectedNull("touchEffect", "touch_effect", reader)
               }
            }

            3 -> {
               dataFolder = this.stringAdapter.fromJson(reader) as String?
               if (dataFolder == null) {
                  throw AdapterUtil.unexpectedNull("dataFolder", "data_folder", reader)
               }
            }

            4 -> {
               type = this.intAdapter.fromJson(reader) as Int?
               if (type == null) {
                  throw AdapterUtil.unexpectedNull("type", "type", reader)
               }
            }

            5 -> {
               preview = this.stringAdapter.fromJson(reader) as String?
               if (preview == null) {
                  throw AdapterUtil.unexpectedNull("preview", "preview_image", reader)
               }
            }

            6 -> {
               category = this.listAdapter.fromJson(reader) as List<String>?
               if (category == null) {
                  throw AdapterUtil.unexpectedNull("category", "category", reader)
               }
            }

            7 -> {
               ordering = this.intAdapter.fromJson(reader) as Int?
               if (ordering == null) {
                  throw AdapterUtil.unexpectedNull("ordering", "ordering", reader)
               }
            }
         }
      }
   }

   override fun toString(): String {
      // The capacity 38 is the exact length of the result: 20 characters of GeneratedJsonAdapter,
      // two brackets and 16 of LocalThemeEntity.
      return StringBuilder(38).append("GeneratedJsonAdapter").append("(").append("LocalThemeEntity").append(")").toString()
   }

    override fun toJson(writer: JsonWriter, value: LocalThemeEntity?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
