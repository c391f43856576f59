/*
 * Packs thirty two-argument operations into one class: each shared instance carries an opId from 0
 * to 29 and invoke switches on it, casting both arguments to the types that branch expects. Many
 * branches push a value into an AndroidViewNode or the view it holds via requireViewFactoryHolder
 * and return Unit; others compute and return a value such as a provider lookup, a pixel offset, a
 * joined label or a small list. Arguments of any other type raise ClassCastException.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import kotlin.Unit;

public final class ViewSetterOp extends LambdaBase implements SuspendFunction {
    /**
     * Each shared instance is built with 2 and its own opId; setUpdateBlockAlt and
     * setReleaseBlockAlt run the same setters as setUpdateBlock and setReleaseBlock.
     */
    public static final ViewSetterOp setNoOpFactory = new ViewSetterOp(2, (byte) 0);
    public static final ViewSetterOp setSecondOp = new ViewSetterOp(2, (byte) 1);
    public static final ViewSetterOp setResetBlock = new ViewSetterOp(2, (byte) 2);
    public static final ViewSetterOp setUpdateBlock = new ViewSetterOp(2, (byte) 3);
    public static final ViewSetterOp setReleaseBlock = new ViewSetterOp(2, (byte) 4);
    public static final ViewSetterOp setUpdateBlockAlt = new ViewSetterOp(2, (byte) 5);
    public static final ViewSetterOp setReleaseBlockAlt = new ViewSetterOp(2, (byte) 6);
    public static final ViewSetterOp setModifier = new ViewSetterOp(2, (byte) 7);
    public static final ViewSetterOp setDensity = new ViewSetterOp(2, (byte) 8);
    public static final ViewSetterOp setLifecycleOwner = new ViewSetterOp(2, (byte) 9);
    public static final ViewSetterOp setSavedStateRegistryOwner = new ViewSetterOp(2, (byte) 10);
    public static final ViewSetterOp setLayoutDirection = new ViewSetterOp(2, (byte) 11);
    public static final ViewSetterOp measurePolicyOp = new ViewSetterOp(2, (byte) 12);
    public static final ViewSetterOp roundToPxOp = new ViewSetterOp(2, (byte) 13);
    public static final ViewSetterOp contentDescriptionOp = new ViewSetterOp(2, (byte) 14);
    public static final ViewSetterOp pointerInputOpA = new ViewSetterOp(2, (byte) 15);
    public static final ViewSetterOp pointerInputOpB = new ViewSetterOp(2, (byte) 16);
    public static final ViewSetterOp pointerInputOpC = new ViewSetterOp(2, (byte) 17);
    public static final ViewSetterOp pointerInputOpD = new ViewSetterOp(2, (byte) 18);
    public static final ViewSetterOp drawOpA = new ViewSetterOp(2, (byte) 19);
    public static final ViewSetterOp semanticsOpA = new ViewSetterOp(2, (byte) 20);
    public static final ViewSetterOp semanticsOpB = new ViewSetterOp(2, (byte) 21);
    public static final ViewSetterOp layoutOpA = new ViewSetterOp(2, (byte) 22);
    public static final ViewSetterOp layoutOpB = new ViewSetterOp(2, (byte) 23);
    public static final ViewSetterOp layoutOpC = new ViewSetterOp(2, (byte) 24);
    public static final ViewSetterOp sizeOpA = new ViewSetterOp(2, (byte) 25);
    public static final ViewSetterOp sizeOpB = new ViewSetterOp(2, (byte) 26);
    public static final ViewSetterOp sizeOpC = new ViewSetterOp(2, (byte) 27);
    public static final ViewSetterOp sizeOpD = new ViewSetterOp(2, (byte) 28);
    public static final ViewSetterOp sizeOpE = new ViewSetterOp(2, (byte) 29);
    /**
     * Fixed at construction and read by invoke's switch; setNoOpFactory (0) and setSecondOp (1)
     * read from providerMap.primary and providerMap.secondary.
     */
    public final byte opId;

    public ViewSetterOp(int i, byte opId) {
        super(i);
        this.opId = opId;
    }

    /**
     * The unit local is what every setter branch returns; i starts at 0 and only op 11 changes it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte opId = this.opId;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (opId) {
            // Ops 0 and 1 null-check both arguments, then look the key up with get on the primary
            // or secondary map of the ProviderMap.
            case 0: {
                ProviderMap providerMap = (ProviderMap) obj;
                ProviderKey key = (ProviderKey) obj2;
                providerMap.getClass();
                key.getClass();
                return providerMap.primary.get(key);
            }
            case 1: {
                ProviderMap providerMap = (ProviderMap) obj;
                ProviderKey key = (ProviderKey) obj2;
                providerMap.getClass();
                key.getClass();
                return providerMap.secondary.get(key);
            }
            // Ops 2 to 10 require the node's view holder and hand the second argument to one of
            // its setters, returning Unit.
            case 2: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                BooleanCallback callback = (BooleanCallback) obj2;
                viewNode.requireViewFactoryHolder().setResetBlock(callback);
                return unit;
            }
            case 3: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                BooleanCallback callback = (BooleanCallback) obj2;
                viewNode.requireViewFactoryHolder().setUpdateBlock(callback);
                return unit;
            }
            case 4: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                BooleanCallback callback = (BooleanCallback) obj2;
                viewNode.requireViewFactoryHolder().setReleaseBlock(callback);
                return unit;
            }
            case 5: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                BooleanCallback callback = (BooleanCallback) obj2;
                viewNode.requireViewFactoryHolder().setUpdateBlock(callback);
                return unit;
            }
            case 6: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                BooleanCallback callback = (BooleanCallback) obj2;
                viewNode.requireViewFactoryHolder().setReleaseBlock(callback);
                return unit;
            }
            case 7: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj2;
                viewNode.requireViewFactoryHolder().setModifier(modifier);
                return unit;
            }
            case 8: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj2;
                viewNode.requireViewFactoryHolder().setDensity(density);
                return unit;
            }
            case 9: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj2;
                viewNode.requireViewFactoryHolder().setLifecycleOwner(owner);
                return unit;
            }
            case 10: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                androidx.savedstate.SavedStateRegistryOwner owner = (androidx.savedstate.SavedStateRegistryOwner) obj2;
                viewNode.requireViewFactoryHolder().setSavedStateRegistryOwner(owner);
                return unit;
            }
            // Maps the direction's ordinal 0 to 0 and 1 to 1, the values of
            // View.LAYOUT_DIRECTION_LTR and LAYOUT_DIRECTION_RTL; any other ordinal goes to
            // ThrowHelper.throwNoWhenBranch.
            case 11: {
                AndroidViewNode viewNode = (AndroidViewNode) obj;
                Placeable direction = (Placeable) obj2;
                View view = viewNode.requireViewFactoryHolder();
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ThrowHelper.throwNoWhenBranch();
                        return null;
                    }
                    i = 1;
                }
                view.setLayoutDirection(i);
                return unit;
            }
            // The result does not depend on the two packed values: it is a spring built from the
            // constants passed to FlowConverters.spring$default.
            case 12: {
                long first = ((PackedValue) obj).value;
                long second = ((PackedValue) obj2).value;
                Map map = TweenSpecs.specs;
                return FlowConverters.spring$default(0.0f, 400.0f, new PackedValue(4294967297L), 1);
            }
            // Gives 0 when the direction is Ltr and otherwise the full size rounded: for 10 and
            // Ltr, (1 - 1) * 5 = 0; for 10 and any other direction, (1 + 1) * 5 = 10.
            case 13: {
                int intValue = ((Number) obj).intValue();
                return Math.round((1.0f + (((Placeable) obj2
                ) == Placeable.Ltr ? -1.0f : 1.0f)) * (((float) intValue) / 2.0f));
            }
            // Builds a comma-separated description: "" and label L give L's toString, "Play" and L
            // give "Play, " followed by L.
            case 14: {
                String str = (String) obj;
                Label label = (Label) obj2;
                return str.length() == 0 ? label.toString() : new StringBuilder(str)
                        .append(", ")
                        .append((Object) label).toString();
            }
            // Ops 15 to 18 are identical: bit 0 of the int is the first argument and whether the
            // low two bits differ from 2 is the second; when shouldRecompute answers false the
            // current group is skipped. Example: 2 gives (0, false), 3 gives (1, true).
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.shouldRecompute(intValue & 1,
                        (intValue & 3) != 2)) {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.shouldRecompute(intValue & 1,
                        (intValue & 3) != 2)) {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.shouldRecompute(intValue & 1,
                        (intValue & 3) != 2)) {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.shouldRecompute(intValue & 1,
                        (intValue & 3) != 2)) {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Only null-checks the node and unboxes the int, then returns Unit.
            case 19: {
                AndroidViewNode nodes = (AndroidViewNode) obj;
                ((Number) obj2)
                        .intValue();
                nodes.getClass();
                return unit;
            }
            case 20: {
                AndroidViewNode nodes = (AndroidViewNode) obj;
                LayoutDirectionSource source = (LayoutDirectionSource) obj2;
                ((AndroidViewNode) nodes).
                        applyMeasurePolicy(source);
                return unit;
            }
            case 21: {
                AndroidViewNode nodes = (AndroidViewNode) obj;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj2;
                ((AndroidViewNode) nodes).
                        applyModifier(modifier);
                return unit;
            }
            // Stores the holder as the node's density, then reads density, layout direction and
            // semantics from it through LayoutKeys; the holder must also be a ComposeState or the
            // casts fail.
            case 22: {
                AndroidViewNode nodes = (AndroidViewNode) obj;
                DensityHolder holder = (DensityHolder) obj2;
                AndroidViewNode viewNode = (AndroidViewNode) nodes;
                // Assigned before anything is read, so the node already holds the new holder if a
                // later read throws.
                viewNode.density = holder;
                ViewNodeChain nodeChain = viewNode.nodeChain;
                Key densityKey = LayoutKeys.
                        density;
                ComposeState state = (ComposeState) holder;
                state.getClass();
                viewNode.setDensity((BaseMarker) TypeNames.
                        read(state, densityKey));
                Key directionKey = LayoutKeys.
                        direction;
                ComposeState state1 = (ComposeState) holder;
                Placeable layoutDirection = (Placeable) TypeNames.read(state1, directionKey);
                // Only an actual change of direction triggers relayout of this node, invalidation
                // of its parent's layout, a redraw and resetNode on every node following child
                // links from head.
                if (viewNode.layoutDirection != layoutDirection) {
                    viewNode.layoutDirection = layoutDirection;
                    viewNode.requestLayout();
                    AndroidViewNode parent = viewNode.parentNode();
                    if (parent != null) {
                        parent.invalidateParentLayout();
                    }
                    viewNode.invalidateDraw();
                    for (NodeBase node = (NodeBase) nodeChain.head;
                         node != null; node = node.child) {
                        node.resetNode();
                    }
                }
                viewNode.setSemantics((SemanticsConfiguration) TypeNames.read(
                        state1, LayoutKeys.
                                semantics));
                // Walks nodes with bit 32768 only while the head's aggregate mask says some remain
                // below, stopping at the first node whose aggregate mask lacks the bit; assumes
                // the chain has a head.
                NodeBase node = (NodeBase) nodeChain.head;
                if ((node.aggregateChildMask & 32768) != 0) {
                    while (true) {
                        if (node != null) {
                            int kindSet = node.kindSet;
                            if ((kindSet & 32768) != 0) {
                                NodeBase node2 = node;
                                MutableNodeList stack = null;
                                // Walks the matching nodes, pushing extra children onto the stack.
                                while (node2 != null) {
                                    // A delegating node's delegate is detached when attached,
                                    // otherwise flagged needsUpdate.
                                    if (node2 instanceof DelegatingNodeMarker) {
                                        NodeBase delegate = ((NodeBase) (DelegatingNodeMarker) node2)
                                                .delegate;
                                        if (delegate.isAttached) {
                                            NodeCoordinatorUtils.detach(delegate);
                                        } else {
                                            delegate.needsUpdate = true;
                                        }
                                    } else if ((node2.kindSet & 32768) != 0 && (node2 instanceof ParentNode)) {
                                        // Among the parent's children with bit 32768, a single
                                        // match becomes the next node directly without touching
                                        // the stack; with two or more, the first match and every
                                        // later one are pushed so the stack holds each of them.
                                        NodeBase depth = ((ParentNode) node2)
                                                .firstChild;
                                        int depth2 = 0;
                                        while (depth != null) {
                                            if ((depth.kindSet & 32768) != 0) {
                                                depth2++;
                                                if (depth2 == 1) {
                                                    node2 = depth;
                                                } else {
                                                    if (stack == null) {
                                                        // Created lazily with room for 16 nodes, only when a
                                                        // parent has a second matching child.
                                                        stack = new MutableNodeList(new NodeBase[16]);
                                                    }
                                                    if (node2 != null) {
                                                        stack.add(node2);
                                                        node2 = null;
                                                    }
                                                    stack.add(depth);
                                                }
                                            }
                                            depth = depth.child;
                                        }
                                        // Exactly one matching child was taken as node2, so the
                                        // loop continues with it instead of popping.
                                        if (depth2 == 1) {
                                            continue;
                                        }
                                    }
                                    // Otherwise node2 is replaced by AccountIconCache.pop(stack);
                                    // stack is still null if no parent so far had two matching
                                    // children.
                                    node2 = AccountIconCache.pop(stack);
                                }
                            }
                            if ((node.aggregateChildMask & 32768) == 0) {
                                break;
                            }
                            node = node.child;
                        } else {
                            break;
                        }
                    }
                }
                return unit;
            }
            case 23: {
                // Returns [currentIndex, offsetFraction passed through
                // SettingsDialog.coerceInFloat with bounds -0.5 and 0.5, count].
                MeasureScope scope = (MeasureScope) obj;
                SizeInfo info = (SizeInfo) obj2;
                return ListFactory.create(new Object[]{
                        info.currentIndex(),
                        SettingsDialog.coerceInFloat(info.offsetFraction(), -0.5f, 0.5f),
                        info.count()
                });
            }
            // Ignores both specs and always answers FALSE.
            case 24: {
                LeftSpec leftSpec = (LeftSpec) obj;
                LeftSpec rightSpec = (LeftSpec) obj2;
                return Boolean.FALSE;
            }
            // Always returns a PackedIntSize from PackingUtils.pack(1), whatever the measurable
            // and int.
            case 25: {
                Measurable measurable = (Measurable) obj;
                ((Number) obj2)
                        .intValue();
                return new PackedIntSize(PackingUtils.pack(1));
            }
            // Ops 26 and 27 return the width then the height as a two-element list, taken from the
            // cached values or directly from the IntrinsicSize.
            case 26: {
                MeasureScope scope = (MeasureScope) obj;
                IntrinsicMeasure measure = (IntrinsicMeasure) obj2;
                return ListFactory.create(new Integer[]{
                        measure.sizes.widthCache.value(),
                        measure.sizes.heightCache.value()
                });
            }
            case 27: {
                MeasureScope scope = (MeasureScope) obj;
                IntrinsicSize size = (IntrinsicSize) obj2;
                return ListFactory.create(new Integer[]{
                        size.width(),
                        size.height()
                });
            }
            // An empty map is returned as null; a non-empty one is returned as the same object
            // asMap gave.
            case 28: {
                MeasureScope scope = (MeasureScope) obj;
                Map map = ((MapSource) obj2)
                        .asMap();
                return map.isEmpty() ? null : map;
            }
            // Reached by opId 29 and any unlisted value; returns the pair's first and second int
            // arrays as a two-element list.
            default: {
                MeasureScope scope = (MeasureScope) obj;
                IndexOffsetArrays updater = ((StaggeredScrollPosition) obj2)
                        .pair;
                return ListFactory.create(new int[][]{
                        (int[]) updater.first, (int[]) updater.second
                });
            }
        }
    }
}
