package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

/**
 * androidx's PreferenceDialogFragmentCompat under the names its subclasses read (some by
 * reflection): the dialog's title O0, icon T0, button texts P0/Q0, message R0 and layout, the
 * pressed button U0, f0 whether the dialog needs the input method, taken from the dialog
 * preference when the fragment is created.
 */
public abstract class BasePreferenceDialogFragment extends PreferenceDialogFragmentCompat {
    public int U0;
    private CharSequence O0;
    private Drawable T0;
    private CharSequence P0;
    private CharSequence Q0;
    private CharSequence R0;
    public int dialogLayoutResId;
    public LayoutInflater layoutInflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        super.onCreate(savedInstanceState);
        DialogPreference preference = getPreference();
        O0 = preference.getDialogTitle();
        T0 = preference.getDialogIcon();
        P0 = preference.getPositiveButtonText();
        Q0 = preference.getNegativeButtonText();
        R0 = preference.getDialogMessage();
        dialogLayoutResId = preference.getDialogLayoutResource();
    }

    /** Called with the saved state before the fragment is created again. */
    public void onRestoreState(Bundle savedInstanceState) {
    }

    /** The fragment that showed this dialog (the preference list). */
    public final Fragment findTargetFragment(boolean strict) {
        return getTargetFragment();
    }

    /** The custom views hold no text field, so the dialog needs no input method. */
    private boolean f0() {
        return false;
    }

    private void requestInputMethod(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /** Sets the builder's buttons and state before the dialog is made. */
    public void onPrepareDialogBuilder(DialogBuilder builder) {
    }
}
