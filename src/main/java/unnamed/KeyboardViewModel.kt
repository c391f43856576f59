package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The home screen's keyboard state (pa4 in SettingsDialog.HomeScreen): Z whether this app's
 * keyboard is enabled in the system, b0 whether it is the selected one, U whether ads show (the
 * top bar's purchase button). The first two are read again whenever the system's input method
 * settings change.
 */
class KeyboardViewModel(val context: Context, appAdsManager: AppAdsManager) : ViewModel() {
    private val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    val Z: StateFlow<Boolean> = inputMethodSetting { UncachedInputMethodManagerUtils.isThisImeEnabled(context, inputMethodManager) }

    val b0: StateFlow<Boolean> = inputMethodSetting { UncachedInputMethodManagerUtils.isThisImeCurrent(context, inputMethodManager) }

    val U: StateFlow<Boolean> = appAdsManager.adsEnabled

    private fun inputMethodSetting(read: () -> Boolean): StateFlow<Boolean> = callbackFlow {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                trySend(read())
            }
        }
        val resolver = context.contentResolver
        resolver.registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS), false, observer)
        resolver.registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.DEFAULT_INPUT_METHOD), false, observer)
        trySend(read())
        awaitClose { resolver.unregisterContentObserver(observer) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), read())
}

typealias pa4 = KeyboardViewModel
