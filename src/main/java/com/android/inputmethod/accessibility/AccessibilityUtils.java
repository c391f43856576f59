package com.android.inputmethod.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * The accessibility state the keyboard reads; init runs when the input method service is created.
 */
public final class AccessibilityUtils {
    public static final AccessibilityUtils INSTANCE = new AccessibilityUtils();

    public AccessibilityManager accessibilityManager;

    public static void init(Context context) {
        INSTANCE.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Whether a screen reader explores the screen by touch (then a key is typed on lift after
     * being spoken, not on touch).
     */
    public final boolean isTouchExplorationEnabled() {
        return accessibilityManager != null && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled();
    }
}
