/*
 * A memberless class whose single shared instance is created when the class loads.
 */
package unnamed;

public final class StaticHolder { public static final StaticHolder INSTANCE = new StaticHolder(); }
