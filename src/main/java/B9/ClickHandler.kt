package B9

import android.view.View
import com.dalriro.keyboard.keyscafe.widget.SettingItemView

/**
 * The click listener the settings rows set on themselves (kind 12): a tap on a row with a switch
 * turns the switch, as a tap on the switch itself does.
 */
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            12 -> (target as SettingItemView).checkSwitch.let { if (it.visibility == View.VISIBLE) it.toggle() }
        }
    }
}
