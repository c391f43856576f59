/*
 * Exposes compose-ui's ComposeUiNode.Companion constructor and setter lambdas as static fields,
 * each under two names that hold the same object, so Java composable code can emit a layout node
 * and set its properties. The setters are Function2 values of the shape NodeUpdater.set applies to
 * a node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui's ComposeUiNode constructor and setters (measure policy, composition locals, key hash,
 * modifier) that a layout node is emitted with.
 */
public final class NodeSetters {
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0 nodeFactory = CONSTRUCTOR;
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setLocalMap = SET_LOCAL_MAP;
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setCompositeKeyHash = SET_KEY_HASH;
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setModifier = SET_MODIFIER;

    /**
     * No instances: the class only holds the shared lambdas.
     */
    private NodeSetters() {
    }
}
