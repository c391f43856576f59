/*
 * Reloads the contacts dictionary on a content change, but only when the live contact count or the
 * name-list hash differs from the values ContactsManager stored at the last load.
 */
package unnamed;

import android.database.ContentObserver;
import android.provider.ContactsContract;

/**
 * Reloads the contacts dictionary when the number of contacts or their names changed since the
 * last load.
 */
public final class ContactsContentObserver extends ContentObserver {
    public final ContactsObserverState state;
    public final byte kind;

    public ContactsContentObserver(ContactsObserverState state, byte kind) {
        super(null);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContactsDictionary dictionary = (ContactsDictionary) state.dictionary;
        ContactsManager manager = dictionary.dictionarySource;
        // The cheaper count is checked first. Renaming a contact keeps the count the same, so only
        // the hash of the name list catches that change.
        if (manager.computeSize() != manager.wordCount.get()
                || manager.queryContacts(ContactsContract.Contacts.CONTENT_URI).hashCode() != manager.listHash.get()) {
            dictionary.reload();
        }
    }
}
