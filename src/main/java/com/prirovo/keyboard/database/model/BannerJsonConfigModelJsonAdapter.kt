/*
 * Converts BannerJsonConfigModel to and from a JSON object. fromJson reads keys in any order and
 * hands each value to a field adapter built once from the Moshi instance. It also tracks in a bit
 * mask whether scheme_version appeared, and uses that to pick the primary constructor or a cached
 * reflective defaults constructor. toJson writes both keys in a fixed order.
 */
package com.prirovo.keyboard.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prirovo.keyboard.database.entity.BannerEntity
import java.lang.reflect.Constructor

class BannerJsonConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<BannerJsonConfigModel>() {
    /**
     * Position sets the selectName result: 0 for banners, 1 for scheme_version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "scheme_version")

    private val bannerAdapter: JsonAdapter<List<BannerEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                    BannerEntity::class.java), emptySet(), "banner")

    private val schemeVersionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "schemeVersion")

    @Volatile
    private var constructorRef: Constructor<BannerJsonConfigModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BannerJsonConfigModel)"

    override fun fromJson(reader: JsonReader): BannerJsonConfigModel {
        var banner: List<BannerEntity>? = null
        var schemeVersion: Int = 0
        // All bits start set; bit 1 (value 2) stays set while schemeVersion still needs its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws; a repeated key overwrites the earlier value.
                0 -> banner = bannerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("banner", "banners", reader)

                1 -> {
                    schemeVersion = schemeVersionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("schemeVersion", "scheme_version", reader)
                    // Clear the default bit of schemeVersion once it was read
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    // selectName gives -1 for unknown names without consuming them, so both the
                    // name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is -3, the mask once scheme_version was read. Example: {"banners":[]} leaves
        // mask0 at -1, so the defaults constructor below sets schemeVersion to 0.
        if (mask0 == 0xFFFFFFFD.toInt()) return BannerJsonConfigModel(

            banner = banner ?: throw Util.missingProperty("banner", "banners", reader),

            schemeVersion = schemeVersion
        )
        // Missing values are filled in by the synthetic defaults constructor
        val localConstructor = constructorRef ?: BannerJsonConfigModel::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // A missing banners key throws on both paths; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            banner ?: throw Util.missingProperty("banner", "banners", reader),
            schemeVersion, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BannerJsonConfigModel?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("banners")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("scheme_version")
        schemeVersionAdapter.toJson(writer, value.schemeVersion)
        writer.endObject()
    }
}
