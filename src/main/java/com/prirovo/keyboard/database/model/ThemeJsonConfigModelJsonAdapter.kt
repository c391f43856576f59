/*
 * Converts ThemeJsonConfigModel to and from a JSON object with keys themes, category and
 * scheme_version. fromJson reads keys in any order. It passes the nested themes object to a Theme
 * adapter obtained from the same Moshi instance, and the other values to list and int adapters. A
 * bit mask records whether scheme_version appeared and decides between the primary constructor and
 * a cached reflective defaults constructor. toJson writes all three keys in a fixed order.
 */
package com.prirovo.keyboard.database.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.prirovo.keyboard.database.model.ThemeJsonConfigModel.Theme
import java.lang.reflect.Constructor

class ThemeJsonConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeJsonConfigModel>() {
    /**
     * Position sets the selectName result: 0 themes, 1 category, 2 scheme_version, matching the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("themes",
                "category", "scheme_version")

    private val themeAdapter: JsonAdapter<Theme> = moshi.adapter(Theme::class.java, emptySet(),
            "theme")

    private val categoryAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "category")

    private val schemeVersionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "schemeVersion")

    /**
     * Cached defaults constructor; volatile so that a lookup stored by one thread is seen by
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<ThemeJsonConfigModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ThemeJsonConfigModel)"

    override fun fromJson(reader: JsonReader): ThemeJsonConfigModel {
        var theme: Theme? = null
        var category: List<String>? = null
        var schemeVersion: Int = 0
        // Bit 2 (value 4) stays set while schemeVersion still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit JSON nulls throw; a repeated key keeps the last value read.
                0 -> theme = themeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("theme", "themes", reader)

                1 -> category = categoryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("category", "category", reader)

                2 -> {
                    schemeVersion = schemeVersionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("schemeVersion", "scheme_version", reader)
                    // Clear the default bit of schemeVersion once it was read
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                -1 -> {
                    // selectName does not consume unknown keys, so both the name and its value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFB is -5, the mask after scheme_version was read. Example:
        // {"themes":{...},"category":[]} leaves mask0 at -1, so the defaults constructor below
        // fills schemeVersion with 0.
        if (mask0 == 0xFFFFFFFB.toInt()) return ThemeJsonConfigModel(

            theme = theme ?: throw Util.missingProperty("theme", "themes", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            schemeVersion = schemeVersion
        )
        // Missing values are filled in by the synthetic defaults constructor
        val localConstructor = constructorRef ?: ThemeJsonConfigModel::class.java.getDeclaredConstructor(
            Theme::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Argument order follows the synthetic signature: theme, category, schemeVersion, mask,
        // then null for the marker.
        return localConstructor.newInstance(
            theme ?: throw Util.missingProperty("theme", "themes", reader),
            category ?: throw Util.missingProperty("category", "category", reader),
            schemeVersion, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ThemeJsonConfigModel?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("themes")
        themeAdapter.toJson(writer, value.theme)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("scheme_version")
        // scheme_version is always written, even when it is the default 0.
        schemeVersionAdapter.toJson(writer, value.schemeVersion)
        writer.endObject()
    }
}
