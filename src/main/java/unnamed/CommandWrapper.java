/*
 * Wraps a CommandMessage and sets its text, message or event fields. Each send method calls
 * prepareWrite before the setter, and new writers should keep that order.
 */
package unnamed;

public final class CommandWrapper extends ScalarSetterBase {
    public final void sendText(String str) {
        prepareWrite();
        ((CommandMessage) this.instance).setText(str);
    }

    public final void sendMessage(MessageData msg) {
        prepareWrite();
        ((CommandMessage) this.instance).setMessage(msg);
    }

    public final void sendEvent(EventData event) {
        prepareWrite();
        ((CommandMessage) this.instance).setEvent(event);
    }

    public CommandWrapper(MessageInstance msg) {
        super(msg);
    }
}
