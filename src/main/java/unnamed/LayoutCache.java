/*
 * Caches alignment-line positions for one layout owner, keyed by alignment line. The type byte
 * picks where measurements come from: the coordinator chain with its layers and offsets, or each
 * coordinator's lookahead node. snapshotValues rebuilds the cache from the children and the inner
 * node. invalidateLayout marks the cache dirty and passes layout requests up through each parent's
 * cache. resolveAlignmentOwner finds the nearest owner whose cache has dirty flags and stores it
 * in layoutRoot, which hasAlignedParent reads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LayoutCache {
    public final byte type; // 0 = node chain with layers, otherwise lookahead
    public final LayoutOwner owner;
    /**
     * Starts true. Only snapshotValues clears it, and invalidateLayout sets it again.
     */
    public boolean dirty;
    public final HashMap cache;
    /**
     * Owner found by resolveAlignmentOwner whose cache has dirty flags; null when none was found.
     */
    public LayoutOwner layoutRoot;

    /**
     * getHasDirtyFlags reads needsInvalidate, needsRequestLayout, needsDraw and needsLayoutParent.
     * needsLayout only affects which request invalidateLayout sends to the parent.
     */
    public boolean needsInvalidate;
    public boolean needsLayout;
    public boolean needsRequestLayout;
    public boolean needsDraw;
    public boolean needsLayoutParent;

    public LayoutCache(LayoutOwner owner, byte type) {
        this.type = type;
        this.owner = owner;
        this.dirty = true;
        this.cache = new HashMap();
    }

    // Walks up from the given node, translating the position until the owner's inner node
    // is reached, then stores the rounded value (merged with any existing one) in the cache.
    public final void addAlignmentLine(AlignmentKey alignmentLine, int initialPosition, AlignedCoordinator node) {
        // The offset packs x into the high 32 bits and y into the low 32 bits as float bits. Both
        // halves start from the same value because only one half is read when rounding.
        float start = initialPosition;
        long high = Float.floatToRawIntBits(start);
        long low = Float.floatToRawIntBits(start);
        long packedHigh = high << 32;
        long packedLow = low & 0xffffffffL;
        // The outer loop repacks the position whenever a wrapping node reports its own measured
        // value for this line. The walk then carries on from that node, using its value in place
        // of what has been added up so far.
        while (true) {
            long position = packedHigh | packedLow;
            while (true) {
                switch (type) {
                    // Chain mode applies the layer's matrix only when it is not the identity, then
                    // adds the node's integer offset.
                    case 0: {
                        NodeLayer layer = node.layer;
                        if (layer != null) {
                            MatrixLayer matrixLayer = (MatrixLayer) layer;
                            float[] matrix = matrixLayer.getMatrix();
                            if (!matrixLayer.isIdentity) {
                                position = MatrixMath.mapPoint(position, matrix);
                            }
                        }
                        position = OffsetOps.plusIntOffset(position, node.offset);
                        break;
                    }
                    default: {
                        LookaheadNode lookahead = node.getLookahead();
                        long lookaheadPosition = lookahead.position;
                        // Each int half of the lookahead position is turned into a float and
                        // repacked, so it can be added to the float offset.
                        long x = Float.floatToRawIntBits((int) (lookaheadPosition >> 32));
                        position = OffsetMath.add(
                                Float.floatToRawIntBits((int) (lookaheadPosition & 0xffffffffL)) & 0xffffffffL | x << 32,
                                position);
                        break;
                    }
                }
                // Step outward to the wrapping node. The walk ends at the owner's inner node, and
                // every step in between adds that node's transform.
                node = node.wrappedBy;
                if (!node.equals(this.owner.getInnerNode())) {
                    if (getChildMap(node).containsKey(alignmentLine)) {
                        float value = getMeasuredValue(node, alignmentLine);
                        long valueHigh = Float.floatToRawIntBits(value);
                        long valueLow = Float.floatToRawIntBits(value);
                        packedHigh = valueHigh << 32;
                        packedLow = valueLow & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // Horizontal lines read the y half and other lines read the x half. For example, a
                // y of 12.6 rounds to 13.
                int round = Math.round(alignmentLine instanceof HorizontalLine
                        ? Float.intBitsToFloat((int) (position & 0xffffffffL))
                        : Float.intBitsToFloat((int) (position >> 32)));
                HashMap values = this.cache;
                // An entry already present, for example from another child, is combined through
                // the line's own merger rather than overwritten.
                if (values.containsKey(alignmentLine)) {
                    int previous = ((Number) MapLookups.getValue(alignmentLine, values)).intValue();
                    HorizontalLine horizontal = AlignmentDefaults.horizontal;
                    round = ((Number) alignmentLine.merger.merge(previous, round)).intValue();
                }
                values.put(alignmentLine, round);
                return;
            }
        }
    }

    /**
     * Chain mode asks the coordinator for the value; lookahead mode asks its lookahead placeable.
     */
    public final int getMeasuredValue(AlignedCoordinator layoutNode, AlignmentKey alignmentLine) {
        if (type == 0) {
            return layoutNode.getAlignment(alignmentLine);
        } else {
            AlignedPlaceable lookahead = layoutNode.getLookahead();
            return lookahead.getAlignment(alignmentLine);
        }
    }

    public final Map getChildMap(AlignedCoordinator layoutNode) {
        if (type == 0) {
            return layoutNode.getMeasureResult().getAlignmentLines();
        } else {
            LookaheadNode lookahead = layoutNode.getLookahead();
            return lookahead.getMeasureResult().getAlignmentLines();
        }
    }

    public final boolean getHasDirtyFlags() {
        return needsLayoutParent || needsDraw || needsInvalidate || needsRequestLayout;
    }

    /**
     * Recomputes layoutRoot first, so the answer reflects the current dirty flags.
     */
    public final boolean hasAlignedParent() {
        resolveAlignmentOwner();
        return layoutRoot != null;
    }

    public final void snapshotValues() {
        cache.clear();

        // Children add their lines before the inner node's map is copied. putAll then lets the
        // inner node's own values replace any child value for the same line.
        final TaggedCallback block = new TaggedCallback(this, (byte) 5);
        owner.forEachChild(block);

        cache.putAll(getChildMap(owner.getInnerNode()));

        dirty = false;
    }

    /**
     * Recurses up through each parent's cache until an owner with no parent is reached.
     * needsLayoutParent takes priority over needsDraw and needsLayout when choosing what to
     * request from the parent.
     */
    public final void invalidateLayout() {
        dirty = true;
        final LayoutOwner parent = owner.getParent();
        if (parent == null) {
            return;
        }
        if (needsLayoutParent) {
            parent.requestRemeasure();
        } else if (needsDraw || needsLayout) {
            parent.requestLayout();
        }
        if (needsInvalidate) {
            owner.requestRemeasure();
        }
        if (needsRequestLayout) {
            owner.requestLayout();
        }
        parent.getLayoutCache().invalidateLayout();
    }

    /**
     * An owner with its own dirty flags is its own root. Otherwise the parent's root is taken if
     * that root is dirty. Failing that, the current root is kept while it is still dirty or null;
     * once it is clean, the lookup moves to that root's parent. With no parent, the field is left
     * unchanged.
     */
    public final void resolveAlignmentOwner() {
        LayoutOwner layoutRoot;
        if (getHasDirtyFlags()) {
            layoutRoot = owner;
        } else {
            final LayoutOwner parent = owner.getParent();
            if (parent == null) {
                return;
            }
            layoutRoot = parent.getLayoutCache().layoutRoot;
            if (layoutRoot == null || !layoutRoot.getLayoutCache().getHasDirtyFlags()) {
                final LayoutOwner current = this.layoutRoot;
                if (current == null || current.getLayoutCache().getHasDirtyFlags()) {
                    return;
                }
                final LayoutOwner currentParent = current.getParent();
                if (currentParent != null) {
                    final LayoutCache layoutCache = currentParent.getLayoutCache();
                    if (layoutCache != null) {
                        layoutCache.resolveAlignmentOwner();
                    }
                }

                final LayoutOwner nextParent = current.getParent();
                if (nextParent != null) {
                    final LayoutCache nextCache = nextParent.getLayoutCache();
                    if (nextCache != null) {
                        layoutRoot = nextCache.layoutRoot;
                    } else {
                        layoutRoot = null;
                    }
                } else {
                    layoutRoot = null;
                }
            }
        }

        this.layoutRoot = layoutRoot;
    }
}
