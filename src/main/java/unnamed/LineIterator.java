/*
 * Iterates the lines of the wrapped BufferedReader lazily, reading one line ahead. hasNext reads
 * and caches the next line, and next hands it out and clears the cache. After readLine returns
 * null, the iterator stops reading for good. Any exception is rethrown as is, without wrapping.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, ReadOnlyMarker {
    public String nextLine;
    public boolean endReached;
    public final ReaderHolder reader;

    public LineIterator(ReaderHolder reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            String currentBook = nextLine;
            // Repeated hasNext calls reuse the cached line instead of reading again.
            if (currentBook == null && !endReached) {
                BufferedReader reader2 = (BufferedReader) reader.reader;
                currentBook = reader2.readLine();
                nextLine = currentBook;
                if (currentBook == null) {
                    endReached = true;
                }
            }
            return currentBook != null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // No more lines results in a NoSuchElementException.
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        String currentBook = nextLine;
        nextLine = null;
        currentBook.getClass();
        return currentBook;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Generic cast lets a checked exception leave methods that do not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
