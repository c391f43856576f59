/*
 * A ViewModel that holds a ThemeRepository and a SettingsHolder, exposed as plain Java fields.
 */
package unnamed

import androidx.lifecycle.ViewModel

class SettingsViewModel(
    @JvmField val themeRepository: ThemeRepository,
    @JvmField val settings: SettingsHolder
) : ViewModel()
