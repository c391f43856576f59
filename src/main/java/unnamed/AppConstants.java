/*
 * Exposes one string constant, computed once at class initialisation by StringTransforms.apply.
 */
package unnamed;

public abstract class AppConstants {

    public static final String VALUE = StringTransforms.apply("");
}
