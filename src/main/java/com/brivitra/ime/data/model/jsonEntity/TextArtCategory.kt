package com.brivitra.ime.data.model.jsonEntity

import unnamed.ff3
import unnamed.ns6
import unnamed.xe3

/**
 * The three fields are required and have no defaults, so the generated adapter needs no mask or
 * reflective constructor.
 */
@ff3(generateAdapter = true)
data class TextArtCategory
    @JvmOverloads
    constructor(
        @xe3(name = "category") val category: String,
        @xe3(name = "items") val items: List<Item>,
        @xe3(name = "tab_icon") val tabIcon: String,
    ) {
        @ff3(generateAdapter = true)
        data class Item
            @JvmOverloads
            constructor(
                @xe3(name = "content") val content: String,
                @xe3(name = "id") val id: Int,
                @xe3(name = "keyword") val keyword: String,
            ) {
                val fullWidthContent: String = ns6.m0(content, "    ", "\u3000")
            }

        // Built once at construction; tabIcon is appended unescaped and is read as a path under
        // the APK assets folder.
        val tabIconUrl: String = "file:///android_asset/emoji/tab_icon/$tabIcon"
    }
