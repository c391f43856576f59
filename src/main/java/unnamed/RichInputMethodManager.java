package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.List;
import java.util.Locale;

/**
 * The keyboard's view of the system input method manager: this input method's entry and its
 * current subtype. init must run before instance is read.
 */
public final class RichInputMethodManager {
    public static RichInputMethodManager instance;

    public Context context;
    public InputMethodManager inputMethodManager;
    public SubtypeInfo currentSubtype;

    public static void init(Context context) {
        if (instance == null) {
            instance = new RichInputMethodManager();
        }
        instance.context = context.getApplicationContext();
        instance.ensureInitialized();
    }

    public final void ensureInitialized() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    /**
     * This package's entry in the system's input method list, or null when it is not installed as
     * an input method.
     */
    public final InputMethodInfo getInputMethodInfoOfThisIme() {
        for (InputMethodInfo imi : inputMethodManager.getInputMethodList()) {
            if (imi.getPackageName().equals(context.getPackageName())) {
                return imi;
            }
        }
        return null;
    }

    /**
     * The subtype the system reports for this input method, else the first one it declares, else
     * an English QWERTY subtype.
     */
    public final SubtypeInfo getCurrentSubtype() {
        if (currentSubtype != null) {
            return currentSubtype;
        }
        InputMethodInfo imi = getInputMethodInfoOfThisIme();
        InputMethodSubtype subtype = null;
        if (imi != null) {
            InputMethodSubtype systemSubtype = inputMethodManager.getCurrentInputMethodSubtype();
            List<InputMethodSubtype> enabled = inputMethodManager.getEnabledInputMethodSubtypeList(imi, true);
            if (systemSubtype != null && enabled.contains(systemSubtype)) {
                subtype = systemSubtype;
            } else if (!enabled.isEmpty()) {
                subtype = enabled.get(0);
            } else if (imi.getSubtypeCount() > 0) {
                subtype = imi.getSubtypeAt(0);
            }
        }
        if (subtype == null) {
            subtype = new InputMethodSubtype.InputMethodSubtypeBuilder()
                    .setSubtypeLocale("en_US")
                    .setLanguageTag("en-US")
                    .setSubtypeMode("keyboard")
                    .setSubtypeExtraValue("KeyboardLayoutSet=qwerty")
                    .build();
        }
        currentSubtype = new SubtypeInfo(subtype);
        return currentSubtype;
    }

    public final Locale getCurrentSubtypeLocale() {
        return getCurrentSubtype().getLocale();
    }

    public final void onSubtypeChanged(InputMethodSubtype subtype) {
        currentSubtype = subtype != null ? new SubtypeInfo(subtype) : null;
    }
}
