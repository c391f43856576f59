package unnamed;

/**
 * The DIY theme editor's colour targets, in the order of KeyboardColorScheme's colours that
 * ColorSuccess sets by ordinal (DIYGuideOverlayView names them).
 */
public enum ItemRequest {
    ButtonText,
    ButtonNormal,
    ButtonPress,
    FuncNormal,
    FuncPress,
    FuncText,
    ToolbarIcon,
    ToolbarIconSelect,
    ToolbarBackground,
    KeyboardBackground
}
