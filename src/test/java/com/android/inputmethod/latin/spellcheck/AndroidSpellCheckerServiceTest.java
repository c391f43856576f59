/*
 * Binds the spell checker service through its system interfaces, opens an en_US session and checks
 * suggestions for a misspelt word and a known one. The listener and service callbacks only store
 * what they receive in fields. The assertions read those fields right after each call, which
 * relies on the callbacks having run before the call returns.
 */
package com.android.inputmethod.latin.spellcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.service.textservice.SpellCheckerService;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;

import com.android.internal.textservice.ISpellCheckerService;
import com.android.internal.textservice.ISpellCheckerServiceCallback;
import com.android.internal.textservice.ISpellCheckerSession;
import com.android.internal.textservice.ISpellCheckerSessionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidSpellCheckerServiceTest {
    private SuggestionsInfo[] results;
    private ISpellCheckerSession session;

    @Test
    public void flagsAMisspeltWordAndOffersTheFix() throws Exception {
        AndroidSpellCheckerService service = Robolectric.buildService(AndroidSpellCheckerService.class).create().get();
        ISpellCheckerService binder = ISpellCheckerService.Stub.asInterface(
                service.onBind(new Intent(SpellCheckerService.SERVICE_INTERFACE)));
        binder.getISpellCheckerSession("en_US", new ISpellCheckerSessionListener.Stub() {
            @Override
            public void onGetSuggestions(SuggestionsInfo[] infos) {
                results = infos;
            }

            @Override
            public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] infos) {
            }
        }, null, 0, new ISpellCheckerServiceCallback.Stub() {
            @Override
            public void onSessionCreated(ISpellCheckerSession created) {
                session = created;
            }
        });
        // Asks for up to three suggestions per word; results come back in the order "teh",
        // "people".
        session.onGetSuggestionsMultiple(new TextInfo[] {new TextInfo("teh"), new TextInfo("people")}, 3, false);

        // The typo flag is tested as a bit, since other attribute bits may be set alongside it.
        assertTrue((results[0].getSuggestionsAttributes() & SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO) != 0);
        assertEquals("the", results[0].getSuggestionAt(0));
        // A known word has exactly the in-dictionary attribute and no suggestions.
        assertEquals(SuggestionsInfo.RESULT_ATTR_IN_THE_DICTIONARY, results[1].getSuggestionsAttributes());
        assertEquals(0, results[1].getSuggestionsCount());
    }
}
