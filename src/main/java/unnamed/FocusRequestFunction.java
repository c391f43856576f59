/*
 * Callback that moves Android view focus for a hosted view in response to a FocusRequest, with the
 * path chosen by flag. Both paths read the host view, the focus owner and the embedded view
 * through FocusInterop, and both convert the request's direction with FocusDirections. Flag 0 asks
 * the host view to take focus when neither it nor a descendant holds focus. Any other flag moves
 * focus onward from a view that already has focus. Either path may set request.handled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;

public final class FocusRequestFunction extends LambdaBase implements BooleanCallback {
    public final byte flag;
    public final FocusHostNode host;

    public FocusRequestFunction(FocusHostNode hostNode, byte b) {
        super(1);
        this.flag = b;
        this.host = hostNode;
    }

    @Override
    public final Object invoke(Object argument) {
        byte b = this.flag;
        Unit unit = Unit.INSTANCE;
        FocusHostNode hostNode = this.host;
        switch(b) {
            case 0: {
                FocusRequest request = (FocusRequest)argument;
                View view = FocusInterop.hostView(hostNode);
                // This path acts only when neither the view nor any of its descendants holds
                // focus. Otherwise the request passes through untouched.
                if(!view.isFocused() && !view.hasFocus()) {
                    Object focusOwner = FocusInterop.focusOwner(hostNode);
                    View embeddedView = FocusInterop.embeddedView(hostNode);
                    Integer direction = FocusDirections.toAndroidDirection(request.direction);
                    Rect rect = FocusInterop.focusRect(focusOwner, embeddedView, view);
                    // The request is marked handled when the view refuses focus. When the view
                    // accepts focus, handled keeps its prior value.
                    if(!FocusDirections.requestFocusFrom(view, direction, rect)) {
                        request.handled = true;
                    }
                }
                return unit;
            }
            default: {
                FocusRequest request = (FocusRequest)argument;
                View view = FocusInterop.hostView(hostNode);
                // When nothing inside the view has focus, there is nothing to move, so this path
                // returns without touching the request.
                if(!view.hasFocus()) {
                    return unit;
                }
                Object focusOwner = FocusInterop.focusOwner(hostNode);
                View embeddedView = FocusInterop.embeddedView(hostNode);
                if(view instanceof ViewGroup) {
                    Rect rect = FocusInterop.focusRect(focusOwner, embeddedView, view);
                    Integer direction = FocusDirections.toAndroidDirection(request.direction);
                    // 130 is View.FOCUS_DOWN, used when the request's direction has no Android
                    // equivalent and the conversion returns null.
                    Integer focusDirection = direction == null ? 130 : direction;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View next;
                    // The search starts from the last focused child when one is recorded, and
                    // otherwise from the rectangle computed for the focus owner.
                    if(hostNode.lastFocused != null) {
                        next = focusFinder.findNextFocus(((ViewGroup)embeddedView), hostNode.lastFocused, ((int)focusDirection));
                    }
                    else {
                        next = focusFinder.findNextFocusFromRect(((ViewGroup)embeddedView), rect, ((int)focusDirection));
                    }
                    // A candidate counts only if it lies inside the host view. Focus found outside
                    // the view falls through to the embedded view instead.
                    if(next != null && FocusInterop.containsView(view, next)) {
                        next.requestFocus(((int)focusDirection), rect);
                        request.handled = true;
                        return unit;
                    }
                    // When no candidate qualifies, the embedded view itself takes focus. If it
                    // refuses, the mismatch is reported through ContinuationChecks.fail.
                    if(embeddedView.requestFocus()) {
                        return unit;
                    }
                    ContinuationChecks.fail("host view did not take focus");
                    return null;
                }
                // A host view that is not a ViewGroup has no children to search, so focus goes
                // straight to the embedded view.
                if(embeddedView.requestFocus()) {
                    return unit;
                }
                ContinuationChecks.fail("host view did not take focus");
                return null;
            }
        }
    }
}
