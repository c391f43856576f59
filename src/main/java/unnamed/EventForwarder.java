/*
 * Forwards analytics events to a sink as Bundles, and kind picks one of two routes. Kind 0 passes
 * on only the names found in an EventNameFilter's set, after translating them. Every other kind
 * passes on full event details when an origin is present and the name is not in the reserved set.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class EventForwarder implements AnalyticsEventListener {
    public final byte kind;
    public final Object target;

    public EventForwarder(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onEvent(long eventTimestamp, Bundle eventParams, String origin, String eventName) {
        switch (this.kind) {
            default:
                // Events with a null origin or a reserved name are dropped without sending
                // anything.
                if (origin != null) {
                    if (!ReservedEvents.names.contains(eventName)) {
                        Bundle data = new Bundle();
                        data.putString("name", eventName);
                        data.putLong("timestampInMillis", eventTimestamp);
                        data.putBundle("params", eventParams);
                        ((BundleSink) ((EventRelay) this.target).sink).send(3, data);
                        return;
                    }
                    return;
                }
                return;
            case 0:
                EventNameFilter listMapperHolder = (EventNameFilter) this.target;
                // Membership is checked with the untranslated name, and the translated form is
                // applied only after that.
                if (((HashSet) listMapperHolder.eventNames).contains(eventName)) {
                    Bundle data = new Bundle();
                    NameSet s = ReservedEvents.names;
                    // When translate returns null the original name is kept. Otherwise its result
                    // replaces the name under "events", which is sent with code 2.
                    String newValue = EventNames.translate(eventName, EventNames.sourceNames, EventNames.targetNames);
                    if (newValue != null) {
                        eventName = newValue;
                    }
                    data.putString("events", eventName);
                    ((BundleSink) listMapperHolder.sink).send(2, data);
                    return;
                }
                return;
        }
    }
}
