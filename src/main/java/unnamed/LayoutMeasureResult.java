/*
 * Holds a measured width, height and alignment lines. On placeChildren it runs the stored
 * placement block in a placement scope taken from the node's outer coordinator.
 */
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult implements MeasureResultContract {
   public final BooleanCallback placement;
   public final LookaheadState parentScope;
   public final Map alignmentLines;
   public final int height;
   public final int width;
   /**
    * Run by placeChildren, in the lookahead scope or in the normal scope.
    */
   public final PlacementBlock lookaheadBlock;
   public final LayoutNodeHolder nodeHolder;

   public LayoutMeasureResult(int width, int height, Map alignmentLines, BooleanCallback placement, LookaheadState parentScope, LayoutNodeHolder nodeHolder, PlacementBlock lookaheadBlock) {
      this.width = width;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.placement = placement;
      this.parentScope = parentScope;
      this.nodeHolder = nodeHolder;
      this.lookaheadBlock = lookaheadBlock;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.alignmentLines;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final BooleanCallback getPlacement() {
      return this.placement;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   /**
    * During lookahead the block runs in the lookahead delegate's scope when the outer coordinator
    * has one. When not looking ahead, or when no delegate exists, it falls back to the
    * coordinator's own placement scope.
    */
   @Override
   public final void placeChildren() {
      LayoutNodeEntry node = this.nodeHolder.node;
      CoordinatorNode coordinator;
      if(this.parentScope.isLookingAhead()) {
         LookaheadPart lookahead = ((CoordinatorNode)node.nodeChain.outerCoordinator).lookaheadDelegate;
         if(lookahead != null) {
            this.lookaheadBlock.execute(lookahead.placementScope);
            return;
         }
      }

      coordinator = (CoordinatorNode)node.nodeChain.outerCoordinator;
      this.lookaheadBlock.execute(coordinator.placementScope);
   }
}
