/*
 * Builds one SessionDelegate from the context, logger, id and config at construction, then hands
 * that same delegate to every Session it creates, each with its own id, properties and callback.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory {

    public final SessionDelegate delegate;

    public SessionFactory(Context context, EventLogger logger, String delegateSessionId, SessionConfig config) {
        this.delegate = new SessionDelegate(context, logger, delegateSessionId, config);
    }

    public Session createSession(String sessionId, JsonConvertible properties, SessionCallback callback) {
        return new Session(this.delegate, sessionId, properties, callback);
    }
}
