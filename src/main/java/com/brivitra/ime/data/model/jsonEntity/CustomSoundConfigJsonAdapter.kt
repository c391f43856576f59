/*
 * Parses a JSON object into CustomSoundConfig, reading keys in any order and handing the sound
 * list and the version to adapters obtained from Moshi. Null or missing values are rejected, and
 * unknown keys are skipped. Writing is unsupported.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.brivitra.ime.data.model.jsonEntity.CustomSoundConfig.Sound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomSoundConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CustomSoundConfig>() {
	/**
	 * The position of each key here is the number selectName returns, so the when branches 0 and 1
	 * must stay in this same order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "version")

	private val listAdapter: JsonAdapter<List<Sound>> = moshi.adapter(
			Types.newParameterizedType(List::class.java, Sound::class.java), emptySet(), "data")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"version")

	override fun fromJson(reader: JsonReader): CustomSoundConfig {
		var data: List<Sound>? = null
		var version: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null for a required key fails right away, while an absent key is only
				// caught after endObject.
				0 -> data = listAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("data_", "data", reader)
				1 -> version = intAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("version", "version", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Neither field has a default, so the plain constructor is used and a missing key throws
		// missingProperty.
		return CustomSoundConfig(
				data = data ?: throw Util.missingProperty("data_", "data", reader),
				version = version ?: throw Util.missingProperty("version", "version", reader)
		)
	}

	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("CustomSoundConfig").append(')')
	}

	override fun toJson(writer: JsonWriter, value: CustomSoundConfig?) {
		// The adapter only parses; nothing writes these documents.
		throw UnsupportedOperationException("toJson is not supported")
	}
}
