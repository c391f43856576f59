package com.brivitra.ime.data.model.jsonEntity

import unnamed.e5b
import unnamed.g02
import unnamed.kl4
import unnamed.op7
import unnamed.uu9
import unnamed.xg3
import unnamed.ye3

/**
 * All three fields are required; a missing one throws after the object ends, an explicit null
 * throws while it is read.
 */
class TextArtCategoryJsonAdapter(
    moshi: kl4,
) : ye3<TextArtCategory>() {
    /**
     * The order of these names gives the when branch indices 0 to 2.
     */
    val options: e5b = e5b.w("category", "items", "tab_icon")

    val stringAdapter: ye3<String> =
        moshi.b(
            String::class.java,
            g02.g,
            "category",
        )

    val itemListAdapter: ye3<List<TextArtCategory.Item>> =
        moshi.b(
            uu9.H(
                List::class.java,
                TextArtCategory.Item::class.java,
            ),
            g02.g,
            "items",
        )

    /**
     * Capacity 37 is "GeneratedJsonAdapter(" (21) plus "TextArtCategory" (15) plus ")" (1).
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("TextArtCategory").append(')')
        }

    override fun a(reader: xg3): TextArtCategory {
        var category: String? = null
        var items: List<TextArtCategory.Item>? = null
        var tabIcon: String? = null
        reader.e()
        while (reader.w()) {
            when (reader.a0(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.b0()
                    reader.d0()
                }
                // category
                0 -> {
                    category =
                        stringAdapter.a(reader)
                            ?: throw op7.l("category", "category", reader)
                }
                // items
                1 -> {
                    items =
                        itemListAdapter.a(reader)
                            ?: throw op7.l("items", "items", reader)
                }
                // tabIcon
                2 -> {
                    tabIcon =
                        stringAdapter.a(reader)
                            ?: throw op7.l("tabIcon", "tab_icon", reader)
                }
            }
        }
        reader.p()
        // No field has a default, so the constructor is called directly whatever was present.
        return TextArtCategory(
            category = category ?: throw op7.g("category", "category", reader),
            items = items ?: throw op7.g("items", "items", reader),
            tabIcon = tabIcon ?: throw op7.g("tabIcon", "tab_icon", reader),
        )
    }
}
