/*
 * Converts BannerJsonConfigModel to and from a JSON object keyed banners and scheme_version.
 * fromJson reads each field through a list adapter or an int adapter. It records in a bit mask
 * whether scheme_version appeared, and after the object ends the mask chooses between the plain
 * constructor and a reflective call to the constructor Kotlin provides for default arguments.
 * toJson always writes both keys in that order.
 */
package com.brivitra.ime.data.model.entity

import i3.r_2
import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import moshiinternal.Util

class BannerJsonConfigModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerJsonConfigModel>() {
    /**
     * The order of these names sets the case numbers in fromJson: 0 is banners and 1 is
     * scheme_version.
     */
    private val options: r_2 = r_2.o("banners", "scheme_version")

    private val bannerAdapter: JsonAdapter<List<BannerEntity>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BannerEntity::class.java),
        emptySet(),
        "banner"
    )

    private val schemeVersionAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "schemeVersion"
    )

    /**
     * The reflective lookup runs once and is reused by later calls. Volatile makes the stored
     * constructor visible to other threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<BannerJsonConfigModel>? = null

    override fun fromJson(reader: JsonReader): BannerJsonConfigModel {
        reader.beginObject()

        var banner: List<BannerEntity>? = null
        var schemeVersion: Int? = 0
        // Every bit starts set, meaning each defaulted parameter still takes its default; bit 1
        // stands for schemeVersion, the second constructor parameter.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once; if the key repeats, the last value wins.
                    banner = bannerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "banner",
                        "banners",
                        reader
                    )
                }
                1 -> {
                    schemeVersion = schemeVersionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "schemeVersion",
                        "scheme_version",
                        reader
                    )
                    // Clear bit at index 1
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()

        // The defaulted parameter was present, so the primary constructor can be used
        if (mask == 0xFFFFFFFD.toInt()) {
            // Example: once scheme_version is read, mask is -1 with bit 1 cleared, which is
            // 0xFFFFFFFD or -3, so this branch runs. banners must still be present, or
            // missingProperty is thrown.
            return BannerJsonConfigModel(
                banner = banner ?: throw Util.missingProperty(
                    "banner",
                    "banners",
                    reader
                ),
                schemeVersion = schemeVersion!!
            )
        }

        // Fallback to reflection for default constructor
        val constructor = cachedConstructor ?: BannerJsonConfigModel::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.cachedConstructor = it }

        // Here scheme_version was absent, so bit 1 stays set and the constructor ignores the
        // placeholder 0 in favour of the declared default. The mask fills the extra int slot, and
        // null fills the marker slot.
        return constructor.newInstance(
            banner ?: throw Util.missingProperty("banner", "banners", reader),
            schemeVersion,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerJsonConfigModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("scheme_version")
        schemeVersionAdapter.toJson(writer, value.schemeVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerJsonConfigModel)"

}
