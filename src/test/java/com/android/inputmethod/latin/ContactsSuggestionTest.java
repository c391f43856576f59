/*
 * Checks that the dictionary LatinIME.getDictionary builds for US English takes words from the
 * device's contacts. A fake contacts provider answers every query from a static name list. The
 * test reads the first element c gives for a typed prefix, checks d for the surname, then adds a
 * name, notifies the contacts URI and checks d again on the same dictionary object. The list is
 * static, so the test clears it before filling it.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposedInput;

@RunWith(RobolectricTestRunner.class)
public class ContactsSuggestionTest {
    /** The contacts provider: every query lists these names. */
    public static class Contacts extends ContentProvider {
        /**
         * Static, so the test can fill it while Robolectric creates the provider object itself.
         * query reads it on every call, so a name added later is served by the next query.
         */
        static final List<String> names = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are the caller's projection. Each name gets its list index as
            // _ID, and the row builder's add by column name skips a column the projection does not
            // include.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < names.size(); i++) {
                cursor.newRow().add(ContactsContract.Contacts._ID, i).add(ContactsContract.Contacts.DISPLAY_NAME, names.get(i));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static String firstSuggestion(Dictionary dictionary, String typed) {
        // The input is built from the typed string, with null and false as its other arguments.
        // The result is the a field of element 0 of the list c returns, or null when that list is
        // empty.
        ArrayList<g> suggestions = dictionary.c(new ComposedInput(null, false, typed), NgramContext.EMPTY, 0, null, 0, 1f, null);
        return suggestions.isEmpty() ? null : suggestions.get(0).a;
    }

    @Test
    public void contactNamesAreSuggestedAndFollowChanges() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Contacts.names.clear();
        Contacts.names.add("Zebulon Quartermain");
        // Registered under ContactsContract.AUTHORITY before getDictionary is called, so the
        // dictionary's first read of contacts reaches this provider.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        Dictionary dictionary = LatinIME.getDictionary(app, Locale.US);
        // "zebu" is a prefix of the first name only. The expectation is that name as stored, with
        // its capital, not the whole display name.
        assertEquals("Zebulon", firstSuggestion(dictionary, "zebu"));
        assertTrue(dictionary.d("Quartermain"));

        Contacts.names.add("Xanthippe");
        // The notification on the contacts content URI is what the same dictionary object is
        // expected to react to. No new dictionary is built before the next check.
        app.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
        assertTrue(dictionary.d("Xanthippe"));
    }
}
