package unnamed;

/**
 * The name of a preferences DataStore; its file is "<name>.preferences_pb".
 */
public final class PreferencesName {
    public final String name;

    public PreferencesName(String name) {
        this.name = name;
    }
}
