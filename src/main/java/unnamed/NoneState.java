/*
 * Single shared instance of a ThemeStateBase subclass that adds no members.
 */
package unnamed;

public final class NoneState extends ThemeStateBase {
    public static final NoneState instance = new NoneState();
}
