package seekbar

import android.widget.SeekBar
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.AdjustKeyboardHeightFragment
import settingscreen.appPreferences

/**
 * AdjustKeyboardHeightFragment's seek bar (kind 3): the scale is 0.5 + progress / 100. A move by
 * the user shows it on the demo keyboard; letting go stores it where the keyboard reads it.
 */
class KeyboardHeightSeekBarListener(private val fragment: AdjustKeyboardHeightFragment, private val kind: Int) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) AdjustKeyboardHeightFragment.applyScale(fragment, 0.5f + progress / 100f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.requireContext().appPreferences().edit()
            .putFloat("keyboard_height_scale", 0.5f + seekBar.progress / 100f).apply()
    }
}
