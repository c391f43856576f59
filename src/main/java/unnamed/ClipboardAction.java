/*
 * Lists five clipboard actions, each storing its code 0 to 4 in two identical byte fields.
 */
package unnamed;

public enum ClipboardAction {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3),
    Autofill(4);

    public final byte byteValue;
    public final byte value;

    private ClipboardAction(int i) {
        byte b = (byte) i;
        this.value = b;
        this.byteValue = b;
    }
}
