/*
 * Thin subclass that only hands the given message to ScalarSetterBase's constructor.
 */
package unnamed;

public final class MessageWrapper2 extends ScalarSetterBase {
    public MessageWrapper2(GeneratedMessage message) {
        super(message);
    }
}
