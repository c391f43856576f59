/*
 * Two parallel arrays pair each selector state name with its framework attribute id, so an index
 * into NAMES picks the same state in STATE_IDS.
 */
package unnamed;

/**
 * The drawable states a theme's selector items can name, and their attribute ids.
 */
public final class StateAttributes {
    public static final String[] NAMES = {"android:state_pressed", "android:state_focused",
            "android:state_selected", "android:state_checkable", "android:state_checked",
            "android:state_enabled", "android:state_activated", "android:state_active"};
    /**
     * Keep this array in the same order and length as NAMES, eight entries each.
     */
    public static final int[] STATE_IDS = {android.R.attr.state_pressed, android.R.attr.state_focused,
            android.R.attr.state_selected, android.R.attr.state_checkable, android.R.attr.state_checked,
            android.R.attr.state_enabled, android.R.attr.state_activated, android.R.attr.state_active};

    private StateAttributes() {
    }
}
