package unnamed;

/**
 * One input event of the keyboard: the code point it types, or -1 with the key code of a
 * special key.
 */
public final class KeyboardEvent {
    public final int codePoint;
    public final int keyCode;

    public KeyboardEvent(int codePoint, int keyCode) {
        this.codePoint = codePoint;
        this.keyCode = keyCode;
    }
}
