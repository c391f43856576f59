/*
 * A Writer that sends text to the debug log under the tag "FragmentManager", one line at a time.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        if (sb.length() > 0) {
            Log.d("FragmentManager", sb.toString());
            StringBuilder sb2 = this.buffer;
            sb2.delete(0, sb2.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] cArr, int i, int i2) {
        // Newlines are not logged themselves; each one emits the buffered line. Writing "ab\ncd"
        // logs "ab" and keeps "cd" until the next newline, flush or close, and empty lines log
        // nothing.
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
