package unnamed;

import android.content.Context;

/**
 * What the contacts observer works on: the context it is registered through, the dictionary it
 * reloads and the observer itself.
 */
public final class ContactsObserverState {
    public final Object context;
    public Object dictionary;
    public Object observer;

    public ContactsObserverState(Context context) {
        this.context = context;
    }
}
