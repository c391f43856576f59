/*
 * Four distinct constant instances with no state of their own, so they tell apart only by
 * reference.
 */
package unnamed;

public final class ScopeTypes extends AppUtils {
    public static final ScopeTypes PRIMARY;
    public static final ScopeTypes SECONDARY;
    public static final ScopeTypes TERTIARY;
    public static final ScopeTypes QUATERNARY;

    static {
        PRIMARY = new ScopeTypes();
        SECONDARY = new ScopeTypes();
        TERTIARY = new ScopeTypes();
        QUATERNARY = new ScopeTypes();
    }
}
