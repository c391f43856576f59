package unnamed;

/** An event that EventSink takes (MultiCaseFunction mode 10). */
public interface TelemetryEvent {
}
