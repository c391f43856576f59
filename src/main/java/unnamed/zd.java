package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

/**
 * The obfuscated name of kotlin.io's stream helpers: L is readLines, k closeFinally.
 */
public final class zd {
    private zd() {
    }

    public static List L(BufferedReader reader) {
        return TextStreamsKt.readLines(reader);
    }

    public static void k(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
