package unnamed

/** The crash reporter's settings that the app start waits for before sending cached reports. */
interface AppSettings
