/*
 * Holds one shared CoroutineScope3 that is built once, at class initialization, from
 * pointerInputOpD.
 */
package unnamed;

public abstract class CachedDefaults {
    public static final CoroutineScope3 DEFAULT_SCHEME;

    static {
        ViewSetterOp paletteStyle = ViewSetterOp.pointerInputOpD;
        DEFAULT_SCHEME = new CoroutineScope3(-1759434350, false, paletteStyle);
    }
}
