package unnamed

/** Identifies one stored theme; each kind of theme row has its own key class. */
interface ThemeId : ColorSetting, java.io.Serializable

typealias ThemeKey = ThemeId
