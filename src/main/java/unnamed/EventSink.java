package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where telemetry events go: no service receives them here, so they are kept in memory. */
public final class EventSink {
    public static final List<TelemetryEvent> events = new ArrayList<>();

    private EventSink() {
    }

    /** Timed marks (the result, its elapsed-realtime time and labels), kept like the events. */
    public static final List<Object[]> marks = new ArrayList<>();

    public static void record(ResultBase result, long elapsedRealtime, String... labels) {
        synchronized (marks) {
            marks.add(new Object[] {result, elapsedRealtime, labels});
        }
    }

    public static void handle(TelemetryEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
