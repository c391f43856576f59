/*
 * Holds one character BreakIterator for Locale.ROOT, created once when the class loads.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

public abstract class CharacterBreaker {

    /**
     * This single static instance is shared by every user, and the ThreadLocal used to create it
     * is not kept.
     */
    public static final BreakIterator characterInstance;

    static {
        ThreadLocal threadLocal = new ThreadLocal();
        Locale locale = Locale.ROOT;
        threadLocal.set(BreakIterator.getCharacterInstance(locale));
        BreakIterator result = (BreakIterator) threadLocal.get();
        if (result == null) {
            result = BreakIterator.getCharacterInstance(locale);
            threadLocal.set(result);
            result.getClass();
        }

        characterInstance = result;
    }
}
