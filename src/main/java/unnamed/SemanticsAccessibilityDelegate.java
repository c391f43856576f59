/*
 * Fills the accessibility node info for one layout element that is hosted in a view. The wrapped
 * delegate's defaults come first. The node is then hidden when the owner's accessibility delegate
 * is enabled and parented to the nearest ancestor that passes the nodes.has(8) test.
 * Traversal-before and traversal-after targets come from the owner's id maps: a target that
 * belongs to an embedded view is linked to that view, and any other target is linked as a virtual
 * id under parentView.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {

    public final ComposeOwnerView owner;

    public final LayoutElement node;

    public final ComposeOwnerView parentView;

    public SemanticsAccessibilityDelegate(ComposeOwnerView owner, LayoutElement node, ComposeOwnerView parentView) {
        super();
        this.owner = owner;
        this.node = node;
        this.parentView = parentView;
    }

    @Override
    public final void initializeNodeInfo(View host, ActionNameResolver actionNameResolver) {
        AccessibilityNodeInfo info = actionNameResolver.info;

        // This runs first so that every setting below overrides the wrapped delegate's defaults.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info);

        ComposeAccessibility semantics = this.owner.accessibilityDelegate;
        if (semantics.isEnabled()) {
            info.setVisibleToUser(false);
        }

        // find the closest ancestor that carries semantics
        LayoutElement parent = this.node.getParent();
        while (parent != null && !parent.nodes.has(8)) {
            parent = parent.getParent();
        }

        // -1 stands for no parent, which covers no matching ancestor, an ancestor without an id,
        // and the root node.
        int parentNodeId = -1;
        if (parent != null) {
            Integer parentId = parent.semanticsId;

            // the root semantics node is reported as having no parent
            if (parentId == null || parentId == this.owner.getSemanticsOwner().getRootNode().id) {
                parentId = -1;
            }

            parentNodeId = parentId;
        }

        // The parent id is recorded on the resolver as well as on the node info.
        actionNameResolver.parentId = parentNodeId;
        info.setParent(this.parentView, parentNodeId);

        int nodeId = this.node.semanticsId;
        int beforeNodeId = semantics.idToBeforeMap.get(nodeId);

        // -1 from the map means no target, and nothing is set for it.
        if (beforeNodeId != -1) {
            // An embedded view that holds this id is preferred; the virtual id under parentView is
            // only the fallback.
            InteropViewHolder viewAt = ListUtils.findViewHolder(this.owner.getAndroidViewsHandler$ui_release(), beforeNodeId);

            if (viewAt != null) {
                info.setTraversalBefore(viewAt);
            } else {
                info.setTraversalBefore(this.parentView, beforeNodeId);
            }

            // Extra data under the before key is added whenever a target exists, whichever way
            // that target was linked.
            this.owner.addExtraData(nodeId, info, semantics.beforeExtraDataKey);
        }

        int afterNodeId = semantics.idToAfterMap.get(nodeId);

        if (afterNodeId != -1) {
            InteropViewHolder viewAt = ListUtils.findViewHolder(this.owner.getAndroidViewsHandler$ui_release(), afterNodeId);

            if (viewAt != null) {
                info.setTraversalAfter(viewAt);
            } else {
                info.setTraversalAfter(this.parentView, afterNodeId);
            }

            this.owner.addExtraData(nodeId, info, semantics.afterExtraDataKey);
        }
    }
}
