package unnamed

/** Identifies one stored theme; each kind of theme row has its own key class. */
interface ThemeId : ColorSetting

typealias ThemeKey = ThemeId
