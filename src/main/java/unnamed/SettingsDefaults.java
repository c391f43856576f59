package unnamed;

/** The shared value DefaultInstances.DEFAULT holds: the default logging platform; it adds no members. */
public final class SettingsDefaults extends LoggingPlatform {}
