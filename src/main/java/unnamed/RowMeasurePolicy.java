/*
 * Measure policy for a horizontal row: width is the main axis and height the cross axis. Intrinsic
 * sizes are computed here from children's own intrinsics and their weights. measure unpacks the
 * packed constraints and hands this policy to RowColumnLayout.measure, while
 * populateMainAxisPositions, createConstraints and placeHelper supply the row-specific steps.
 * Equality and hashing depend only on the arrangement and the vertical alignment.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements LayoutPolicy, RowColumnPolicy {
   public final Arrangement2 horizontalArrangement;
   public final VerticalBias verticalAlignment;

   public RowMeasurePolicy(Arrangement2 horizontalArrangement, VerticalBias verticalAlignment) {
      this.horizontalArrangement = horizontalArrangement;
      this.verticalAlignment = verticalAlignment;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      // The arrangement's spacing, rounded to pixels by the scope, is counted once between each
      // pair of neighbouring children.
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      if(measurables.isEmpty()) {
         return 0;
      }

      int size = measurables.size();
      int maxWeightedSize = 0;
      int fixedSpace = 0;
      float totalWeight = 0.0F;
      for(int index = 0; index < size; ++index) {
         MeasurableChild child = (MeasurableChild)measurables.get(index);
         float weight = ErrorReporter.weightOf(ErrorReporter.parentDataOf(child));
         int childWidth = child.minIntrinsicWidth(height);
         // Zero-weight children add their own width; negative weights match neither branch and are
         // ignored.
         if(weight == 0.0F) {
            fixedSpace += childWidth;
         } else if(weight > 0.0F) {
            totalWeight += weight;
            // Each weighted child needs width/weight per unit of weight, and the largest such
            // value, applied to every weight, fits all weighted children.
            maxWeightedSize = Math.max(maxWeightedSize, Math.round((float)childWidth / weight));
         }
      }

      int contentWidth = Math.round((float)maxWeightedSize * totalWeight) + fixedSpace;
      // Example: spacing 4, a fixed child of width 10, a weight-1 child needing 30 and a weight-2
      // child needing 40 give unit = max(30, 20) = 30, content = 30*3 + 10 = 100, result = 2*4 +
      // 100 = 108.
      return (measurables.size() - 1) * spacing + contentWidth;
   }

   @Override
   public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, LayoutMeasureScope scope) {
      // The arrangement writes each child's x offset into mainAxisPositions, given the layout
      // direction.
      this.horizontalArrangement.arrange(scope, mainAxisLayoutSize, childrenMainAxisSize, scope.getLayoutDirection(), mainAxisPositions);
   }

   @Override
   public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
      long constraints;
      // Main-axis bounds come first and the cross-axis minimum is 0, so children may be shorter
      // than the row; isPrioritizing only selects which factory builds the packed long.
      if(!isPrioritizing) {
         constraints = ConstraintsFactory.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
      } else {
         constraints = PrioritizedConstraints.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
      }

      return constraints;
   }

   @Override
   public final LayoutResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
      // Unpacks min and max width and height from the packed constraints, rounds spacing to pixels
      // and allocates one placeable slot per child before delegating.
      return RowColumnLayout.measure(this, ConstraintsBits.minWidth(constraints), ConstraintsBits.minHeight(constraints), ConstraintsBits.maxWidth(constraints), ConstraintsBits.maxHeight(constraints), scope.roundToPx(this.horizontalArrangement.getSpacing()), scope, measurables, new PlaceableItem[measurables.size()], measurables.size());
   }

   /**
    * Same algorithm as minIntrinsicWidth, but it reads each child's max intrinsic width.
    */
   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      if(measurables.isEmpty()) {
         return 0;
      }

      int size = measurables.size();
      int maxWeightedSize = 0;
      int fixedSpace = 0;
      float totalWeight = 0.0F;
      for(int index = 0; index < size; ++index) {
         MeasurableChild child = (MeasurableChild)measurables.get(index);
         float weight = ErrorReporter.weightOf(ErrorReporter.parentDataOf(child));
         int childWidth = child.maxIntrinsicWidth(height);
         if(weight == 0.0F) {
            fixedSpace += childWidth;
         } else if(weight > 0.0F) {
            totalWeight += weight;
            maxWeightedSize = Math.max(maxWeightedSize, Math.round((float)childWidth / weight));
         }
      }

      int contentWidth = Math.round((float)maxWeightedSize * totalWeight) + fixedSpace;
      return (measurables.size() - 1) * spacing + contentWidth;
   }

   @Override
   public final boolean equals(Object object) {
      boolean result;
      if(this == object) {
         result = true;
      } else {
         if(object instanceof RowMeasurePolicy) {
            RowMeasurePolicy other = (RowMeasurePolicy)object;
            // Two policies match when their arrangements are equal and Checks.areEqual accepts the
            // alignments.
            if(this.horizontalArrangement.equals(other.horizontalArrangement) && Checks.areEqual(this.verticalAlignment, other.verticalAlignment)) {
               return true;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final LayoutResult placeHelper(PlaceableItem[] placeables, LayoutMeasureScope scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
      // RowPlacer receives the placeables, their x positions and the row height; the row reports
      // no alignment lines.
      RowPlacer placer = new RowPlacer(placeables, this, crossAxisLayoutSize, mainAxisPositions);
      return scope.layout(mainAxisLayoutSize, crossAxisLayoutSize, AlignmentLineMaps.EMPTY, placer);
   }

   /**
    * Height is the tallest child once width is shared out: fixed children first, each capped at
    * what remains, then weighted children split the rest in proportion to weight.
    */
   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      if(measurables.isEmpty()) {
         return 0;
      }

      // Spacing is reserved first and capped at width, so the leftover never starts negative.
      int usedSpace = Math.min((measurables.size() - 1) * spacing, width);
      int size = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;
      for(int index = 0; index < size; ++index) {
         MeasurableChild child = (MeasurableChild)measurables.get(index);
         float weight = ErrorReporter.weightOf(ErrorReporter.parentDataOf(child));
         if(weight == 0.0F) {
            // A width of Integer.MAX_VALUE is treated as unbounded and is never subtracted from.
            int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
            // A fixed child gets its min intrinsic width at unbounded height, clipped to the width
            // still free, and its height is then measured at that width.
            int childWidth = Math.min(child.minIntrinsicWidth(Integer.MAX_VALUE), remaining);
            usedSpace += childWidth;
            crossSize = Math.max(crossSize, child.minIntrinsicHeight(childWidth));
         } else if(weight > 0.0F) {
            totalWeight += weight;
         }
      }

      int weightUnitSpace;
      // Setting 0 avoids dividing by a zero total weight; the second pass then measures no child.
      if(totalWeight == 0.0F) {
         weightUnitSpace = 0;
      } else if(width == Integer.MAX_VALUE) {
         weightUnitSpace = Integer.MAX_VALUE;
      } else {
         // Leftover width per unit of weight, floored at 0. Example: width 100, spacing 4, one
         // fixed child of min width 20 and weights 1 and 3 give used = 8 + 20 = 28 and unit =
         // round(72 / 4) = 18, so the weighted children are measured at widths 18 and 54.
         weightUnitSpace = Math.round((float)Math.max(width - usedSpace, 0) / totalWeight);
      }

      int count = measurables.size();
      for(int index = 0; index < count; ++index) {
         MeasurableChild child = (MeasurableChild)measurables.get(index);
         float weight = ErrorReporter.weightOf(ErrorReporter.parentDataOf(child));
         if(weight > 0.0F) {
            // An unbounded unit is passed through as Integer.MAX_VALUE rather than scaled by
            // weight.
            crossSize = Math.max(crossSize, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round((float)weightUnitSpace * weight) : Integer.MAX_VALUE));
         }
      }

      return crossSize;
   }

   @Override
   public final int crossAxisSize(PlaceableItem placeable) {
      return placeable.height;
   }

   @Override
   public final int hashCode() {
      // Computes 31 * arrangement hash + hash of the alignment's bias float; verticalAlignment
      // must be non-null here.
      return Float.hashCode(this.verticalAlignment.bias) + this.horizontalArrangement.hashCode() * 31;
   }

   /**
    * Same two-pass sharing as minIntrinsicHeight, using children's max intrinsic widths and
    * heights.
    */
   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      int spacing = scope.roundToPx(this.horizontalArrangement.getSpacing());
      if(measurables.isEmpty()) {
         return 0;
      }

      int usedSpace = Math.min((measurables.size() - 1) * spacing, width);
      int size = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;
      for(int index = 0; index < size; ++index) {
         MeasurableChild child = (MeasurableChild)measurables.get(index);
         float weight = ErrorReporter.weightOf(ErrorReporter.parentDataOf(child));
         if(weight == 0.0F) {
            int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
            int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
            usedSpace += childWidth;
            crossSize = Math.max(crossSize, child.maxIntrinsicHeight(childWidth));
         } else if(weight > 0.0F) {
            totalWeight += weight;
         }
      }

      int weightUnitSpace;
      if(totalWeight == 0.0F) {
         weightUnitSpace = 0;
      } else if(width == Integer.MAX_VALUE) {
         weightUnitSpace = Integer.MAX_VALUE;
      } else {
         weightUnitSpace = Math.round((float)Math.max(width - usedSpace, 0) / totalWeight);
      }

      int count = measurables.size();
      for(int index = 0; index < count; ++index) {
         MeasurableChild child = (MeasurableChild)measurables.get(index);
         float weight = ErrorReporter.weightOf(ErrorReporter.parentDataOf(child));
         if(weight > 0.0F) {
            crossSize = Math.max(crossSize, child.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round((float)weightUnitSpace * weight) : Integer.MAX_VALUE));
         }
      }

      return crossSize;
   }

   @Override
   public final int mainAxisSize(PlaceableItem placeable) {
      return placeable.width;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RowMeasurePolicy(horizontalArrangement=");
      builder.append(this.horizontalArrangement);
      builder.append(", verticalAlignment=");
      builder.append(this.verticalAlignment);
      builder.append(')');
      return builder.toString();
   }
}
