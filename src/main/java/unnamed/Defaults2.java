package unnamed;

public final class Defaults2 {
    /**
     * Single shared instance, created when the class is first loaded.
     */
    public static final Defaults2 INSTANCE = new Defaults2();

    // Touches StaticHolder so that it is initialized together with this class.
    static {
        Object value = StaticHolder.INSTANCE;
    }
}
