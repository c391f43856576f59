package unnamed;

import com.google.protobuf.Internal;

/** ThemeSettingsMessage's enum fields' verifiers: the numbers its getMode and getStyle know. */
public final class MessageFields {
    public static final Internal.EnumVerifier MODE_FIELD = number -> number >= 0 && number <= 4;
    public static final Internal.EnumVerifier STYLE_FIELD = number -> number >= 0 && number <= 2;
}
