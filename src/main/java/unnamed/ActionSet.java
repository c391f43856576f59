/*
 * Handles each incoming request by wrapping it in a RequestAction tagged 3 and passing it to
 * dispatchEvents, inherited from ConfigHolder.
 */
package unnamed;

import java.util.Set;

public final class ActionSet extends ConfigHolder implements RequestHandler {
    @Override
    public final void handle(ActionRequest request) {
        this.dispatchEvents(new RequestAction(request, (byte) 3));
    }

    public ActionSet(Set capabilities) {
        super(capabilities);
    }
}
