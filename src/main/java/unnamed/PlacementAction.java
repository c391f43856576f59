/*
 * Places a layout node's lookahead placeable at a stored offset. The placement scope is found
 * through the parent coordinator, and the owner's scope is used when none is found there.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementAction extends LambdaBase implements ActionCallback {
   public final PassDelegate owner;
   public final LayoutOwner placementScopeProvider;
   public final long offset;

   public PlacementAction(PassDelegate owner, LayoutOwner placementScopeProvider, long offset) {
      super(0);
      this.owner = owner;
      this.placementScopeProvider = placementScopeProvider;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      LayoutDelegate delegate = this.owner.layoutDelegate;
      PlacementScope parentScope;
      // For a node that is neither a lookahead root nor detached, the scope comes from the
      // parent's lookahead delegate; otherwise the parent's own placement scope is used.
      if (!NodeChecks.isLookaheadRoot(delegate.layoutNode) && !delegate.detached) {
         Coordinator parent = delegate.coordinator().parent;
         ScopedPlaceable lookahead;
         if (parent != null) {
            lookahead = parent.lookaheadDelegate();
         } else {
            lookahead = null;
         }

         parentScope = lookahead != null ? lookahead.placementScope : null;
      } else {
         ScopedPlaceable parent = delegate.coordinator().parent;
         PlacementScope scope;
         if (parent != null) {
            scope = parent.placementScope;
         } else {
            scope = null;
         }

         parentScope = scope;
      }

      // Without a parent scope, fall back to the owner's placement scope.
      PlacementScope scope = parentScope;
      if (parentScope == null) {
         // The provider is cast to OwnerView here, so it must be one whenever no parent scope
         // exists.
         scope = ((OwnerView) this.placementScopeProvider).getPlacementScope();
      }

      LookaheadPlaceable placeable = delegate.coordinator().lookaheadDelegate();
      PlacementScope.place(scope, placeable, this.offset);
      return Unit.INSTANCE;
   }
}
