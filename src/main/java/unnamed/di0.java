package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * The obfuscated name of kotlin.text's Charsets: a is UTF-8.
 */
public final class di0 {
    public static final Charset a = Charsets.UTF_8;

    private di0() {
    }
}
