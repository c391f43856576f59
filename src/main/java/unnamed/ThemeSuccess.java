/*
 * Successful theme pick holding a SelectedThemeEntry, with equality and hash following that entry.
 * apply updates a ThemeSelectionState according to whether the picked theme's color setting
 * matches that of the state's currently selected entry.
 */
package unnamed;

public final class ThemeSuccess implements ThemeChoice {

    public final SelectedThemeEntry theme;

    public ThemeSuccess(SelectedThemeEntry themeEntry) {
        this.theme = themeEntry;
    }

    @Override
    public final String toString() {
        return "Success(theme=" + this.theme + ")";
    }

    @Override
    public final int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ThemeSuccess) && this.theme.equals(((ThemeSuccess) other).theme);
        } else {
            return true;
        }
    }

    @Override
    public ThemeSelectionState apply(ThemeSelectionState state) {
        ThemeChoice this_ = this;
        if (!(this_ instanceof ThemeSuccess)) {
            return state;
        }
        ColorSetting current = this.theme.colors.toSetting();
        SelectedThemeEntry selected = state.selected;
        ColorSchemeData colorScheme;
        ColorSetting other;
        // With no selected entry, or one without colors, other stays null, so by the equals
        // contract the match below is false.
        if (selected != null && (colorScheme = selected.colors) != null) {
            other = colorScheme.toSetting();
        } else {
            other = null;
        }
        // The match result from comparing the two color settings is what this copy records; the
        // other arguments are fixed values.
        return ThemeSelectionState.copy(state, null, current.equals(other), false, 9);
    }
}
