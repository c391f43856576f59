/*
 * Holds the state of an effects screen: its items, button animation type, background effect type,
 * color presets and selected preset. The copy helper builds a new state, taking each field either
 * from its arguments or from a source state according to the bits of a mask. equals and hashCode
 * both cover all five fields, so two states with the same content match.
 */
package unnamed;

import java.util.List;

public final class EffectViewState {
    public final List items;
    public final ButtonAnimType buttonAnimType;
    public final BackgroundEffectType backgroundEffectType;
    public final List colorPresets;
    public final ColorPreset selectedPreset;

    public EffectViewState(
            List items,
            ButtonAnimType buttonAnimType,
            BackgroundEffectType backgroundEffectType,
            List colorPresets,
            ColorPreset selectedPreset) {

        this.items = items;
        this.buttonAnimType = buttonAnimType;
        this.backgroundEffectType = backgroundEffectType;
        this.colorPresets = colorPresets;
        this.selectedPreset = selectedPreset;
    }

    /**
     * Each set bit in cond discards the matching argument and keeps the source's field instead:
     * bit 1 items, 2 buttonAnimType, 4 backgroundEffectType, 8 colorPresets, 16 selectedPreset.
     * For example, cond 6 (2|4) keeps the source's animation and background types and takes items,
     * colorPresets and selectedPreset from the arguments.
     */
    public static EffectViewState copy(
            EffectViewState src,
            List items,
            ButtonAnimType buttonAnimType,
            BackgroundEffectType backgroundEffectType,
            List colorPresets,
            ColorPreset selectedPreset,
            int cond) {

        if ((cond & 1) != 0)
            items = src.items;

        if ((cond & 2) != 0)
            buttonAnimType = src.buttonAnimType;

        if ((cond & 4) != 0)
            backgroundEffectType = src.backgroundEffectType;

        if ((cond & 8) != 0)
            colorPresets = src.colorPresets;

        if ((cond & 16) != 0)
            selectedPreset = src.selectedPreset;

        return new EffectViewState(
            items, 
            buttonAnimType, 
            backgroundEffectType, 
            colorPresets, 
            selectedPreset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) 
            return true;

        if (!(other instanceof EffectViewState)) {
            return false;
        }

        EffectViewState that = (EffectViewState) other;
        // The lists and the preset use equals, while the two type fields are compared by identity
        // with ==; a null field in this instance throws NullPointerException.
        return this.items.equals(that.items)
               && this.buttonAnimType == that.buttonAnimType
               && this.backgroundEffectType == that.backgroundEffectType
               && this.colorPresets.equals(that.colorPresets)
               && this.selectedPreset.equals(that.selectedPreset);
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in equals order with multiplier 31, giving ((((items*31 +
        // anim)*31 + background)*31 + presets)*31) + selected; a null field throws
        // NullPointerException.
        int hash = this.items.hashCode() * 31;
        hash = (this.buttonAnimType.hashCode() + hash) * 31;
        hash = (this.backgroundEffectType.hashCode() + hash) * 31;
        hash = (this.colorPresets.hashCode() + hash) * 31;
        return this.selectedPreset.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "EffectViewState("
                + "items=" + items + ", "
                + "buttonAnimType=" + buttonAnimType + ", "
                + "backgroundEffectType=" + backgroundEffectType + ", "
                + "colorPresets=" + colorPresets + ", "
                + "selectedPreset=" + selectedPreset
                + ")";
    }
}
