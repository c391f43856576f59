package unnamed;

/** The shared value DefaultInstances.DEFAULT holds; it adds no members. */
public final class SettingsDefaults {}
