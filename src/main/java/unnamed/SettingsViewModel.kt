package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds its two dependencies and declares nothing more.
 */
class SettingsViewModel(
    val themeRepository: ThemeRepository,
    val settings: SettingsHolder
) : ViewModel()
