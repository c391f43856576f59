/*
 * Wraps an accessibility action id together with the platform
 * AccessibilityNodeInfo.AccessibilityAction it maps to, an optional handler and an optional
 * argument class for the view command. The static block builds one instance per standard action
 * and keeps some of them in public fields. For actions that newer platform versions add, it passes
 * the platform constant when the running SDK has it and null otherwise; on null, the constructor
 * makes a fresh action from the resource id. Equality and hashing go only through the platform
 * action, and toString prefers a symbolic name over the label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {
   /**
    * Each of these public fields is assigned exactly once in the static block below.
    */
   public static final AccessibilityActionCompat accessibilityFocus;
   public static final AccessibilityActionCompat clearAccessibilityFocus;
   public static final AccessibilityActionCompat collapse;
   public static final AccessibilityActionCompat dismiss;
   public static final AccessibilityActionCompat expand;
   public static final AccessibilityActionCompat scrollBackward;
   public static final AccessibilityActionCompat scrollDown;
   public static final AccessibilityActionCompat scrollForward;
   public static final AccessibilityActionCompat scrollLeft;
   public static final AccessibilityActionCompat scrollRight;
   public static final AccessibilityActionCompat scrollUp;
   /**
    * Id given to the constructor; toString resolves a name from it, while getActionId reads the
    * platform action instead.
    */
   public final int actionId;
   public final ActionHandler actionHandler;
   /**
    * Always an AccessibilityNodeInfo.AccessibilityAction after construction, because a null
    * argument is replaced; it is held as Object, so getActionId and toString cast it.
    */
   public final Object platformAction;
   /**
    * Class of the arguments object the action expects, or null when it takes none, e.g.
    * MoveAtGranularityArguments for ids 256 and 512.
    */
   public final Class viewCommandClass;

   static {
      // Ids 1 through 2097152 are single bits, each passed as a plain int with no label, so the
      // constructor creates their platform actions.
      new AccessibilityActionCompat(1, (String)null);
      new AccessibilityActionCompat(2, (String)null);
      new AccessibilityActionCompat(4, (String)null);
      new AccessibilityActionCompat(8, (String)null);
      new AccessibilityActionCompat(16, (String)null);
      new AccessibilityActionCompat(32, (String)null);
      accessibilityFocus = new AccessibilityActionCompat(64, (String)null);
      clearAccessibilityFocus = new AccessibilityActionCompat(128, (String)null);
      new AccessibilityActionCompat(256, AccessibilityViewCommand.MoveAtGranularityArguments.class);
      new AccessibilityActionCompat(512, AccessibilityViewCommand.MoveAtGranularityArguments.class);
      new AccessibilityActionCompat(1024, AccessibilityViewCommand.MoveHtmlArguments.class);
      new AccessibilityActionCompat(2048, AccessibilityViewCommand.MoveHtmlArguments.class);
      scrollForward = new AccessibilityActionCompat(4096, (String)null);
      scrollBackward = new AccessibilityActionCompat(8192, (String)null);
      new AccessibilityActionCompat(16384, (String)null);
      new AccessibilityActionCompat(32768, (String)null);
      new AccessibilityActionCompat(65536, (String)null);
      new AccessibilityActionCompat(131072, AccessibilityViewCommand.SetSelectionArguments.class);
      expand = new AccessibilityActionCompat(262144, (String)null);
      collapse = new AccessibilityActionCompat(524288, (String)null);
      dismiss = new AccessibilityActionCompat(1048576, (String)null);
      new AccessibilityActionCompat(2097152, AccessibilityViewCommand.SetTextArguments.class);
      // From here on, each action comes with a platform constant and an android.R.id resource id;
      // a non-null constant is kept as is, and the resource id becomes actionId.
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (String)null, (ActionHandler)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (String)null, (ActionHandler)null, AccessibilityViewCommand.ScrollToPositionArguments.class);
      scrollUp = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (String)null, (ActionHandler)null, (Class)null);
      scrollLeft = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (String)null, (ActionHandler)null, (Class)null);
      scrollDown = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (String)null, (ActionHandler)null, (Class)null);
      scrollRight = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (String)null, (ActionHandler)null, (Class)null);
      // The SDK level is read once and reused by every version check below.
      int sdkInt = Build.VERSION.SDK_INT;
      AccessibilityNodeInfo.AccessibilityAction action;
      // Page actions exist on the platform from API 29; below that, action stays null and the
      // constructor builds one from accessibilityActionPageUp with no label.
      if (sdkInt >= 29) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageUp, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 29) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageDown, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 29) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageLeft, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 29) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageRight, (String)null, (ActionHandler)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (String)null, (ActionHandler)null, (Class)null);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (String)null, (ActionHandler)null, AccessibilityViewCommand.SetProgressArguments.class);
      new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, (String)null, (ActionHandler)null, AccessibilityViewCommand.MoveWindowArguments.class);
      // Tooltip actions need API 28, press-and-hold and IME enter need 30, drag actions 32, text
      // suggestions 33 and scroll-in-direction 34; below each level the same null fallback
      // applies.
      if (sdkInt >= 28) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTooltip, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 28) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionHideTooltip, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 30) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPressAndHold, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 30) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionImeEnter, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 32) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragStart, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 32) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragDrop, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 32) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragCancel, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 33) {
         action = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTextSuggestions, (String)null, (ActionHandler)null, (Class)null);
      if (sdkInt >= 34) {
         action = AccessibilityActionFactory.scrollInDirectionAction();
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollInDirection, (String)null, (ActionHandler)null, (Class)null);
   }

   /**
    * Id plus argument class, with no label or handler; the platform action is built from the id.
    */
   public AccessibilityActionCompat(int actionId, Class viewCommandClass) {
      this((Object)null, actionId, (CharSequence)null, (ActionHandler)null, viewCommandClass);
   }

   /**
    * Id plus label, with no handler or argument class; e.g. (64, null) yields a platform action
    * with id 64 and no label.
    */
   public AccessibilityActionCompat(int actionId, String label) {
      this((Object)null, actionId, label, (ActionHandler)null, (Class)null);
   }

   /**
    * A non-null action is kept as given; a null one is replaced by new
    * AccessibilityAction(actionId, label), so platformAction is never null afterwards.
    */
   public AccessibilityActionCompat(Object action, int actionId, CharSequence label, ActionHandler actionHandler, Class viewCommandClass) {
      this.actionId = actionId;
      this.actionHandler = actionHandler;
      if (action == null) {
         action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
      }

      this.platformAction = action;
      this.viewCommandClass = viewCommandClass;
   }

   /**
    * Reads the id from the platform action rather than the actionId field; the two match when the
    * action was built here, but a passed-in platform constant supplies its own id.
    */
   public final int getActionId() {
      return ((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getId();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof AccessibilityActionCompat)) {
         return false;
      } else {
         Object otherAction = ((AccessibilityActionCompat)other).platformAction;
         Object action = this.platformAction;
         if (action == null) {
            if (otherAction != null) {
               return false;
            }
         } else if (!action.equals(otherAction)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object action = this.platformAction;
      int hash;
      if (action != null) {
         hash = action.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
      String symbolicName = ActionNameResolver.getActionSymbolicName(this.actionId);
      String name = symbolicName;
      if (symbolicName.equals("ACTION_UNKNOWN")) {
         name = symbolicName;
         if (((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction)this.platformAction).getLabel().toString();
         }
      }

      return builder.append(name).toString();
   }
}
