package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where telemetry events go: no service receives them here, so they are kept in memory. */
public final class EventSink {
    public static final List<TelemetryEvent> events = new ArrayList<>();

    private EventSink() {
    }

    public static void handle(TelemetryEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
