/*
 * Hosts an action view inside a frame and forwards expand and collapse events to it, so a platform
 * collapsible view can serve where the AppCompat interface is expected.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class ActionViewContainer extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {

	public final CollapsibleActionView collapsible;

	public ActionViewContainer(View actionView) {
		super(actionView.getContext());
		// Throws ClassCastException unless the view implements the platform CollapsibleActionView.
		collapsible = (CollapsibleActionView)actionView;
		addView(actionView);
	}

	@Override
	public void onActionViewExpanded() {
		collapsible.onActionViewExpanded();
	}

	@Override
	public void onActionViewCollapsed() {
		collapsible.onActionViewCollapsed();
	}
}
