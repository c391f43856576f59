package unnamed;

public final class ListenerPresenter extends BasePresenter {
    public final Listener listener;

    public ListenerPresenter(NavigatorSource navigatorSource, ViewModelSource viewModelSource, WindowSource windowSource, FeatureSource featureSource, HookSource hookSource, PrefsSource prefsSource, AdEventSource adEventSource, ContentSource contentSource, Listener listener, ResourceSource resourceSource) {
        super(navigatorSource, viewModelSource, windowSource, featureSource, hookSource, prefsSource, adEventSource, contentSource, listener, resourceSource);
        this.listener = listener;
    }

    @Override
    public final void onPresent() {
        this.listener.dispatchEvents(ListenerEvent.PRESENTED);
    }
}
