package unnamed;

/**
 * String building of the Kotlin standard library, and the ordinal of an enum that R8 has turned
 * into an int (its ordinal plus one).
 */
public final class Bezier {
    private Bezier() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatString(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** The same ordinal, as SettingsProto names it. */
    public static int normalizeMethod(int value) {
        return value - 1;
    }

    /** The same ordinal, as StatusMessage names it. */
    public static int getMethodIndex(int value) {
        return value - 1;
    }

    /** The runtime's key-hash update of a new node (EmojiScreenKt's name). */
    public static void s(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        KeyHashSupport.applyKeyHash(remembered, composer, value, setter);
    }

    /** Modifier.composed (UiLambda's name): the factory builds the modifier in composition. */
    public static androidx.compose.ui.Modifier modify(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** The same update under ThemePageContent's name. */
    public static void updateKeyHash(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        KeyHashSupport.applyKeyHash(remembered, composer, value, setter);
    }

    /** The same under ContentWrapper's name. */
    public static void updateCompositeKeyHash(int remembered, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        KeyHashSupport.applyKeyHash(remembered, composer, value, setter);
    }

    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String concatInt(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }
}
