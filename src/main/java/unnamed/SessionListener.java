/*
 * Callback contract for session results, events and state changes, where each call receives the
 * session and a status flag.
 */
package unnamed;

public interface SessionListener {
    void onResult(SessionInfo session, boolean status, int errorCode);
    void onEvent(SessionEvent eventType, SessionInfo session, boolean currentStatus);
    void onStateChanged(SessionInfo session, boolean currentStatus);
}
