package unnamed;

/**
 * Receives what the keyboard views and panels send: key codes (negative for the special keys) and
 * text.
 */
public interface KeyboardActionListener {
    void onCodeInput(int code, int x, int y, boolean isKeyRepeat);

    void onTextInput(String text);
}
