package unnamed

// The theme choice's state as ThemeSuccess reads and copies it (the build's ThemeState is the
// sound list's, its ThemeEntry the theme list's).

/** A theme's colours, as a stored theme's key. */
interface ColorSchemeData {
    fun toSetting(): ColorSetting
}

/** A theme that can be chosen: its colours. */
class SelectedThemeEntry(@JvmField val colors: ColorSchemeData?)

/** The choice's state: the selected theme and two flags (the first: the choice is the selected theme). */
data class ThemeSelectionState(
    @JvmField val selected: SelectedThemeEntry?,
    @JvmField val isSelected: Boolean,
    @JvmField val flag: Boolean,
) {
    companion object {
        /** A copy; each bit of [mask] (0 selected, 1 isSelected, 2 flag) keeps that field. */
        @JvmStatic
        fun copy(state: ThemeSelectionState, selected: SelectedThemeEntry?, isSelected: Boolean, flag: Boolean, mask: Int) =
            ThemeSelectionState(
                if (mask and 1 != 0) state.selected else selected,
                if (mask and 2 != 0) state.isSelected else isSelected,
                if (mask and 4 != 0) state.flag else flag,
            )
    }
}

/** An outcome of choosing a theme, applied to the choice's state. */
interface ThemeChoice {
    fun apply(state: ThemeSelectionState): ThemeSelectionState
}
