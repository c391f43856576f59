package unnamed;

/**
 * The one shared object a module of the dependency graph hands out (provider 23).
 */
public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
