/*
 * Forwards each pair of strings to the listener the holder stores, reading it at call time rather
 * than capturing it at construction.
 */
package unnamed;

public final class DelegatingLogger implements StringEventListener {
    public final EventListenerHolder delegate;

    public DelegatingLogger(EventListenerHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String str, String str2) {
        this.delegate.listener.onEvent(str, str2);
    }
}
