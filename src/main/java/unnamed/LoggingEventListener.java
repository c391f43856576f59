/*
 * Wraps another ad event listener and forwards every callback to it unchanged. For failures and
 * completions it also dispatches an analytics event, always after the wrapped listener has run.
 */
package unnamed;

public final class LoggingEventListener implements AdEventSource {
    public final AdEventSource eventSource;
    public final Analytics analytics;

    public LoggingEventListener(AdEventSource eventSource, Analytics analytics) {
        this.eventSource = eventSource;
        this.analytics = analytics;
    }

    @Override
    public final void onFailed(int errorCode) {
        eventSource.onFailed(errorCode);
        // The error code goes only to the wrapped listener, and the failure event sent to
        // analytics does not carry it.
        analytics.dispatchEvents(FailureEvent.INSTANCE);
    }

    @Override
    public final void onOpened() {
        eventSource.onOpened();
    }

    @Override
    public final void onClosed() {
        eventSource.onClosed();
    }

    @Override
    public final void onClicked() {
        eventSource.onClicked();
    }

    @Override
    public final void onImpression() {
        eventSource.onImpression();
    }

    @Override
    public final void onStarted() {
        eventSource.onStarted();
    }

    @Override
    public final void onCompleted() {
        eventSource.onCompleted();
        // This completion event and the failure event above are the only two callbacks that reach
        // analytics; all the other callbacks only forward.
        analytics.dispatchEvents(CompletionEvent.INSTANCE);
    }

    @Override
    public final void onResumed() {
        eventSource.onResumed();
    }

    @Override
    public final void onPaused() {
        eventSource.onPaused();
    }

    @Override
    public final void onLeftApplication() {
        eventSource.onLeftApplication();
    }

    @Override
    public final void onShown() {
        eventSource.onShown();
    }
}
