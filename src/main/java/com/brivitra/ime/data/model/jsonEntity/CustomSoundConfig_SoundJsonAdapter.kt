/*
 * Parses one sound entry into Sound. Required string keys go through a non-null adapter and throw
 * on JSON null or when absent. The two optional file names go through a nullable adapter, and a
 * bit mask records whether each one was seen. After the object closes, the mask decides between
 * calling the constructor directly and calling Kotlin's synthetic defaults constructor by
 * reflection. That constructor lookup is cached in a volatile field.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.brivitra.ime.data.model.jsonEntity.CustomSoundConfig.Sound
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomSoundConfig_SoundJsonAdapter(moshi: Moshi) : JsonAdapter<Sound>() {
	/**
	 * The position of each key equals its branch number in fromJson, so reordering the keys means
	 * renumbering the branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
			"normal_sound_file_name", "function_sound_file_name", "delete_sound_file_name",
			"zip_file_name")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"id")

	/**
	 * Accepts an explicit JSON null for the two optional file names.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "functionSoundFileName")

	/**
	 * Filled on the first parse that needs defaults; concurrent first calls may each repeat the
	 * same lookup before one value is stored.
	 */
	@Volatile
	private var constructorRef: Constructor<Sound>? = null

	override fun fromJson(reader: JsonReader): Sound {
		var id: String? = null
		var title: String? = null
		var normalSoundFileName: String? = null
		var functionSoundFileName: String? = null
		var deleteSoundFileName: String? = null
		var zipFileName: String? = null
		// Each set bit marks a constructor parameter whose default should apply. Bit 3 is
		// functionSoundFileName and bit 4 is deleteSoundFileName, and reading either key clears
		// its bit.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> id = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("id", "id", reader)
				1 -> title = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("title", "title", reader)
				2 -> normalSoundFileName = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("normalSoundFileName",
								"normal_sound_file_name", reader)
				3 -> {
					functionSoundFileName = nullableStringAdapter.fromJson(reader)
					// The bit is cleared even when the value read is null.
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					deleteSoundFileName = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> zipFileName = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("zipFileName", "zip_file_name", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Seeing both optional keys leaves 0xffffffe7, which is -1 with bits 3 and 4 cleared. If
		// only function_sound_file_name appeared, mask0 is 0xffffffef, and the reflective path
		// supplies deleteSoundFileName's default.
		if (mask0 == 0xffffffe7.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return Sound(
					id = id ?: throw Util.missingProperty("id", "id", reader),
					title = title ?: throw Util.missingProperty("title", "title", reader),
					normalSoundFileName = normalSoundFileName ?: throw Util.missingProperty("normalSoundFileName", "normal_sound_file_name", reader),
					functionSoundFileName = functionSoundFileName,
					deleteSoundFileName = deleteSoundFileName,
					zipFileName = zipFileName ?: throw Util.missingProperty("zipFileName",
							"zip_file_name", reader)
			)
		}
		// Reflectively invoke the synthetic defaults constructor, using a cached Constructor instance
		@Suppress("UNCHECKED_CAST")
		val localConstructor: Constructor<Sound> = this.constructorRef ?: Sound::class.java.getDeclaredConstructor(String::class.java,
				String::class.java, String::class.java, String::class.java, String::class.java,
				String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// Arguments follow the declared parameter order, then come the mask and a null marker;
		// required fields are still checked for absence here.
		return localConstructor.newInstance(
				id ?: throw Util.missingProperty("id", "id", reader),
				title ?: throw Util.missingProperty("title", "title", reader),
				normalSoundFileName ?: throw Util.missingProperty("normalSoundFileName", "normal_sound_file_name", reader),
				functionSoundFileName,
				deleteSoundFileName,
				zipFileName ?: throw Util.missingProperty("zipFileName", "zip_file_name", reader),
				mask0,
				null
		)
	}

	override fun toString(): String = buildString(45) {
		append("GeneratedJsonAdapter(").append("CustomSoundConfig.Sound").append(')')
	}

	override fun toJson(writer: JsonWriter, value: Sound?) {
		// The adapter only parses; nothing writes these documents.
		throw UnsupportedOperationException("toJson is not supported")
	}
}
