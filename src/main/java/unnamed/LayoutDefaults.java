/*
 * Defines NONE as zero; loading the class also makes two static calls.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final int NONE  =  0;

    static {
        ColorMath.color(4284900966L);
        androidx.compose.foundation.layout.a.a(3, 0.0F);
    }
}
