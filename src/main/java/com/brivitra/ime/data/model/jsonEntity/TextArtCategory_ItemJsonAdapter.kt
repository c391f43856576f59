package com.brivitra.ime.data.model.jsonEntity

import unnamed.e5b
import unnamed.g02
import unnamed.kl4
import unnamed.op7
import unnamed.xg3
import unnamed.ye3

/**
 * Every field is required; a missing name throws after the object ends and an explicit null throws
 * while reading it.
 */
class TextArtCategory_ItemJsonAdapter(
    moshi: kl4,
) : ye3<TextArtCategory.Item>() {
    val options: e5b = e5b.w("content", "id", "keyword")

    val stringAdapter: ye3<String> =
        moshi.b(
            String::class.java,
            g02.g,
            "content",
        )

    /**
     * The primitive int type is used because id is a non-null Int.
     */
    val intAdapter: ye3<Int> =
        moshi.b(
            Int::class.javaPrimitiveType!!,
            g02.g,
            "id",
        )

    /**
     * Capacity 42 is "GeneratedJsonAdapter(" (21) plus "TextArtCategory.Item" (20) plus ")" (1).
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("TextArtCategory.Item").append(')')
        }

    override fun a(reader: xg3): TextArtCategory.Item {
        var content: String? = null
        var id: Int? = null
        var keyword: String? = null
        reader.e()
        while (reader.w()) {
            // Branches follow the option order content, id, keyword; a repeated name keeps its
            // last value.
            when (reader.a0(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.b0()
                    reader.d0()
                }
                // content
                0 -> {
                    content =
                        stringAdapter.a(reader)
                            ?: throw op7.l("content", "content", reader)
                }
                // id
                1 -> {
                    id =
                        intAdapter.a(reader)
                            ?: throw op7.l("id", "id", reader)
                }
                // keyword
                2 -> {
                    keyword =
                        stringAdapter.a(reader)
                            ?: throw op7.l("keyword", "keyword", reader)
                }
            }
        }
        reader.p()
        return TextArtCategory.Item(
            content = content ?: throw op7.g("content", "content", reader),
            id = id ?: throw op7.g("id", "id", reader),
            keyword = keyword ?: throw op7.g("keyword", "keyword", reader),
        )
    }
}
