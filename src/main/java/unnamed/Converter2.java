package unnamed;

import android.content.res.ColorStateList;

/**
 * The DIY theme editor's value: its colour scheme, key corner radius, key shadow, touch effect
 * and key border. DiyThemeSaver writes it into a theme folder; ThemeLoadingContinuation reads it
 * back from one.
 */
public final class Converter2 {
    public final KeyboardColorScheme colorScheme;
    public final KeyCornerRadiusStyle corner;
    public final boolean keyShadow;
    public final AnimationType touchEffect;
    public final BorderStyleKey border;

    public Converter2(KeyboardColorScheme colorScheme, KeyCornerRadiusStyle corner, boolean keyShadow, AnimationType touchEffect,
                      BorderStyleKey border) {
        this.colorScheme = colorScheme;
        this.corner = corner;
        this.keyShadow = keyShadow;
        this.touchEffect = touchEffect;
        this.border = border;
    }

    // Each set bit in mask keeps the source value for that field
    public static Converter2 copy(Converter2 value, KeyboardColorScheme colorScheme, KeyCornerRadiusStyle corner, boolean keyShadow,
                                  AnimationType touchEffect, BorderStyleKey border, int mask) {
        return new Converter2(
                (mask & 1) != 0 ? value.colorScheme : colorScheme,
                (mask & 2) != 0 ? value.corner : corner,
                (mask & 4) != 0 ? value.keyShadow : keyShadow,
                (mask & 8) != 0 ? value.touchEffect : touchEffect,
                (mask & 16) != 0 ? value.border : border);
    }

    private static ColorStateList pressable(int normal, int pressed) {
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressed, normal});
    }

    public ColorStateList normalColors() {
        return pressable(colorScheme.buttonNormal, colorScheme.buttonPress);
    }

    public ColorStateList functionColors() {
        return pressable(colorScheme.funcNormal, colorScheme.funcPress);
    }

    /** Toolbar icons: the selected colour as the pressed state. */
    public ColorStateList tabColors() {
        return pressable(colorScheme.toolbarIcon, colorScheme.toolbarIconSelect);
    }

    public int keyColor() {
        return colorScheme.buttonText;
    }

    public int funcKeyColor() {
        return colorScheme.funcText;
    }

    public int navigationColor() {
        return colorScheme.navigation;
    }

    public int toolbarColor() {
        return colorScheme.toolbarBackground;
    }

    public BackgroundStyle background() {
        return colorScheme.style;
    }
}
