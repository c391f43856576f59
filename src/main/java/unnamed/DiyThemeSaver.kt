/*
 * Builds a user-made keyboard theme under the app's files folder and fills it from a Converter2
 * settings source. It makes the theme folder, writes a small key=value config file and an optional
 * WebP preview, then copies base resources from assets into res. After that it edits the copied
 * XML files one at a time: it parses a file, changes elements, and writes the tree back over the
 * same file before the next pass parses it again. Because theme-colors.xml is rewritten five times
 * and config.xml three times, each pass keeps the earlier ones' edits only because of this order.
 * Cancellation or an IOException deletes the whole folder and returns false.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.util.Locale
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList

/**
 * Saves one theme per instance. isDraft sends the output to a shared "draft" folder instead of a
 * folder named after themeName, and scope is only used to check for cancellation between XML
 * elements.
 */
class DiyThemeSaver(
    private val themeName: String,
    private val context: Context,
    private val previewBitmap: Bitmap?,
    private val converter: Converter2,
    private val scope: CoroutineScope,
    private val isDraft: Boolean,
) {
    /**
     * Returns true when every file has been written. It returns false after a cancellation or an
     * IOException inside the try, once the theme folder has been deleted. A failure to create the
     * root folder is thrown before the try, so that exception reaches the caller.
     */
    @Suppress("ThrowableNotThrown")
    fun saveThemeToDisk(): Boolean {
        val root = File(context.filesDir, "custom_theme")
        // mkdir creates only this one level, which is enough because filesDir is its parent.
        if (!root.exists() && !root.mkdir())
            throw FileNotFoundException("Can not create diy_theme folder!")

        // Every draft save uses the same "draft" folder, whatever themeName is, so a new draft
        // writes over the files of the previous one.
        val dir = File(root, if (isDraft) "draft" else themeName)

        return try {
            // Thrown inside the try, so the catch below turns it into a false result.
            if (!dir.exists() && !dir.mkdir())
                throw IOException("Can not create ${dir.path} folder!")

            val res = File(dir, "res")
            if (!res.exists() && !res.mkdir()) {
                // Removes the folder just created so that no theme folder without res is left
                // behind. The catch then deletes it again, which does nothing on a missing folder.
                dir.deleteRecursively()
                throw IOException("Can not create res folder")
            }

            // Only spaces are removed, and tabs and other characters stay. For example, " My Theme
            // " becomes "MyTheme". This id is the suffix later lookups use to find styles by name.
            val id = themeName.trim().replace(" ", "")

            // UTF-8 keeps non-ASCII theme names intact, and use closes the writer, which flushes
            // the 8 KiB buffer before the file is read elsewhere.
            PrintWriter(
                BufferedWriter(
                    OutputStreamWriter(File(dir, "config").outputStream(), Charsets.UTF_8), 8 * 1024
                )
            ).use {
                it.println("themeXMLID=$id")
                it.println("themeName=$themeName")
                it.println("version=1")
            }

            // Written only when a bitmap was supplied, at quality 100. Without one, no preview
            // file is created.
            previewBitmap?.let { bmp -> File(dir, "preview.webp").outputStream().use { bmp.compress(Bitmap.CompressFormat.WEBP, 100, it) } }

            // Every parse below reads files under res, so the base color, values, xml and drawable
            // folders must arrive through this copy.
            context.copyAssets("base_diy_theme/res", res.path)

            val color = File(res, "color")
            val drawable = File(res, "drawable")
            val values = File(res, "values")
            val xml = File(res, "xml")

            // The same config.xml is parsed and rewritten again for the background pass and the
            // keyboard pass.
            val fileConfig = File(xml, "config.xml")
            // One DocumentBuilder is reused for every parse in this method.
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            val builder: DocumentBuilder = factory.newDocumentBuilder()

            val docConfig: Document = builder.parse(fileConfig)
            docConfig.documentElement.normalize()
            // getElementsByTagName matches style elements at any depth, in document order.
            val styleConfig: NodeList = docConfig.getElementsByTagName("style")

            // Each style keeps its base name and gets the theme id as suffix
            for (i in 0 until styleConfig.length) {
                // Throws CancellationException when the scope has been cancelled, which ends the
                // save through the catch below.
                scope.ensureActive()
                if (styleConfig.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleConfig.item(i) as Element
                    val name = item.getAttribute("name")
                    // Only the text before the first dot is kept. "KeyboardView.base" becomes
                    // "KeyboardView.MyTheme", "A.B.C" becomes "A.MyTheme", and a name with no dot
                    // such as "Foo" becomes "Foo.MyTheme".
                    item.setAttribute("name", "${name.split(".").first()}.${id}")
                }
            }

            val transformerConfig = TransformerFactory.newInstance().newTransformer()
            // Must be written before the later config.xml passes, which search for the renamed
            // styles.
            fileConfig.outputStream().use { transformerConfig.transform(DOMSource(docConfig), StreamResult(it)) }

            val colors1 = converter.normalColors()
            val border = converter.border
            // The first value is read for an unpressed state set and the second for a pressed one.
            // In both, 0 is the fallback when no entry of the list matches.
            val norm = colors1.getColorForState(intArrayOf(-android.R.attr.state_pressed), 0)
            val pressedNorm = colors1.getColorForState(intArrayOf(android.R.attr.state_pressed), 0)

            val fileNorm = File(color, "skin_keyboard_norm_key_background_color.xml")
            val docNorm = builder.parse(fileNorm)
            docNorm.documentElement.normalize()
            val styleNorm = docNorm.getElementsByTagName("item")

            for (i in 0 until styleNorm.length) {
                scope.ensureActive()
                if (styleNorm.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleNorm.item(i) as Element
                    // Items are told apart only by a state_pressed value of exactly "true". Any
                    // other value, including "false", gets the normal color.
                    val attr = item.getAttributeNode("android:state_pressed").value
                    val attrColor = item.getAttributeNode("android:color")
                    // toUInt().toLong() makes a negative ARGB int print as unsigned hex. For
                    // example, -16777216 becomes "#FF000000", always with eight uppercase digits.
                    attrColor.value =
                        if (attr == "true") String.format("#%08X", pressedNorm.toUInt().toLong())
                        else String.format("#%08X", norm.toUInt().toLong())
                }
            }

            val transformerNorm = TransformerFactory.newInstance().newTransformer()
            fileNorm.outputStream().use { transformerNorm.transform(DOMSource(docNorm), StreamResult(it)) }

            // Same pressed/unpressed split as the normal keys, applied to the function-key color
            // list file.
            val colors2 = converter.functionColors()
            val norm2 = colors2.getColorForState(intArrayOf(-android.R.attr.state_pressed), 0)
            val pressedNorm2 = colors2.getColorForState(intArrayOf(android.R.attr.state_pressed), 0)

            val fileNorm2 = File(color, "skin_keyboard_func_key_background_color.xml")
            val docNorm2: Document = builder.parse(fileNorm2)
            docNorm2.documentElement.normalize()
            val styleNorm2: NodeList = docNorm2.getElementsByTagName("item")

            for (i in 0 until styleNorm2.length) {
                scope.ensureActive()
                if (styleNorm2.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleNorm2.item(i) as Element
                    val attr = item.getAttributeNode("android:state_pressed").value
                    val attrColor = item.getAttributeNode("android:color")
                    attrColor.value = if (attr == "true") String.format("#%08X", pressedNorm2.toUInt().toLong())
                    else String.format("#%08X", norm2.toUInt().toLong())
                }
            }

            val transformerNorm2 = TransformerFactory.newInstance().newTransformer()
            fileNorm2.outputStream().use { transformerNorm2.transform(DOMSource(docNorm2), StreamResult(it)) }

            val key = converter.keyColor()

            // First of five passes over theme-colors.xml, each setting one or more named color
            // elements.
            val fileKey = File(values, "theme-colors.xml")
            val docKey: Document = builder.parse(fileKey)
            docKey.documentElement.normalize()
            val styleKey: NodeList = docKey.getElementsByTagName("color")

            for (i in 0 until styleKey.length) {
                scope.ensureActive()
                if (styleKey.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleKey.item(i) as Element
                    // Stops at the first element with this name, so a duplicate later in the file
                    // is left unchanged.
                    if (item.getAttribute("name") == "theme_key_color") {
                        item.textContent = String.format("#%08X", key.toUInt().toLong())
                        break
                    }
                }
            }

            val transformerKey = TransformerFactory.newInstance().newTransformer()
            fileKey.outputStream().use { transformerKey.transform(DOMSource(docKey), StreamResult(it)) }

            val funcKey = converter.funcKeyColor()

            // Re-parses the file just written, so the key color from the previous pass is kept in
            // this tree.
            val docFuncKey: Document = builder.parse(File(values, "theme-colors.xml"))
            docFuncKey.documentElement.normalize()
            val styleFuncKey: NodeList = docFuncKey.getElementsByTagName("color")

            for (i in 0 until styleFuncKey.length) {
                scope.ensureActive()
                if (styleFuncKey.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleFuncKey.item(i) as Element
                    if (item.getAttribute("name") == "color_func_key_color") {
                        item.textContent = String.format("#%08X", funcKey.toUInt().toLong())
                        break
                    }
                }
            }

            val transformerFuncKey = TransformerFactory.newInstance().newTransformer()
            File(values, "theme-colors.xml").outputStream().use {
                transformerFuncKey.transform(DOMSource(docFuncKey), StreamResult(it))
            }

            val colorsTab = converter.tabColors()
            val normTab: Int = colorsTab.getColorForState(intArrayOf(-android.R.attr.state_pressed), 0)
            val pressedNormTab: Int = colorsTab.getColorForState(intArrayOf(android.R.attr.state_pressed), 0)

            val docTab: Document = builder.parse(File(values, "theme-colors.xml"))
            docTab.documentElement.normalize()
            val styleTab: NodeList = docTab.getElementsByTagName("color")

            // This loop has no break because three names are handled. The selected tab icon gets
            // the pressed color, while the normal tab icon and the suggestion text both get the
            // unpressed color.
            for (i in 0 until styleTab.length) {
                scope.ensureActive()
                if (styleTab.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleTab.item(i) as Element
                    if (item.getAttribute("name") == "color_tab_icon_selected") {
                        item.textContent = String.format("#%08X", pressedNormTab.toUInt().toLong())
                    }
                    if (item.getAttribute("name") == "color_tab_icon_normal") {
                        item.textContent = String.format("#%08X", normTab.toUInt().toLong())
                    }
                    if (item.getAttribute("name") == "theme_suggestion_text_color") {
                        item.textContent = String.format("#%08X", normTab.toUInt().toLong())
                    }
                }
            }

            val transformerTab = TransformerFactory.newInstance().newTransformer()
            File(values, "theme-colors.xml").outputStream().use {
                transformerTab.transform(DOMSource(docTab), StreamResult(it))
            }

            val navigation = converter.navigationColor()

            val docNavigation: Document = builder.parse(File(values, "theme-colors.xml"))
            docNavigation.documentElement.normalize()
            val styleNavigation: NodeList = docNavigation.getElementsByTagName("color")

            for (i in 0 until styleNavigation.length) {
                scope.ensureActive()
                if (styleNavigation.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleNavigation.item(i) as Element
                    if (item.getAttribute("name") == "color_navigation_color") {
                        item.textContent = String.format("#%08X", navigation.toUInt().toLong())
                        break
                    }
                }
            }

            // Written before the toolbar pass re-reads the file.
            val transformerNavigation = TransformerFactory.newInstance().newTransformer()
            File(values, "theme-colors.xml").outputStream().use {
                transformerNavigation.transform(DOMSource(docNavigation), StreamResult(it))
            }

            val toolbar = converter.toolbarColor()

            val docToolbar: Document = builder.parse(File(values, "theme-colors.xml"))
            docToolbar.documentElement.normalize()
            val styleToolbar: NodeList = docToolbar.getElementsByTagName("color")

            for (i in 0 until styleToolbar.length) {
                scope.ensureActive()
                if (styleToolbar.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleToolbar.item(i) as Element
                    if (item.getAttribute("name") == "color_toolbar_background") {
                        item.textContent = String.format("#%08X", toolbar.toUInt().toLong())
                        break
                    }
                }
            }

            val transformerToolbar = TransformerFactory.newInstance().newTransformer()
            File(values, "theme-colors.xml").outputStream().use {
                transformerToolbar.transform(DOMSource(docToolbar), StreamResult(it))
            }

            val background = converter.background()

            // This parse sees the renamed styles written by the first config.xml pass.
            val fileBackground = File(xml, "config.xml")
            val docBackground: Document = builder.parse(fileBackground)
            docBackground.documentElement.normalize()
            val styleBackground: NodeList = docBackground.getElementsByTagName("style")

            var backgroundStyle: Element? = null
            for (i in 0 until styleBackground.length) {
                scope.ensureActive()
                if (styleBackground.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleBackground.item(i) as Element
                    // Found only because the first pass appended the id. If no style matches,
                    // backgroundStyle stays null and the edits below are skipped.
                    if (item.getAttribute("name") == "BackgroundKeyboardView.$id") {
                        backgroundStyle = item
                        break
                    }
                }
            }

            if (backgroundStyle != null) {
                val items = backgroundStyle.getElementsByTagName("item")
                for (i in 0 until items.length) {
                    scope.ensureActive()
                    if (items.item(i).nodeType == Node.ELEMENT_NODE) {
                        val item = items.item(i) as Element
                        if (item.getAttribute("name") == "bgStyle") {
                            // Any background that is not solid, not only ImageBackgroundStyle, is
                            // marked "image".
                            item.textContent = if (background is SolidBackgroundStyle) "color" else "image"
                        }
                        if (item.getAttribute("name") == "touchEffect") {
                            item.textContent = converter.touchEffect.value
                        }
                    }
                }
            }

            // Background types other than these two get no change here beyond the bgStyle value
            // set above.
            when (background) {
                is SolidBackgroundStyle -> {
                    if (backgroundStyle != null) {
                        val items = backgroundStyle.getElementsByTagName("item")
                        for (i in 0 until items.length) {
                            scope.ensureActive()
                            if (items.item(i).nodeType == Node.ELEMENT_NODE) {
                                val item = items.item(i) as Element
                                if (item.getAttribute("name") == "bgColor") {
                                    item.textContent = String.format("#%08X", background.color.toUInt().toLong())
                                }
                            }
                        }
                    }
                }

                is ImageBackgroundStyle -> {
                    // The chosen picture is stored as the theme's own drawable
                    val source = File(background.uri?.path!!)
                    // File equality compares paths, so this skips copying the image onto itself
                    // when the chosen file already is the theme's drawable, for example on a
                    // re-save. Otherwise any existing target is overwritten.
                    val target = File(drawable, "theme_keyboard_background.jpg")
                    if (source != target) {
                        source.copyTo(target, true)
                    }
                    if (backgroundStyle != null) {
                        val items = backgroundStyle.getElementsByTagName("item")
                        for (i in 0 until items.length) {
                            scope.ensureActive()
                            if (items.item(i).nodeType == Node.ELEMENT_NODE) {
                                val item = items.item(i) as Element
                                if (item.getAttribute("name") == "bgImage") {
                                    // Points at the copied file by resource name; the .jpg
                                    // extension is not part of the reference.
                                    item.textContent = "@drawable/theme_keyboard_background"
                                }
                                if (item.getAttribute("name") == "dimBackground") {
                                    item.textContent = background.dimBackground.toString()
                                }
                                if (item.getAttribute("name") == "blur") {
                                    item.textContent = background.blurBackground.toString()
                                }
                            }
                        }
                    }
                }
            }

            val transformerBackground = TransformerFactory.newInstance().newTransformer()
            // Written before the keyboard pass parses config.xml for the last time.
            fileBackground.outputStream().use { transformerBackground.transform(DOMSource(docBackground), StreamResult(it)) }

            val fileKeyboard = File(xml, "config.xml")
            val docKeyboard: Document = builder.parse(fileKeyboard)
            val styleKeyboard: NodeList = docKeyboard.getElementsByTagName("style")

            // Finds the style the first pass renamed to KeyboardView plus the id.
            var keyboardStyle: Element? = null
            for (i in 0 until styleKeyboard.length) {
                scope.ensureActive()
                if (styleKeyboard.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleKeyboard.item(i) as Element
                    if (item.getAttribute("name") == "KeyboardView.$id") {
                        keyboardStyle = item
                        break
                    }
                }
            }

            if (keyboardStyle != null) {
                val items = keyboardStyle.getElementsByTagName("item")
                for (i in 0 until items.length) {
                    scope.ensureActive()
                    if (items.item(i).nodeType == Node.ELEMENT_NODE) {
                        val item = items.item(i) as Element
                        if (item.getAttribute("name") == "keyCornerRadius") {
                            item.textContent = "${converter.corner.radius}dp"
                        }
                        if (item.getAttribute("name") == "keyShadow") {
                            item.textContent = converter.keyShadow.toString()
                        }
                    }
                }
            }

            // Searches the same node list again, so both styles are edited in one tree and saved
            // by a single write below.
            var mainKeyboardStyle: Element? = null
            for (i in 0 until styleKeyboard.length) {
                scope.ensureActive()
                if (styleKeyboard.item(i).nodeType == Node.ELEMENT_NODE) {
                    val item = styleKeyboard.item(i) as Element
                    if (item.getAttribute("name") == "MainKeyboardView.$id") {
                        mainKeyboardStyle = item
                        break
                    }
                }
            }

            if (mainKeyboardStyle != null) {
                val items = mainKeyboardStyle.getElementsByTagName("item")
                for (i in 0 until items.length) {
                    scope.ensureActive()
                    if (items.item(i).nodeType == Node.ELEMENT_NODE) {
                        val item = items.item(i) as Element
                        if (item.getAttribute("name") == "keyNormalBorder") {
                            item.textContent = border.normalKey.toString()
                        }
                        if (item.getAttribute("name") == "keyFunctionBorder") {
                            item.textContent = border.functionKey.toString()
                        }
                        if (item.getAttribute("name") == "keyBorderColor") {
                            item.textContent = String.format("#%08X", border.color.toUInt().toLong())
                        }
                        if (item.getAttribute("name") == "keyBorderStroke") {
                            // Locale.ROOT keeps a dot as the decimal separator on every device
                            // locale. For example, a toDpValue result of 1.5 becomes "1.500000dp".
                            item.textContent =
                                String.format(Locale.ROOT, "%.6f", toDpValue(border.strokePx)) + "dp"
                        }
                    }
                }
            }

            val transformerKeyboard = TransformerFactory.newInstance().newTransformer()
            fileKeyboard.outputStream().use { transformerKeyboard.transform(DOMSource(docKeyboard), StreamResult(it)) }

            // Reached only after the last write. Earlier writes have each replaced their file
            // already.
            true

        } catch (_: kotlinx.coroutines.CancellationException) {
            // Deletes the whole folder, including files that were there before this save began,
            // such as an earlier theme with the same name.
            dir.deleteRecursively()
            false
        } catch (_: IOException) {
            // Same cleanup as for cancellation. Exceptions that are not IOException are not caught
            // here and leave the folder as it is.
            dir.deleteRecursively()
            false
        }
    }
}
