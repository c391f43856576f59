/*
 * Each spelling session builds a Suggest for its locale in onCreate and uses it to answer every
 * word it is asked about. Words that are empty or have no letters come back as in the dictionary,
 * with no suggestions. Other words are checked against the dictionary, and the rest come back as
 * likely typos with up to the requested number of the keyboard's suggestions.
 */
package com.android.inputmethod.latin.spellcheck;

import android.service.textservice.SpellCheckerService;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.NgramContext;

import java.util.Locale;

import unnamed.Suggest;
import unnamed.SuggestedWords;

/**
 * The system spell checker: a word of the session's language that is not in the keyboard's main
 * dictionary is flagged as a typo, with the keyboard's suggestions for it.
 */
public final class AndroidSpellCheckerService extends Hilt_AndroidSpellCheckerService {
    @Override
    public Session createSession() {
        return new AndroidWordLevelSpellCheckerSession(this);
    }

    public static final class AndroidWordLevelSpellCheckerSession extends Session {
        public final AndroidSpellCheckerService service;
        public Suggest suggest;

        public AndroidWordLevelSpellCheckerSession(AndroidSpellCheckerService service) {
            this.service = service;
        }

        @Override
        public void onCreate() {
            String localeString = getLocale();
            // A missing or empty session locale falls back to the device default; otherwise
            // "en_US" becomes the tag "en-US" before it is parsed.
            Locale locale = localeString == null || localeString.isEmpty() ? Locale.getDefault()
                    : Locale.forLanguageTag(localeString.replace('_', '-'));
            // suggest stays null until onCreate runs, so onGetSuggestions relies on the session
            // having been created first.
            suggest = new Suggest(LatinIME.getDictionary(service, locale));
        }

        /**
         * Words without letters, and words the dictionary knows, are not flagged.
         */
        @Override
        public SuggestionsInfo onGetSuggestions(TextInfo textInfo, int suggestionsLimit) {
            String word = textInfo.getText().trim();
            if (word.isEmpty() || !word.codePoints().anyMatch(Character::isLetter) || suggest.dictionary.d(word)) {
                return new SuggestionsInfo(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, new String[0]);
            }
            SuggestedWords words = suggest.getSuggestedWords(word, NgramContext.EMPTY);
            // The count is capped by both the caller's limit and the words found: a limit of 3
            // with 5 words gives 3, and a negative limit gives 0 rather than a negative array
            // size.
            int count = Math.min(words.size(), Math.max(suggestionsLimit, 0));
            String[] suggestions = new String[count];
            for (int i = 0; i < count; i++) {
                suggestions[i] = words.getWord(i);
            }
            int attributes = SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO;
            // A typo with a limit of 0, or with no suggestions, keeps the empty array and does not
            // claim any recommended suggestions.
            if (count > 0) {
                attributes |= SuggestionsInfo.RESULT_ATTR_HAS_RECOMMENDED_SUGGESTIONS;
            }
            return new SuggestionsInfo(attributes, suggestions);
        }
    }
}
