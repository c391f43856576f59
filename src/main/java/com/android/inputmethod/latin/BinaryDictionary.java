package com.android.inputmethod.latin;

import android.content.Context;
import android.content.res.Resources;

import com.android.inputmethod.latin.settings.SettingsValuesForSuggestion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.ComposedInput;

/**
 * The main dictionary of a language: the word list res/raw/main_&lt;language&gt;, one word and
 * its frequency (0 to 255) a line. A word is suggested for what was typed when it completes it or
 * lies one or two edits (insert, delete, replace, swap) from it.
 */
public final class BinaryDictionary extends Dictionary {
    public static final int MAX_FREQUENCY = 255;

    public final HashMap<String, Integer> words = new HashMap<>();

    public BinaryDictionary(Context context, Locale locale) {
        super(TYPE_MAIN, locale);
        Resources res = context.getResources();
        int id = res.getIdentifier("main_" + locale.getLanguage(), "raw", context.getPackageName());
        if (id != 0) {
            load(res.openRawResource(id));
        }
    }

    private void load(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2) {
                    words.put(parts[0], Integer.parseInt(parts[1]));
                }
            }
        } catch (IOException e) {
            words.clear();
        }
    }

    @Override
    public final void a() {
        words.clear();
    }

    /**
     * A word typed with a capital first letter is found under its lower-case form too.
     */
    @Override
    public final int b(String word) {
        Integer frequency = words.get(word);
        if (frequency == null) {
            frequency = words.get(word.toLowerCase(b));
        }
        return frequency == null ? -1 : frequency;
    }

    @Override
    public final ArrayList c(ComposedInput composedInput, NgramContext ngramContext, long proximityInfoHandle,
            SettingsValuesForSuggestion settingsValuesForSuggestion, int sessionId, float weightForLocale,
            float[] inOutWeightOfLangModelVsSpatialModel) {
        return suggest(words, (String) composedInput.text, this);
    }

    /**
     * The words of a list that complete what was typed, or lie one edit (two for words of more than
     * three letters) from it, scored by frequency.
     */
    public static ArrayList<g> suggest(Map<String, Integer> words, String text, Dictionary dictionary) {
        ArrayList<g> result = new ArrayList<>();
        String typed = text.toLowerCase(dictionary.b);
        if (typed.isEmpty()) {
            return result;
        }
        int maxDistance = typed.length() <= 3 ? 1 : 2;
        for (Map.Entry<String, Integer> entry : words.entrySet()) {
            String word = entry.getKey();
            String lower = word.toLowerCase(dictionary.b);
            if (lower.equals(typed)) {
                continue;
            }
            if (lower.startsWith(typed)) {
                result.add(new g(word, entry.getValue() - 20 * (word.length() - typed.length()), g.KIND_COMPLETION, dictionary, -1, 0));
            } else if (Math.abs(word.length() - typed.length()) <= maxDistance) {
                int distance = editDistance(typed, lower, maxDistance);
                if (distance <= maxDistance) {
                    result.add(new g(word, entry.getValue() + MAX_FREQUENCY - 150 * distance, g.KIND_CORRECTION, dictionary, -1, 0));
                }
            }
        }
        return result;
    }

    @Override
    public final boolean e() {
        return !words.isEmpty();
    }

    /**
     * Edit distance counting a swap of two neighbouring letters as one edit; stops early once
     * every path is above max.
     */
    public static int editDistance(String s, String t, int max) {
        int n = s.length();
        int m = t.length();
        int[][] d = new int[n + 1][m + 1];
        for (int i = 0; i <= n; i++) {
            d[i][0] = i;
        }
        for (int j = 0; j <= m; j++) {
            d[0][j] = j;
        }
        for (int i = 1; i <= n; i++) {
            int rowMin = Integer.MAX_VALUE;
            for (int j = 1; j <= m; j++) {
                int cost = s.charAt(i - 1) == t.charAt(j - 1) ? 0 : 1;
                int v = Math.min(Math.min(d[i - 1][j] + 1, d[i][j - 1] + 1), d[i - 1][j - 1] + cost);
                if (i > 1 && j > 1 && s.charAt(i - 1) == t.charAt(j - 2) && s.charAt(i - 2) == t.charAt(j - 1)) {
                    v = Math.min(v, d[i - 2][j - 2] + 1);
                }
                d[i][j] = v;
                rowMin = Math.min(rowMin, v);
            }
            if (rowMin > max) {
                return max + 1;
            }
        }
        return d[n][m];
    }
}
