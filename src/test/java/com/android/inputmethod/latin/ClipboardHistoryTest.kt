/*
 * Robolectric tests of the keyboard service's reaction to the system clipboard. A copied plain
 * text must appear in the clipboard repository's items with type 0. Setting an image clip whose
 * file URI points at nothing must not throw.
 */
package com.android.inputmethod.latin

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardHistoryTest {
    @Test
    fun copiedTextIsRecordedInTheHistory() {
        val ime = Robolectric.buildService(LatinIME::class.java).create().get()
        val clipboard = ime.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "copied words"))
        // items() is a flow, and first waits for its first non-empty list. withTimeout fails the
        // test after 10 000 ms instead of letting it hang.
        val items = runBlocking {
            withTimeout(10_000) { ime.clipboardRepository.items().first { it.isNotEmpty() } }
        }
        assertEquals("copied words", items[0].content)
        assertEquals(0, items[0].type)
    }

    @Test
    fun copyingAnUnreadableImageDoesNotCrashTheKeyboard() {
        val ime = Robolectric.buildService(LatinIME::class.java).create().get()
        val clipboard = ime.getSystemService(ClipboardManager::class.java)!!
        // There is no assertion: the test passes as long as setPrimaryClip returns without an
        // exception.
        clipboard.setPrimaryClip(ClipData("photo", arrayOf("image/png"), ClipData.Item(Uri.parse("file:///missing/photo.png"))))
    }
}
