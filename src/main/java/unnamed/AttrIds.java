/*
 * Holds attribute-id arrays: a single raw id, and the three elevation-overlay attributes from the
 * app's resources.
 */
package unnamed;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

public abstract class AttrIds {
    public static final int[] BASE_ATTRS = {16843033};
    public static final int[] ELEVATION_OVERLAY_ATTRS = {R.attr.elevationOverlayAccentColor, R.attr.elevationOverlayColor, R.attr.elevationOverlayEnabled};
}
