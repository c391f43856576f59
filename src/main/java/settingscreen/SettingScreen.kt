/*
 * Connects the settings screen's rows to the app's preference file and to navigation or other
 * apps. Each handler is built with the fragment and a kind number that picks its row.
 * SettingActions writes a switch's new value under that row's key in the file that appPreferences
 * gets from the app component, and its kind 15 reads every key back to set the switches.
 * SettingClickActions moves within the navigation graph or starts an intent. Handlers that touch
 * fragment.binding must run after onCreateView has set it, which is why SettingStartupTask checks
 * for a view first.
 */
package settingscreen

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dalriro.keyboard.keyscafe.ui.setting.fragment.SettingFragment
import com.dalriro.keyboard.keyscafe.widget.SettingItemView
import com.dalriro.keyboard.theme.leds.keyscafe.R
import databinding.FragmentSettingBinding
import kotlinx.coroutines.CoroutineScope
import unnamed.AppComponent
import unnamed.GeneratedComponentManager

/** The app's preferences file, which the keyboard's Settings read. */
fun Context.appPreferences(): SharedPreferences =
    ((applicationContext as GeneratedComponentManager).generatedComponent() as AppComponent).sharedPreferences()

/** A settings fragment whose view is its binding's root; binding is set from onCreateView on. */
abstract class SettingFragmentBase<VB : ViewBinding> : Fragment() {
    // Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var binding: VB

    // Subclasses return their generated binding's inflate function; it is called with
    // attachToParent false because the fragment's view is attached by the fragment manager.
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates against the container without attaching, then keeps the binding for the
        // handlers.
        binding = getBindingInflater()(inflater, container, false)
        return binding.root
    }
}

/**
 * SettingFragment's switches (kinds 1-3, 5, 7-14: each writes its preference; auto-correction the
 * level the Compose screen's dialog stores, "1" modest or "0" off), the auto-correction row's tap
 * (6: turns its switch) and the loaded settings (15: the switches show the values the keyboard reads).
 */
class SettingActions(private val fragment: SettingFragment, private val kind: Int) :
    Yb.OnCheckChangeListener, (Any?) -> Unit {

    /**
     * Maps each switch kind to its row and preference key, rebuilt from the current binding on
     * every call. Kinds 4, 6 and 15 have no entry.
     */
    private fun rows(binding: FragmentSettingBinding): Map<Int, Pair<SettingItemView, String>> = with(binding) {
        mapOf(
            1 to (siTango to "auto_cap"),
            2 to (siEcho to "show_emoji_key"),
            3 to (siIndia to "show_language_switch_key"),
            5 to (siSierra to "show_suggestions"),
            7 to (siKilo to "prefs_show_key_hint"),
            8 to (siNovember to "prefs_show_number_row"),
            9 to (siVictor to "vibrate_on"),
            10 to (siUniform to "sound_on"),
            11 to (siWhiskey to "popup_on"),
            12 to (siHotel to "hide_toolbar"),
            13 to (siPapa to "pref_key_use_double_space_period"),
            14 to (siAutoCorrect to unnamed.ConfirmHandler.AUTO_CORRECTION_KEY),
        )
    }

    override fun onCheckedChanged(view: SettingItemView, isChecked: Boolean) {
        // A kind with no row, such as 6 or 15, stops here and writes nothing.
        val key = rows(fragment.binding)[kind]?.second ?: return
        val editor = fragment.requireContext().appPreferences().edit()
        // Auto-correction is stored as a string level, so checked writes "1" and unchecked writes
        // "0"; every other row stores a boolean.
        if (kind == 14) editor.putString(key, if (isChecked) "1" else "0") else editor.putBoolean(key, isChecked)
        editor.apply()
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Flips the auto-correction switch, then saves its new state through a kind-14
            // handler, as if the switch itself had been turned.
            6 -> fragment.binding.siAutoCorrect.let { it.setChecked(!it.getChecked()); onCheckedChangedFor(14, it) }
            15 -> {
                val prefs = fragment.requireContext().appPreferences()
                // These keys read as on when never stored; any other boolean key missing from the
                // file reads as off.
                val defaults = setOf("auto_cap", "show_suggestions", "pref_key_use_double_space_period", "popup_on")
                for ((row, key) in rows(fragment.binding).values) {
                    // The auto-correction row is on only for a stored level of "1", "2" or "3"; a
                    // missing value reads as "" and leaves it off, as does "0".
                    row.setChecked(if (row == fragment.binding.siAutoCorrect) prefs.getString(key, "") in setOf("1", "2", "3") else prefs.getBoolean(key, key in defaults))
                }
            }
        }
    }

    /**
     * A handler for rowKind is needed so that row's key and storage type are used, not this
     * handler's kind.
     */
    private fun onCheckedChangedFor(rowKind: Int, view: SettingItemView) =
        SettingActions(fragment, rowKind).onCheckedChanged(view, view.getChecked())
}

/**
 * SettingFragment's rows that open something: 0 languages, 1 keyboard height, 2 custom input
 * styles (the graph's screens), 3 feedback mail, 4 the store page, 5 share, 6 the privacy policy.
 */
class SettingClickActions(private val fragment: SettingFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        when (kind) {
            0 -> fragment.findNavController().navigate(R.id.languageFragment)
            1 -> fragment.findNavController().navigate(R.id.adjustKeyboardHeightFragment)
            2 -> fragment.findNavController().navigate(R.id.customInputStyleFragment)
            3 -> start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email))))
            4 -> start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            // Wraps the send intent in a chooser so the user picks which app shares the text.
            5 -> start(context, Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName), null))
            6 -> start(context, Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url))))
        }
    }

    /**
     * Catches ActivityNotFoundException, so a tap with no app to handle the intent does nothing.
     */
    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // no app on the device handles it
        }
    }
}

/** SettingFragment's start-up block: the switches show the stored values at once. */
class SettingStartupTask(private val fragment: SettingFragment, private val completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The switches are read only once the view exists, since binding is set by then; otherwise
        // nothing happens.
        if (fragment.view != null) SettingActions(fragment, 15).invoke(null)
    }
}
