/*
 * Republishes five function objects from NodeSetters, a node constructor and four setters, under
 * every name the composable bodies look them up by, so each alias in a group is the same instance
 * as the group's first field. Nothing is computed here. Class initialization copies the
 * NodeSetters values once, and the private constructor keeps the class a holder of constants.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui's ComposeUiNode constructor and setters under the names the composable bodies of this
 * tree use (the short ones: b constructor, d modifier, e composition locals, f measure policy, g
 * key hash); the same values as NodeSetters.
 */
public final class ComposeNodeKeys {
    /**
     * Each group's first field reads NodeSetters and the aliases after it read that field. Static
     * finals initialize in textual order, so an alias placed above its source would be left null.
     */
    public static final Function0 CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final Function0 Constructor = CONSTRUCTOR;
    public static final Function0 constructor = CONSTRUCTOR;
    public static final Function0 NODE_FACTORY = CONSTRUCTOR;
    public static final Function0 nodeFactory = CONSTRUCTOR;
    public static final Function0 factory = CONSTRUCTOR;
    public static final Function0 b = CONSTRUCTOR;

    public static final Function2 SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final Function2 SetModifier = SET_MODIFIER;
    public static final Function2 setModifier = SET_MODIFIER;
    public static final Function2 modifierSetter = SET_MODIFIER;
    public static final Function2 d = SET_MODIFIER;

    public static final Function2 SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 SET_POLICY = SET_MEASURE_POLICY;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 measurePolicySetter = SET_MEASURE_POLICY;
    public static final Function2 f = SET_MEASURE_POLICY;

    public static final Function2 SET_LOCALS = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 SetCompositionLocalMap = SET_LOCALS;
    public static final Function2 setLocalMap = SET_LOCALS;
    public static final Function2 setLocals = SET_LOCALS;
    public static final Function2 setCompositionLocals = SET_LOCALS;
    public static final Function2 setCompositionLocalMap = SET_LOCALS;
    public static final Function2 localsSetter = SET_LOCALS;
    public static final Function2 e = SET_LOCALS;

    public static final Function2 SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final Function2 SET_NODE_INDEX = SET_KEY_HASH;
    /**
     * Holds the local-map setter, the same instance as SET_LOCALS and e, not the key-hash setter
     * of the fields around it.
     */
    public static final Function2 SET_COMPOSITION_CONTEXT = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 SetCompositeKeyHash = SET_KEY_HASH;
    public static final Function2 SET_HASH = SET_KEY_HASH;
    public static final Function2 SET_COMPOSITE_HASH = SET_KEY_HASH;
    public static final Function2 setCompositeKeyHash = SET_KEY_HASH;
    public static final Function2 setKeyHash = SET_KEY_HASH;
    public static final Function2 keySetter = SET_KEY_HASH;
    /**
     * g is the key-hash setter, and together with b, d, e and f it makes up the short names the
     * composable bodies use.
     */
    public static final Function2 g = SET_KEY_HASH;

    private ComposeNodeKeys() {
    }
}
