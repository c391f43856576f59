package observers

import androidx.lifecycle.Observer

/**
 * Observers a view model keeps on its own live data, by kind. Kind 4 (SettingsVM's switch input):
 * its body is not in the tree; it takes the value and does nothing more.
 */
class ViewModelCallback(private val owner: Any, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
    }
}
