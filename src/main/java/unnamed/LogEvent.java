package unnamed;

import java.util.List;

/**
 * One analytics event: its name and its parameters (EventParam).
 */
public final class LogEvent {
    public final String name;
    public final List params;

    public LogEvent(String name, List params) {
        this.name = name;
        this.params = params;
    }
}
