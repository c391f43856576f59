/*
 * Holds an immutable snapshot of keyboard style view settings: an effect hint flag, a nullable
 * native flag, three custom background toggles, the custom and default background URIs,
 * transparent navigation, and lastModified. copy builds a changed snapshot driven by a bit mask.
 * equals and hashCode cover all nine fields, and toString prints them after two fixed entries.
 */
package unnamed;

import android.net.Uri;

public final class StyleKeyboardViewState {

    public final boolean showEffectHint;
    /**
     * Nullable; equals compares it with null-aware equality, and hashCode counts null as 0.
     */
    public final Boolean useNative;

    public final boolean useCustomBackground;
    public final boolean dimCustomBackground;
    public final boolean blurCustomBackground;

    public final Uri customBackgroundUri;
    public final Uri defaultBackgroundUri;

    public final boolean transparentNav;

    public final long lastModified;

    public StyleKeyboardViewState(boolean showEffectHint, Boolean useNative, boolean useCustomBackground, boolean dimCustomBackground, boolean blurCustomBackground, Uri customBackgroundUri, Uri defaultBackgroundUri, boolean transparentNav, long lastModified) {
        this.showEffectHint = showEffectHint;
        this.useNative = useNative;
        this.useCustomBackground = useCustomBackground;
        this.dimCustomBackground = dimCustomBackground;
        this.blurCustomBackground = blurCustomBackground;
        this.customBackgroundUri = customBackgroundUri;
        this.defaultBackgroundUri = defaultBackgroundUri;
        this.transparentNav = transparentNav;
        this.lastModified = lastModified;
    }

    // Bits of the mask select which values are taken over from the given state.
    public static StyleKeyboardViewState copy(StyleKeyboardViewState styleKeyboardViewState, boolean z, Boolean bool, boolean z2, boolean z3, boolean z4, Uri uri, Uri uri2, boolean z5, long j, int i) {
        // getClass() is a null check, so a null source state throws NullPointerException.
        styleKeyboardViewState.getClass();
        // Mask bits 4 through 1024 map to the nine fields in parameter order; a set bit keeps the
        // source value and a clear bit takes the argument. For example, i = 1028 (4 | 1024) keeps
        // showEffectHint and lastModified and takes every other argument. Bits 1 and 2 are not
        // read.
        boolean z6 = (i & 4) != 0 ? styleKeyboardViewState.showEffectHint : z;
        Boolean bool3 = (i & 8) != 0 ? styleKeyboardViewState.useNative : bool;
        boolean z7 = (i & 16) != 0 ? styleKeyboardViewState.useCustomBackground : z2;
        boolean z8 = (i & 32) != 0 ? styleKeyboardViewState.dimCustomBackground : z3;
        boolean z9 = (i & 64) != 0 ? styleKeyboardViewState.blurCustomBackground : z4;
        Uri uri3 = (i & 128) != 0 ? styleKeyboardViewState.customBackgroundUri : uri;
        Uri uri4 = (i & 256) != 0 ? styleKeyboardViewState.defaultBackgroundUri : uri2;
        boolean z10 = (i & 512) != 0 ? styleKeyboardViewState.transparentNav : z5;
        long j2 = (i & 1024) != 0 ? styleKeyboardViewState.lastModified : j;
        styleKeyboardViewState.getClass();
        return new StyleKeyboardViewState(z6, bool3, z7, z8, z9, uri3, uri4, z10, j2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleKeyboardViewState)) {
            return false;
        }
        StyleKeyboardViewState styleKeyboardViewState = (StyleKeyboardViewState) obj;
        // Primitive fields compare with ==, and the nullable Boolean and Uri fields through
        // areEqual.
        return this.showEffectHint == styleKeyboardViewState.showEffectHint && Preconditions.areEqual(this.useNative, styleKeyboardViewState.useNative) && this.useCustomBackground == styleKeyboardViewState.useCustomBackground && this.dimCustomBackground == styleKeyboardViewState.dimCustomBackground && this.blurCustomBackground == styleKeyboardViewState.blurCustomBackground && Preconditions.areEqual(this.customBackgroundUri, styleKeyboardViewState.customBackgroundUri) && Preconditions.areEqual(this.defaultBackgroundUri, styleKeyboardViewState.defaultBackgroundUri) && this.transparentNav == styleKeyboardViewState.transparentNav && this.lastModified == styleKeyboardViewState.lastModified;
    }

    @Override
    public final int hashCode() {
        // Starts from the constant seed Boolean.hashCode(true) * 31 and folds the fields in
        // declaration order through BooleanHash.combine with 31. Null object fields contribute 0,
        // and lastModified's Long.hashCode is added last without a multiplier.
        int hash = BooleanHash.combine(Boolean.hashCode(true) * 31, 31, this.showEffectHint);
        Boolean bool = this.useNative;
        int j = BooleanHash.combine(BooleanHash.combine(BooleanHash.combine((hash + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.useCustomBackground), 31, this.dimCustomBackground), 31, this.blurCustomBackground);
        Uri uri = this.customBackgroundUri;
        int withCustom = (j + (uri == null ? 0 : uri.hashCode())) * 31;
        Uri uri2 = this.defaultBackgroundUri;
        return Long.hashCode(this.lastModified) + BooleanHash.combine((withCustom + (uri2 != null ? uri2.hashCode() : 0)) * 31, 31, this.transparentNav);
    }

    public final String toString() {
        // selectedThemeId=null and isLoading=true are fixed texts with no backing field; the
        // fields follow in declaration order, and lastModified with the closing parenthesis goes
        // through PanelTypeMapper.appendAndBuild.
        StringBuilder sb = new StringBuilder("StyleKeyboardViewState(selectedThemeId=");
        sb.append((Object) null);
        sb.append(", isLoading=");
        sb.append(true);
        sb.append(", showEffectHint=");
        sb.append(this.showEffectHint);
        sb.append(", useNative=");
        sb.append(this.useNative);
        sb.append(", useCustomBackground=");
        sb.append(this.useCustomBackground);
        sb.append(", dimCustomBackground=");
        sb.append(this.dimCustomBackground);
        sb.append(", blurCustomBackground=");
        sb.append(this.blurCustomBackground);
        sb.append(", customBackgroundUri=");
        sb.append(this.customBackgroundUri);
        sb.append(", defaultBackgroundUri=");
        sb.append(this.defaultBackgroundUri);
        sb.append(", transparentNav=");
        sb.append(this.transparentNav);
        sb.append(", lastModified=");
        return PanelTypeMapper.appendAndBuild(this.lastModified, ")", sb);
    }
}
