/*
 * DEFAULT and UTF8 are both UTF-8 and so interchangeable.
 */
package unnamed

import java.nio.charset.Charset

object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8

    @JvmField
    val UTF8: Charset = Charsets.UTF_8
}
