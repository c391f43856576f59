/*
 * Checks Moshi decoding of the theme list document and of a text-art category, using adapters from
 * a plain Moshi builder. remote and apk are single JSON objects spliced into larger documents, so
 * one test decodes a full list and another removes one key from the same object. The tests pin the
 * defaults for absent keys, the composite key built from id and custom_id, the error text for a
 * missing required key, and the derived full-width text and asset URL of a text-art item.
 */
package com.prirovo.keyboard.database.model

import com.brivitra.ime.data.model.jsonEntity.TextArtCategory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ThemeTypeInfoB

class ThemeJsonConfigModelTest {
    private val moshi = Moshi.Builder().build()

    /**
     * zipFile is camelCase while the other keys are snake_case; the missing-key test removes this
     * exact text.
     */
    private val remote = """{"id":7,"custom_id":2,"name":"Neon","folder":"neon","zipFile":"neon.zip",
        "preview_image_2":"p2.png","preview_image_url":"http://localhost/p.png","category":["led"],"ordering":3}"""
    private val apk = """{"id":9,"custom_id":1,"name":"Pack","package_id":"com.example.pack",
        "preview_image_url":"http://localhost/a.png","category":["apk"],"ordering":1}"""

    @Test
    fun themeListDocumentParsesIntoEntities() {
        val doc = """{"themes":{"remote_themes":[$remote],"apk_themes":[$apk]},"category":["led","apk"]}"""
        val model = moshi.adapter(ThemeJsonConfigModel::class.java).fromJson(doc)!!

        assertEquals(listOf("led", "apk"), model.category)
        // The document has no scheme_version key, so 0 is the value when it is absent.
        assertEquals(0, model.schemeVersion)
        val theme = model.theme.remoteTheme.single()
        assertEquals("Neon", theme.name)
        assertEquals("neon.zip", theme.zipFile)
        // preview_image_2 is present but previewSmallUrl stays empty, so that key does not feed
        // it.
        assertEquals("", theme.previewSmallUrl)
        // The object has no type key, so the expected 3 does not come from the JSON.
        assertEquals(3, theme.type)
        // The key pairs id 7 with custom_id 2.
        assertEquals(ThemeTypeInfoB(7, 2), theme.key)
        val pack = model.theme.apkTheme.single()
        assertEquals("com.example.pack", pack.packageId)
        assertEquals("", pack.folder)
        assertEquals(listOf("apk"), pack.category)
    }

    @Test
    fun missingRequiredKeyFailsWithTheAdaptersError() {
        // The removed text includes the trailing comma, so the JSON stays well formed and only the
        // required key is missing.
        val doc = """{"themes":{"remote_themes":[${remote.replace("\"zipFile\":\"neon.zip\",", "")}],"apk_themes":[]},"category":[]}"""
        val error = assertThrows(JsonDataException::class.java) {
            moshi.adapter(ThemeJsonConfigModel::class.java).fromJson(doc)
        }
        // The actual message is passed as the assertion message so a mismatch shows it; the
        // escaped dollar sign is a literal one, the start of the JSON path.
        assertTrue(error.message, error.message!!.startsWith("Required value 'zipFile' missing at \$"))
    }

    @Test
    fun textArtItemsGetFullWidthIndent() {
        val doc = """{"category":"faces","tab_icon":"faces.png","items":[{"content":"    (^_^)","id":1,"keyword":"smile"}]}"""
        val category = moshi.adapter(TextArtCategory::class.java).fromJson(doc)!!
        // The four leading ASCII spaces turn into one U+3000 ideographic space, and the rest of
        // the text is kept.
        assertEquals("\u3000(^_^)", category.items.single().fullWidthContent)
        // The tab icon name is placed under the app's emoji tab icon asset folder.
        assertEquals("file:///android_asset/emoji/tab_icon/faces.png", category.tabIconUrl)
    }
}
