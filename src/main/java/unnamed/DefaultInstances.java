/*
 * Holds one shared SettingsDefaults instance, created when the class initializes.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final SettingsDefaults DEFAULT = new SettingsDefaults();
}
