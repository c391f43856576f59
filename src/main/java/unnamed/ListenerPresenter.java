/*
 * Presenter that passes all of its constructor sources to BasePresenter and also keeps the
 * listener itself. When presented, it sends that listener a PRESENTED event.
 */
package unnamed;

public final class ListenerPresenter extends BasePresenter {
    public final Listener2 listener;

    public ListenerPresenter(NavigatorSource navigatorSource, ViewModelSource2 viewModelSource, WindowSource windowSource, FeatureSource featureSource, HookSource hookSource, PrefsSource prefsSource, AdEventSource adEventSource, ContentSource contentSource, Listener2 listener, ResourceSource resourceSource) {
        super(navigatorSource, viewModelSource, windowSource, featureSource, hookSource, prefsSource, adEventSource, contentSource, listener, resourceSource);
        this.listener = listener;
    }

    @Override
    public final void onPresent() {
        // The event goes to the listener given to the constructor, which is the same object handed
        // to the base class.
        this.listener.dispatchEvents(ListenerEvent.PRESENTED);
    }
}
