package unnamed;

/** The callbacks of a shown ad, as LoggingEventListener forwards them. */
public interface AdEventSource {
    void onFailed(int errorCode);

    void onOpened();

    void onClosed();

    void onClicked();

    void onImpression();

    void onStarted();

    void onCompleted();

    void onResumed();

    void onPaused();

    void onLeftApplication();

    void onShown();
}
