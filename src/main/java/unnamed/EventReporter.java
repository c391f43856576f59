/*
 * Creates report events that start with a copy of the configured parameters, and sends a pecr
 * action event when its flag is on.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventReporter {
    public final ReportConfig config;
    public final HashMap params;
    public final ReportClock clock;

    public EventReporter(ReportConfig config, ReportClock clock) {
        this.config = config;
        config.getClass();
        // The config map is copied once, so later changes to config.params do not reach this
        // reporter.
        HashMap map = new HashMap();
        map.putAll(config.params);
        this.params = map;
        this.clock = clock;
    }

    public final ReportEvent createEvent() {
        ReportEvent event = new ReportEvent();
        event.reporter = this;
        // Each event gets its own concurrent copy, so values put on one event do not leak into the
        // reporter or into other events.
        event.params = new ConcurrentHashMap();
        ((ConcurrentHashMap) event.params).putAll(this.params);
        return event;
    }

    public final void reportPecr() {
        // Returns without sending anything when the PECR flag is false.
        if (!((Boolean) FlagRegistry.INSTANCE.flags.get(FlagKeys.PECR_FLAG)).booleanValue()) {
            return;
        }
        ReportEvent createEvent = createEvent();
        createEvent.put("action", "pecr");
        createEvent.send();
    }
}
