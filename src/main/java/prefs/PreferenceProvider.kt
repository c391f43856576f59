package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences file (the one the component hands out). */
object PreferenceProvider {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", Context.MODE_PRIVATE)
}
