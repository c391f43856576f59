package unnamed;

/** The root ExtendedEventSource extends; it adds no members. */
public interface EventSource {}
