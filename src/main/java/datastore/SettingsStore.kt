package datastore

/** The app's settings store (DataStore of preferences), as the older settings fragments name it. */
typealias SettingsStore = unnamed.SettingsStore
