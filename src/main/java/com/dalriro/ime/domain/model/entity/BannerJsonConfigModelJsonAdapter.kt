/*
 * Reads the top-level object that holds the banners array and writes it back the same way. Each
 * element goes through the BannerEntity adapter, which Moshi supplies through a parameterized List
 * type.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerJsonConfigModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerJsonConfigModel>() {
    /**
     * Only banners is recognised; every other top-level key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners")
    private val listAdapter: JsonAdapter<List<BannerEntity>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BannerEntity::class.java),
        emptySet(), "banner")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BannerJsonConfigModel")
        append(')') }

    override fun fromJson(reader: JsonReader): BannerJsonConfigModel {
        var banner: List<BannerEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null banners value throws, while an empty array gives an empty list and is
                    // accepted.
                    banner = listAdapter.fromJson(reader)
                    if (banner == null) {
                        throw Util.unexpectedNull("banner", "banners", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing banners key throws missingProperty here.
        return BannerJsonConfigModel(
            banner = banner ?: throw Util.missingProperty("banner", "banners", reader)
        )
    }

    /**
     * Writes only the banners key, so keys skipped on input are not kept.
     */
    override fun toJson(writer: JsonWriter, value_: BannerJsonConfigModel?) {
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("banners")
        listAdapter.toJson(writer, value_.banner)
        writer.endObject()
    }
}
