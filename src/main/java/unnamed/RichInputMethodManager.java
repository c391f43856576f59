package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.android.inputmethod.latin.utils.LanguageOnSpacebarUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The keyboard's languages: the subtypes the user has enabled (preference "system_subtype") and
 * the one in use ("select_subtype"), both in AdditionalSubtypeUtils' preference form, and this
 * input method's entry in the system. init must run before the other members are used.
 */
public final class RichInputMethodManager {
    public static final RichInputMethodManager INSTANCE = new RichInputMethodManager();

    public Context context;
    public SharedPreferences prefs;
    public InputMethodManager inputMethodManager;
    public ArrayList<InputMethodSubtype> enabledSubtypes = new ArrayList<>();
    public InputMethodSubtype currentSubtype;
    /**
     * The input method the keyboard's shortcut key (-7) switches to (voice input), or null.
     */
    public InputMethodInfo shortcutInputMethodInfo;

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.initialize();
    }

    /**
     * Adds this input method to the ones the system has enabled. Only an app that may write the
     * secure settings can: any other gets a SecurityException.
     */
    public static void enable(Context context) {
        android.content.ContentResolver resolver = context.getContentResolver();
        String id = new android.content.ComponentName(context, com.android.inputmethod.latin.LatinIME.class).flattenToShortString();
        String enabled = android.provider.Settings.Secure.getString(resolver, android.provider.Settings.Secure.ENABLED_INPUT_METHODS);
        if (enabled != null) {
            for (String entry : enabled.split(":")) {
                if (entry.split(";")[0].equals(id)) {
                    return;
                }
            }
        }
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ENABLED_INPUT_METHODS,
                enabled == null || enabled.isEmpty() ? id : enabled + ":" + id);
    }

    /** Fails when init has not run yet. */
    public final void checkInitialized() {
        if (context == null) {
            throw new RuntimeException("RichInputMethodManager is used before initialization");
        }
    }

    public final void initialize() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The app's preferences file, where its language screens and migrations write.
        prefs = ((PreferencesEntryPoint) EntryPoints.get(context, PreferencesEntryPoint.class)).sharedPreferences();
        refresh();
    }

    /**
     * Reads the enabled subtypes and the one in use again. A saved subtype that is no longer
     * enabled is replaced by the first enabled one, and that choice is saved.
     */
    public final void refresh() {
        enabledSubtypes = loadEnabledSubtypes();
        String saved = prefs.getString("select_subtype", "");
        InputMethodSubtype[] savedSubtypes = AdditionalSubtypeUtils.createAdditionalSubtypesArray(saved);
        currentSubtype = savedSubtypes.length > 0 ? savedSubtypes[0] : null;
        if (!enabledSubtypes.contains(currentSubtype)) {
            currentSubtype = enabledSubtypes.get(0);
            prefs.edit().putString("select_subtype", AdditionalSubtypeUtils.getPrefSubtype(currentSubtype)).apply();
        }
        ArrayList<SubtypeInfo> subtypes = new ArrayList<>();
        for (InputMethodSubtype subtype : enabledSubtypes) {
            subtypes.add(new SubtypeInfo(subtype));
        }
        LanguageOnSpacebarUtils.setEnabledSubtypes(subtypes);
    }

    /**
     * The enabled subtypes, else those of the resource default_system_subtype.
     */
    public final ArrayList<InputMethodSubtype> loadEnabledSubtypes() {
        String prefSubtypes = prefs.getString("system_subtype", "");
        InputMethodSubtype[] subtypes = AdditionalSubtypeUtils.createAdditionalSubtypesArray(prefSubtypes);
        if (subtypes.length == 0) {
            subtypes = AdditionalSubtypeUtils.createAdditionalSubtypesArray(context.getString(R.string.default_system_subtype));
        }
        return new ArrayList<>(Arrays.asList(subtypes));
    }

    /**
     * This package's entry in the system's input method list, or null when it is not installed as
     * an input method.
     */
    public final InputMethodInfo getCurrentInputMethodInfo() {
        for (InputMethodInfo imi : inputMethodManager.getInputMethodList()) {
            if (imi.getPackageName().equals(context.getPackageName())) {
                return imi;
            }
        }
        return null;
    }

    /**
     * True when the user can switch to something else: more than one enabled input method, or
     * more than one enabled language of this one.
     */
    public final boolean hasMultipleEnabled(List<InputMethodInfo> enabledImis, boolean includeAuxiliarySubtypes) {
        return enabledImis.size() > 1 || enabledSubtypes.size() > 1;
    }

    public final SubtypeInfo getCurrentSubtype() {
        return new SubtypeInfo(currentSubtype);
    }

    public final Locale getCurrentSubtypeLocale() {
        return getCurrentSubtype().getLocale();
    }

    /**
     * The enabled subtype after the one in use; after the last, the first.
     */
    public final InputMethodSubtype getNextSubtype() {
        return enabledSubtypes.get((enabledSubtypes.indexOf(currentSubtype) + 1) % enabledSubtypes.size());
    }

    /**
     * Takes the subtype the system switched to when it is one of the enabled ones.
     */
    public final void onSubtypeChanged(InputMethodSubtype subtype) {
        if (subtype != null && enabledSubtypes.contains(subtype)) {
            currentSubtype = subtype;
            prefs.edit().putString("select_subtype", AdditionalSubtypeUtils.getPrefSubtype(subtype)).apply();
        }
    }
}
