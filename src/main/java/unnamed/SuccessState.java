/*
 * Snapshot of a loaded DIY theme screen: the theme entity, its value converter, the keyboard theme
 * and three option groups. As an ItemTransformer, it applies itself to a DiyThemeViewState by
 * passing these values to copy$default together with fixed values and a mask for the remaining
 * parameters. equals, hashCode and toString treat it as a value over all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState implements ItemTransformer {
    public final DiyTheme entity;
    public final Converter2 diyValue;
    public final KeyboardTheme theme;
    public final DiyOption componentTabs;
    public final DiyOption templateRadius;
    public final DiyOption touchEffects;

    /**
     * Every field except entity is null-checked here, so entity is the only one that may be null.
     */
    public SuccessState(DiyTheme entity, Converter2 diyValue, KeyboardTheme theme, DiyOption componentTabs, DiyOption templateRadius, DiyOption touchEffects) {
        diyValue.getClass();
        theme.getClass();
        componentTabs.getClass();
        templateRadius.getClass();
        touchEffects.getClass();
        this.entity = entity;
        this.diyValue = diyValue;
        this.theme = theme;
        this.componentTabs = componentTabs;
        this.templateRadius = templateRadius;
        this.touchEffects = touchEffects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuccessState) {
                SuccessState successState = (SuccessState) obj;
                if (Intrinsics.areEqual(this.entity, successState.entity) && Intrinsics.areEqual(this.diyValue, successState.diyValue) && Intrinsics.areEqual(this.theme, successState.theme) && Intrinsics.areEqual(this.componentTabs, successState.componentTabs) && Intrinsics.areEqual(this.templateRadius, successState.templateRadius) && Intrinsics.areEqual(this.touchEffects, successState.touchEffects)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A hash with multiplier 31 over the fields in declaration order, where a null entity
        // counts as 0.
        return ((this.templateRadius.hashCode() + ((this.componentTabs.hashCode() + ((this.theme.hashCode() + ((this.diyValue.hashCode() + ((this.entity == null ? 0 : this.entity.hashCode()) * 31)) * 31)) * 31)) * 31)) * 31) + this.touchEffects.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Success rather than the class name.
        return "Success(entity=" + this.entity + ", diyValue=" + this.diyValue + ", theme=" + this.theme + ", componentTabs=" + this.componentTabs + ", templateRadius=" + this.templateRadius + ", touchEffects=" + this.touchEffects + ")";
    }

    @Override
    public final DiyThemeViewState transform(DiyThemeViewState it) {
        it.getClass();
        if (this instanceof SuccessState) {
            // The incoming state must be non-null. The result is the state that copy$default
            // builds from it and this snapshot's fields.
            return DiyThemeViewState.copy$default(it, this.entity, this.diyValue, this.theme, this.diyValue, this.componentTabs, this.templateRadius, this.touchEffects, false, null, false, null, false, false, false, 32256);
        }
        Checks.unreachable();
        return null;
    }
}
