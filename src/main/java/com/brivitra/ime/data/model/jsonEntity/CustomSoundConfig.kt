/*
 * Models a parsed custom sound configuration: a version number and a list of sounds, each naming
 * its audio files and zip archive.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomSoundConfig(
	@Json(name = "data") val data: List<Sound>,
	@Json(name = "version") val version: Int
) {

	/**
	 * Only the function and delete file names may be absent, and they default to null; every other
	 * field is required.
	 */
	@JsonClass(generateAdapter = true)
	data class Sound(
		@Json(name = "id") val id: String,
		@Json(name = "title") val title: String,
		@Json(name = "normal_sound_file_name") val normalSoundFileName: String,
		@Json(name = "function_sound_file_name") val functionSoundFileName: String? = null,
		@Json(name = "delete_sound_file_name") val deleteSoundFileName: String? = null,
		@Json(name = "zip_file_name") val zipFileName: String
	)

}
