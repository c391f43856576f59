package unnamed;

/**
 * Key codes as the keyboard's log prints them: a special key by name, a character as itself.
 */
public final class KeyCodeNames {
    private KeyCodeNames() {
    }

    public static String printableCode(int code) {
        switch (code) {
            case -1:
                return "shift";
            case -3:
                return "symbol";
            case -5:
                return "delete";
            case -11:
                return "emoji";
            case -14:
                return "alpha";
            case 10:
                return "enter";
            case 32:
                return "space";
            default:
                return code < 32 ? String.valueOf(code) : new String(Character.toChars(code));
        }
    }
}
