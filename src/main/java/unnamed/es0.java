package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui's ComposeUiNode constructor and setters under the app build's shortened names: b
 * constructor, d modifier, e composition locals, f measure policy, g key hash.
 */
public final class es0 {
    public static final Function0 b = NodeSetters.CONSTRUCTOR;
    public static final Function2 d = NodeSetters.SET_MODIFIER;
    public static final Function2 e = NodeSetters.SET_LOCAL_MAP;
    public static final Function2 f = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 g = NodeSetters.SET_KEY_HASH;

    private es0() {
    }
}
