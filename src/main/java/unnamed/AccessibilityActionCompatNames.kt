package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** The platform's scroll-in-direction action (SDK 34), which AccessibilityActionCompat lists last. */
object AccessibilityActionFactory {
    @JvmStatic fun scrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction =
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION
}

/** An action id's symbolic name, as androidx.core's AccessibilityActionCompat prints it. */
object ActionNameResolver {
    @JvmStatic fun getActionSymbolicName(actionId: Int): String =
        AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, null).toString().removePrefix("AccessibilityActionCompat: ")
}
