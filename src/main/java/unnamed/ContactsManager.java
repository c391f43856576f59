package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads the names of the contacts (and of the profile) for the contacts dictionary; wordCount and
 * listHash keep the number of contacts and the hash of their names at the last load, so that a
 * change of the contacts can be told from a change of something else.
 */
public final class ContactsManager {
    public final ContactsObserverState state;
    public final AtomicInteger wordCount = new AtomicInteger();
    public final AtomicInteger listHash = new AtomicInteger();

    public ContactsManager(Context context) {
        this.state = new ContactsObserverState(context);
    }

    public final ArrayList queryContacts(Uri uri) {
        ArrayList<String> names = new ArrayList<>();
        Cursor cursor = ((Context) state.context).getContentResolver().query(uri,
                new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return names;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                if (name != null) {
                    names.add(name);
                }
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    public final int computeSize() {
        Cursor cursor = ((Context) state.context).getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[] {ContactsContract.Contacts._ID}, null, null, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }
}
