package Yb

import com.dalriro.keyboard.keyscafe.widget.SettingItemView

/** Told when the user turns a settings row's switch on or off. */
fun interface OnCheckChangeListener {
    fun onCheckedChanged(view: SettingItemView, isChecked: Boolean)
}
