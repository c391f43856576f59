/*
 * Parses a JSON object into LocalStickerEntity, where each of the five fields has a default.
 * Reading a key clears one bit of a mask; an explicit JSON null throws, while an absent key leaves
 * its bit set. When all five keys appeared, the constructor is called directly. Otherwise the
 * synthetic defaults constructor is found by reflection, cached, and given the mask.
 */
package com.brivitra.ime.data.model.jsonEntity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocalStickerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LocalStickerEntity>() {
	private val options: JsonReader.Options = JsonReader.Options.of("category", "data",
			"icon", "path", "stickers")

	/**
	 * Shared by all four string keys.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"name")

	private val listOfStringAdapter: JsonAdapter<List<String>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
					"stickers")

	/**
	 * Caches the synthetic constructor, and is volatile so a constructor stored by one thread is
	 * seen by others.
	 */
	@Volatile
	private var constructorRef: Constructor<LocalStickerEntity>? = null

	override fun fromJson(reader: JsonReader): LocalStickerEntity {
		var name: String? = null
		var zipFile: String? = null
		var iconFile: String? = null
		var folderName: String? = null
		var stickers: List<String>? = null
		// Bits 0 to 4 stand for name, zipFile, iconFile, folderName and stickers in constructor
		// order, and a set bit means the default is used.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					name = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("name", "category", reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					zipFile = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("zipFile", "data", reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					iconFile = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("iconFile", "icon", reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					folderName = stringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("folderName", "path", reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					stickers = listOfStringAdapter.fromJson(reader)
							?: throw Util.unexpectedNull("stickers", "stickers", reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffffe0 means bits 0 to 4 are all cleared, so every variable was assigned non-null
		// and the !! operators cannot throw.
		if (mask0 == 0xffffffe0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return LocalStickerEntity(
					name = name!!,
					zipFile = zipFile!!,
					iconFile = iconFile!!,
					folderName = folderName!!,
					stickers = stickers!!
			)
		}
		// Reflectively invoke the synthetic defaults constructor, using a cached Constructor instance
		@Suppress("UNCHECKED_CAST")
		val localConstructor: Constructor<LocalStickerEntity> =
				this.constructorRef ?: LocalStickerEntity::class.java.getDeclaredConstructor(String::class.java,
						String::class.java, String::class.java, String::class.java,
						List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// For example, JSON with only category and stickers leaves mask0 at 0xffffffee, so the
		// nulls passed for zipFile, iconFile and folderName are replaced by empty strings.
		return localConstructor.newInstance(
				name,
				zipFile,
				iconFile,
				folderName,
				stickers,
				mask0,
				null
		)
	}

	override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("LocalStickerEntity").append(')')
	}

    override fun toJson(writer: JsonWriter, value: LocalStickerEntity?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
