package unnamed;

import android.content.Context;

import com.android.inputmethod.latin.BinaryDictionary;
import com.android.inputmethod.latin.Dictionary;
import com.android.inputmethod.latin.NgramContext;
import com.android.inputmethod.latin.settings.SettingsValuesForSuggestion;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * A dictionary whose words the program adds itself (the contacts dictionary): reload() clears it
 * and runs loadWords(), which adds each word with its frequency through addWord. Suggestions come
 * as from the main dictionary: completions of the typed word and close misspellings.
 */
public abstract class BaseDictionary extends Dictionary {
    public final Context context;
    public final String fileName;
    public final HashMap<String, Integer> words = new HashMap<>();
    /**
     * Pairs of a previous word and the word that followed it.
     */
    public final NgramCollector ngramCollector = new NgramCollector();

    public BaseDictionary(Context context, Locale locale, File file, String fileName, String type) {
        super(type, locale);
        this.context = context;
        this.fileName = fileName;
    }

    /**
     * The dictionary file's name, or the name joined to the locale when there is no file.
     */
    public static String buildFileName(String name, Locale locale, File file) {
        return file != null ? file.getName() : name + "." + locale + ".dict";
    }

    public abstract void loadWords();

    public final synchronized void reload() {
        words.clear();
        ngramCollector.ngrams.clear();
        loadWords();
    }

    /**
     * A word added again keeps the higher frequency.
     */
    public final synchronized void addWord(int frequency, String word) {
        Integer previous = words.get(word);
        if (previous == null || previous < frequency) {
            words.put(word, frequency);
        }
    }

    /**
     * Ends a load on a thread that has been interrupted.
     */
    public final void checkInterrupted() {
        if (Thread.currentThread().isInterrupted()) {
            throw new IllegalStateException("Dictionary load interrupted");
        }
    }

    public final void postCleanup(Runnable task) {
        task.run();
    }

    public synchronized void close() {
        words.clear();
    }

    @Override
    public final void a() {
        close();
    }

    @Override
    public final synchronized int b(String word) {
        Integer frequency = words.get(word);
        return frequency == null ? -1 : frequency;
    }

    @Override
    public final synchronized ArrayList c(ComposedInput composedInput, NgramContext ngramContext, long proximityInfoHandle,
            SettingsValuesForSuggestion settingsValuesForSuggestion, int sessionId, float weightForLocale,
            float[] inOutWeightOfLangModelVsSpatialModel) {
        return BinaryDictionary.suggest(words, (String) composedInput.text, this);
    }

    @Override
    public final synchronized boolean e() {
        return !words.isEmpty();
    }

    public static final class NgramCollector {
        public final HashMap<String, ArrayList<String>> ngrams = new HashMap<>();

        public final void addNgram(NgramContext ngramContext, String word) {
            String previous = ngramContext.a[0].word;
            ArrayList<String> next = ngrams.get(previous);
            if (next == null) {
                ngrams.put(previous, next = new ArrayList<>());
            }
            next.add(word);
        }
    }
}
