/*
 * Builds a dictionary from words found in the device's e-mail account names, the user profile and
 * the contacts list, adding each word with the value 40. The constructor registers a contacts
 * content observer only when READ_CONTACTS is granted, storing both the observer and this
 * dictionary in the source's shared observer state, and then calls reload. loadContacts splits
 * each contact string into letter runs and adds those of 2 to 48 code points. For English locales
 * it also records ngrams built from the chain of preceding words. After the main contacts list
 * loads, the source's stored word count and list hash are refreshed. close unregisters the
 * observer and posts a cleanup task.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.util.Patterns;

import com.android.inputmethod.latin.NgramContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class ContactsDictionary extends BaseDictionary {
    public final ContactsManager dictionarySource;
    public final boolean isEnglish;

    public ContactsDictionary(Context context, Locale locale, File file, String str) {
        super(context, locale, file, BaseDictionary.buildFileName(str, locale, file), "contacts");
        // Only the language codes are compared, so any English region, such as en_US or en_GB,
        // counts as English; a null locale gives false.
        this.isEnglish = locale != null && locale.getLanguage().equals(Locale.ENGLISH.getLanguage());
        ContactsManager receiverCountHolder = new ContactsManager(context);
        this.dictionarySource = receiverCountHolder;
        ContactsObserverState contactsObserverState = (ContactsObserverState) receiverCountHolder.state;
        Context context2 = (Context) contactsObserverState.context;
        if (!PermissionUtils.hasPermission(context2, "android.permission.READ_CONTACTS")) {
            Log.i("ContactsContentObserver", "No permission to read contacts. Not registering the observer.");
        } else {
            // close later reads this same state object to find the observer it must unregister.
            contactsObserverState.dictionary = this;
            contactsObserverState.observer = new ContactsContentObserver(contactsObserverState, (byte) 0);
            context2.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, (ContactsContentObserver) contactsObserverState.observer);
        }
        reload();
    }

    @Override
    public final void loadWords() {
        ArrayList arrayList = new ArrayList();
        Account[] accounts = AccountManager.get(this.context).getAccounts();
        int length = accounts.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            String str = accounts[i].name;
            if (Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                arrayList.add(str);
                arrayList.add(str.split("@")[0]);
            }
            i++;
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // checkInterrupted is called before every addWord and addNgram in this class.
                checkInterrupted();
                addWord(40, (String) next);
            }
        }
        // Profile entries load before the contacts list; only the contacts URI triggers the count
        // and hash update at the end of loadContacts.
        loadContacts(ContactsContract.Profile.CONTENT_URI);
        loadContacts(ContactsContract.Contacts.CONTENT_URI);
    }

    public final void loadContacts(Uri uri) {
        String[] strArr = {"android.permission.READ_CONTACTS"};
        Context context2 = this.context;
        // Without READ_CONTACTS the method returns before querying, which leaves the stored count
        // and hash unchanged.
        if (!PermissionUtils.hasPermission(context2, strArr)) {
            Log.i("ux0", "No permission to read contacts. Not loading the Dictionary.");
            return;
        }
        ContactsManager receiverCountHolder = this.dictionarySource;
        ArrayList queryContacts = receiverCountHolder.queryContacts(uri);
        Iterator it = queryContacts.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int codePointLength = Strings.codePointLength((String) next);
            // Each contact string starts with a fresh context of size 3, so ngrams never link
            // words from two different contacts.
            NgramContext ngramContext = new NgramContext(3, NgramWord.EMPTY);
            for (int i = 0; i < codePointLength; i++) {
                // A word starts at a letter. The inner loop extends it while the next code point
                // is '-' (45), '\'' (39) or a letter, so "O'Neil-Smith" stays one word, while "Ann
                // 2" stops at the space.
                if (Character.isLetter(((String) next).codePointAt(i))) {
                    // Extend the word over letters, hyphens and apostrophes
                    int i2 = i + 1;
                    while (i2 < codePointLength) {
                        int codePointAt = ((String) next).codePointAt(i2);
                        if (codePointAt == 45 || codePointAt == 39 || Character.isLetter(codePointAt)) {
                            i2 += Character.charCount(codePointAt);
                        } else {
                            break;
                        }
                    }
                    int i3 = i2;
                    String substring = ((String) next).substring(i, i3);
                    int i4 = i3 - 1;
                    int codePointLength2 = Strings.codePointLength(substring);
                    // Runs of one code point or more than 48 are not added, but i still jumps to
                    // the end of the run. For example, "J. Doe" skips "J", then steps over ". "
                    // and adds "Doe".
                    if (codePointLength2 > 48 || codePointLength2 <= 1) {
                        // i4 is the last index of the run, and the for loop's i++ then moves past
                        // it.
                        i = i4;
                    } else {
                        checkInterrupted();
                        addWord(40, substring);
                        // Ngrams are recorded only for English locales, and only when
                        // ngramContext.a() returns true.
                        if (ngramContext.a() && this.isEnglish) {
                            checkInterrupted();
                            this.ngramCollector.addNgram(ngramContext, substring);
                        }
                        // Put the new word in front of the previous words, keeping at most the context's maximum
                        NgramWord ngramWord = new NgramWord(substring);
                        // The new context holds min(c, b + 1) words, with the newest first and
                        // older ones shifted right so the oldest drops off. For example, with c =
                        // 3 and words [B, A, Z], adding C gives [C, B, A].
                        int wordCount = ngramContext.b + 1;
                        byte maxWordCount = ngramContext.c;
                        int min = Math.min(maxWordCount, wordCount);
                        NgramWord[] words = new NgramWord[min];
                        words[0] = ngramWord;
                        System.arraycopy(ngramContext.a, 0, words, 1, min - 1);
                        ngramContext = new NgramContext(maxWordCount, words);
                        i = i4;
                    }
                }
            }
        }
        // Only the main contacts list updates the source's word count from computeSize and stores
        // the hash of the list just queried.
        if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
            AtomicInteger atomicInteger = (AtomicInteger) receiverCountHolder.wordCount;
            atomicInteger.set(receiverCountHolder.computeSize());
            ((AtomicInteger) receiverCountHolder.listHash).set(queryContacts.hashCode());
        }
    }

    @Override
    public final synchronized void close() {
        ContactsObserverState contactsObserverState = (ContactsObserverState) this.dictionarySource.state;
        if (contactsObserverState.observer != null) {
            ((Context) contactsObserverState.context).getContentResolver().unregisterContentObserver((ContactsContentObserver) contactsObserverState.observer);
        }
        // The observer is unregistered before the close task is posted; synchronized makes close
        // hold this dictionary's lock while doing both.
        postCleanup(new DictionaryCloseTask(this, (byte) 0));
    }

    public static ContactsDictionary getDictionary(Context context, Locale locale, File file, String str, String str2) {
        return new ContactsDictionary(context, locale, file, str + "contacts");
    }
}
