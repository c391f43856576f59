package unnamed;

/** Takes the events LoggingEventListener sends on failure and completion. */
public interface Analytics {
    void dispatchEvents(Object event);
}
