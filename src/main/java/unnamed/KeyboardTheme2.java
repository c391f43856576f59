/*
 * Describes a keyboard theme by numeric id, display name and style resource, and builds the fixed
 * catalog of preset themes once at class load. Each theme's id picks its render mode through
 * getLayoutStyle. Identity is by exact class and id, and the id doubles as the hash code. The
 * catalog holds eight regular themes with ids 1 to 8 and four special themes with ids 21 to 24.
 */
package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.List;

public abstract class KeyboardTheme2 implements Comparable<KeyboardTheme2>, KeyboardTheme {
    /**
     * Catalog in declaration order: ids 1 to 8, then 21 to 24.
     */
    public static final List<KeyboardTheme2> ALL_THEMES;
    public final int id;
    public final String name;
    public final int styleResId;

    static {
        List<KeyboardTheme2> themes;
        PresetKeyboardTheme lxxLight = new PresetKeyboardTheme("LXXLight", 1, R.style.KeyboardTheme_LXX_Light);
        PresetKeyboardTheme lxxDark = new PresetKeyboardTheme("LXXDark", 2, R.style.KeyboardTheme_LXX_Dark);
        PresetKeyboardTheme tenRingTouch = new PresetKeyboardTheme("Ten Ring Touch", 3, R.style.KeyboardTheme_TenRingTouch);
        PresetKeyboardTheme neonLedEffect = new PresetKeyboardTheme("Neon Led Effect", 4, R.style.KeyboardTheme_NeonTouch);
        PresetKeyboardTheme glowBubble = new PresetKeyboardTheme("Glow Bubble", 5, R.style.KeyboardTheme_GlowBubble);
        PresetKeyboardTheme magicCube = new PresetKeyboardTheme("Magic Cube", 6, R.style.KeyboardTheme_MagicCube);
        PresetKeyboardTheme fillCircle = new PresetKeyboardTheme("Fill Circle", 7, R.style.KeyboardTheme_FillCircle);
        PresetKeyboardTheme blob = new PresetKeyboardTheme("Blob", 8, R.style.KeyboardTheme_Blob);
        // Ids 21 to 24 are the only ones getLayoutStyle maps to a non-normal render mode; any
        // other id renders as Normal.
        PresetKeyboardTheme defaultRemote = new PresetKeyboardTheme("Default Remote", 21, R.style.KeyboardTheme_DefaultRemote);
        PresetKeyboardTheme defaultRemoteCanvas = new PresetKeyboardTheme("Default Remote Canvas", 22, R.style.KeyboardTheme_DefaultRemoteCanvas);
        PresetKeyboardTheme defaultDiy = new PresetKeyboardTheme("Default DIY", 23, R.style.KeyboardTheme_DefaultDIY);
        // Default APK reuses the remote canvas style resource and, through id 24, the same canvas
        // render mode as id 22.
        PresetKeyboardTheme defaultApk = new PresetKeyboardTheme("Default APK", 24, R.style.KeyboardTheme_DefaultRemoteCanvas);
        themes = ListUtils.toList(CollectionUtils2.listOf(new KeyboardTheme2[]{lxxLight, lxxDark, tenRingTouch, neonLedEffect, glowBubble, magicCube, fillCircle, blob, defaultRemote, defaultRemoteCanvas, defaultDiy, defaultApk}));
        ALL_THEMES = themes;
    }

    public KeyboardTheme2(String str, int i, int i2) {
        this.id = i;
        this.name = str;
        this.styleResId = i2;
    }

    /**
     * Maps id to render mode: 21 gives RemoteWithButtonDrawable, 22 and 24 give
     * RemoteWithButtonCanvas, 23 gives DIYTheme, and anything else, e.g. id 5, gives Normal.
     */
    public final ThemeRenderMode getLayoutStyle() {
        int id = this.id;
        ThemeRenderMode canvasStyle = ThemeRenderMode.RemoteWithButtonCanvas;
        if (id == 21) {
            return ThemeRenderMode.RemoteWithButtonDrawable;
        }
        if (id == 22) {
            return canvasStyle;
        }
        if (id == 23) {
            return ThemeRenderMode.DIYTheme;
        }
        if (id != 24) {
            return ThemeRenderMode.Normal;
        }
        return canvasStyle;
    }

    @Override
    public final int compareTo(KeyboardTheme2 keyboardTheme2) {
        return 0;
    }

    public final boolean equals(Object obj) {
        Class<?> cls = null;
        if (obj != null) {
            cls = obj.getClass();
        }
        // Requires the exact same runtime class, so two different subclasses with equal ids are
        // unequal; null has class null and fails here.
        if (!KotlinIntrinsics.areEqual(cls, getClass())) {
            return false;
        }
        // Equality goes through getId() while hashCode uses the id field, so the two must stay in
        // agreement for hash-based collections.
        return ((KeyboardTheme2) obj).getId().equals(getId());
    }

    public final int hashCode() {
        return this.id;
    }
}
