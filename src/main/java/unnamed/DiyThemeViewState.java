/*
 * Holds one immutable snapshot of view state: a theme entity, two Converter2 values, a keyboard
 * theme, three DiyOption selections, and flags and strings for loading, error, saving, exiting and
 * two dialogs. New snapshots come from copy$default, which takes each field either from an
 * existing state or from its argument according to a bit mask, and then rejects null for five
 * required reference fields. equals and hashCode cover every field, so two snapshots with the same
 * contents count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DiyThemeViewState {
    /**
     * May be null; equals, hashCode and toString all allow for that.
     */
    public final DiyTheme entity;
    /**
     * Must be non-null: equals and hashCode call its methods directly, and copy$default throws
     * NullPointerException if the merged value is null.
     */
    public final Converter2 diyValue;
    public final KeyboardTheme theme;
    /**
     * Same non-null rule as diyValue.
     */
    public final Converter2 currentDiyValue;
    public final DiyOption componentTabs;
    public final DiyOption templateRadius;
    public final DiyOption touchEffects;
    public final boolean isError;
    public final boolean isLoading;
    public final String cause;
    public final boolean isSaving;
    public final String savingThemeName;
    public final boolean isExiting;
    public final boolean showKeyboardSavedDialog;
    public final boolean showErrorDialog;

    /**
     * Stores each argument as given, matched by position rather than by name: theme goes to
     * entity, curTheme to theme, append to currentDiyValue, and diyTab, template and options to
     * componentTabs, templateRadius and touchEffects. No null checks happen here, so only
     * copy$default enforces the non-null fields.
     */
    public DiyThemeViewState(DiyTheme theme, Converter2 diyValue, KeyboardTheme curTheme, Converter2 append, DiyOption diyTab, DiyOption template, DiyOption options,
                             boolean error, boolean loading, String cause, boolean saving, String savingThemeName,
                             boolean isExiting, boolean showKeyboardSavedDialog, boolean showErrorDialog) {
        this.entity = theme;
        this.diyValue = diyValue;
        this.theme = curTheme;
        this.currentDiyValue = append;
        this.componentTabs = diyTab;
        this.templateRadius = template;
        this.touchEffects = options;
        this.isError = error;
        this.isLoading = loading;
        this.cause = cause;
        this.isSaving = saving;
        this.savingThemeName = savingThemeName;
        this.isExiting = isExiting;
        this.showKeyboardSavedDialog = showKeyboardSavedDialog;
        this.showErrorDialog = showErrorDialog;
    }

    // isLoading is not a parameter: it is copied when bit 0x100 is set and reset to false otherwise
    public static DiyThemeViewState copy$default(DiyThemeViewState state, DiyTheme entity, Converter2 diyValue,
                                                 KeyboardTheme theme, Converter2 currentDiyValue, DiyOption componentTabs,
                                                 DiyOption templateRadius, DiyOption touchEffects,
                                                 boolean isError, String cause, boolean isSaving,
                                                 String savingThemeName, boolean isExiting,
                                                 boolean showKeyboardSavedDialog, boolean showErrorDialog, int mask) {
        // Each bit of mask, from 1 for entity up to 16384 for showErrorDialog, keeps the old field
        // when set and takes the argument when clear. For example, to change only isSaving a
        // caller passes 32767 minus 1024, which is 31743; every other bit is set, so the rest of
        // the state carries over and isSaving comes from the argument.
        DiyTheme newEntity = (mask & 1) != 0 ? state.entity : entity;
        Converter2 newDiy = (mask & 2) != 0 ? state.diyValue : diyValue;
        KeyboardTheme newTheme = (mask & 4) != 0 ? state.theme : theme;
        Converter2 newCur = (mask & 8) != 0 ? state.currentDiyValue : currentDiyValue;
        DiyOption newTabs = (mask & 16) != 0 ? state.componentTabs : componentTabs;
        DiyOption newTemplate = (mask & 32) != 0 ? state.templateRadius : templateRadius;
        DiyOption newTouch = (mask & 64) != 0 ? state.touchEffects : touchEffects;
        boolean newIsError = (mask & 128) != 0 ? state.isError : isError;
        boolean newIsLoading = (mask & 256) != 0 ? state.isLoading : false;
        String newCause = (mask & 512) != 0 ? state.cause : cause;
        boolean newIsSaving = (mask & 1024) != 0 ? state.isSaving : isSaving;
        String newSavingName = (mask & 2048) != 0 ? state.savingThemeName : savingThemeName;
        boolean newIsExiting = (mask & 4096) != 0 ? state.isExiting : isExiting;
        boolean newShowKbDialog = (mask & 8192) != 0 ? state.showKeyboardSavedDialog : showKeyboardSavedDialog;
        boolean newShowErrDialog = (mask & 16384) != 0 ? state.showErrorDialog : showErrorDialog;

        // The checks run on the merged values, so a null argument is accepted when its bit keeps
        // the old field; entity, theme, cause and savingThemeName are not checked and may end up
        // null.
        if (state == null) throw new NullPointerException();
        if (newDiy == null) throw new NullPointerException();
        if (newCur == null) throw new NullPointerException();
        if (newTabs == null) throw new NullPointerException();
        if (newTemplate == null) throw new NullPointerException();
        if (newTouch == null) throw new NullPointerException();

        return new DiyThemeViewState(newEntity, newDiy, newTheme, newCur, newTabs, newTemplate, newTouch,
                newIsError, newIsLoading, newCause, newIsSaving, newSavingName,
                newIsExiting, newShowKbDialog, newShowErrDialog);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiyThemeViewState)) return false;
        DiyThemeViewState that = (DiyThemeViewState) other;
        // Intrinsics.areEqual tolerates null on either side and is used for the fields that may be
        // null; diyValue and currentDiyValue call equals directly because they are kept non-null,
        // and booleans compare by value.
        return Intrinsics.areEqual(this.entity, that.entity) &&
                this.diyValue.equals(that.diyValue) &&
                Intrinsics.areEqual(this.theme, that.theme) &&
                this.currentDiyValue.equals(that.currentDiyValue) &&
                Intrinsics.areEqual(this.componentTabs, that.componentTabs) &&
                Intrinsics.areEqual(this.templateRadius, that.templateRadius) &&
                Intrinsics.areEqual(this.touchEffects, that.touchEffects) &&
                this.isError == that.isError &&
                this.isLoading == that.isLoading &&
                Intrinsics.areEqual(this.cause, that.cause) &&
                this.isSaving == that.isSaving &&
                Intrinsics.areEqual(this.savingThemeName, that.savingThemeName) &&
                this.isExiting == that.isExiting &&
                this.showKeyboardSavedDialog == that.showKeyboardSavedDialog &&
                this.showErrorDialog == that.showErrorDialog;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + hash, with null
        // references counting as 0 and booleans using Boolean.hashCode (1231 for true, 1237 for
        // false), so equal states always give equal hashes.
        int result = this.entity == null ? 0 : this.entity.hashCode();
        result = result * 31 + this.diyValue.hashCode();
        result = result * 31 + (this.theme == null ? 0 : this.theme.hashCode());
        result = result * 31 + this.currentDiyValue.hashCode();
        result = result * 31 + this.componentTabs.hashCode();
        result = result * 31 + this.templateRadius.hashCode();
        result = result * 31 + this.touchEffects.hashCode();
        result = result * 31 + Boolean.hashCode(this.isError);
        result = result * 31 + Boolean.hashCode(this.isLoading);
        result = result * 31 + (this.cause == null ? 0 : this.cause.hashCode());
        result = result * 31 + Boolean.hashCode(this.isSaving);
        result = result * 31 + (this.savingThemeName == null ? 0 : this.savingThemeName.hashCode());
        result = result * 31 + Boolean.hashCode(this.isExiting);
        result = result * 31 + Boolean.hashCode(this.showKeyboardSavedDialog);
        result = result * 31 + Boolean.hashCode(this.showErrorDialog);
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order under the DIYThemeViewState label, with null
        // references printed as null.
        return "DIYThemeViewState(entity=" + this.entity +
                ", diyValue=" + this.diyValue +
                ", theme=" + this.theme +
                ", currentDiyValue=" + this.currentDiyValue +
                ", componentTabs=" + this.componentTabs +
                ", templateRadius=" + this.templateRadius +
                ", touchEffects=" + this.touchEffects +
                ", isError=" + this.isError +
                ", isLoading=" + this.isLoading +
                ", cause=" + this.cause +
                ", isSaving=" + this.isSaving +
                ", savingThemeName=" + this.savingThemeName +
                ", isExiting=" + this.isExiting +
                ", showKeyboardSavedDialog=" + this.showKeyboardSavedDialog +
                ", showErrorDialog=" + this.showErrorDialog + ")";
    }
}
