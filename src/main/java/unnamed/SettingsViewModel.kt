package unnamed

/**
 * Holds its two dependencies and declares nothing more.
 */
class SettingsViewModel(
    val themeRepository: ThemeSource,
    val settingsStore: SettingsPreferences
) : ViewModel()
