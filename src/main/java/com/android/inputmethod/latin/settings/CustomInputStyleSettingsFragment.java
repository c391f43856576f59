package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;

import kotlin.Unit;
import unnamed.AppComponent;
import unnamed.EntryPoints;
import unnamed.LanguageSubtypeStore;
import unnamed.PreferencesEntryPoint;

/**
 * The list of custom input styles (a language with a keyboard layout), each a
 * CustomInputStylePreferenceCompat. The styles are the keyboard's enabled subtypes, saved under
 * "system_subtype" in the app's preferences file (LanguageSubtypeStore's), as RichInputMethodManager reads them.
 */
public class CustomInputStyleSettingsFragment extends Hilt_CustomInputStyleSettingsFragment implements CustomInputStylePreferenceCompat.Listener {

    /** The screen hosting the list (CustomInputStyleFragment): its add button, a style's row. */
    public interface ICustomInputStyleInterface {
        void onAddInputStyle();

        void onSubtypeClick(InputMethodSubtype subtype);
    }

    /**
     * True while a style added to the list (TaskRunner kind 7) has not been saved or cancelled.
     */
    public boolean P0;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = requireContext();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        for (InputMethodSubtype subtype : readStyles()) {
            screen.addPreference(new CustomInputStylePreferenceCompat(context, subtype, this));
        }
        setPreferenceScreen(screen);
    }

    /**
     * A style's row opens its dialog, CustomInputStyleFragmentPreference (the library's own
     * dialogs refuse a preference they do not know).
     */
    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        if (!(preference instanceof CustomInputStylePreferenceCompat)) {
            super.onDisplayPreferenceDialog(preference);
            return;
        }
        CustomInputStyleFragmentPreference dialog = new CustomInputStyleFragmentPreference();
        Bundle args = new Bundle();
        args.putString("key", preference.getKey());
        dialog.setArguments(args);
        dialog.setTargetFragment(this, 0);
        dialog.show(getParentFragmentManager(), CustomInputStyleFragmentPreference.class.getName());
    }

    /** The app's language store, whose subtypes (the default ones until the user picks some) the keyboard reads. */
    private LanguageSubtypeStore store() {
        return (LanguageSubtypeStore) ((AppComponent) EntryPoints.get(requireContext(), PreferencesEntryPoint.class)).languageSubtypeStoreProvider.get();
    }

    public final ArrayList<InputMethodSubtype> readStyles() {
        return new ArrayList<>(store().getSubtypeStore().getSubtypes());
    }

    /** Saves the styles; the store's readers (the Compose style and language screens) read them again. */
    public final void saveStyles(ArrayList<InputMethodSubtype> styles) {
        store().getSubtypeStore().setSubtypes(styles);
        store().getSubtypeChannel().tryEmit(Unit.INSTANCE);
    }

    /** A style whose language and layout the keyboard has already is refused, as the Compose screen refuses it: its row leaves the list. */
    @Override
    public void onSubtypeAdded(CustomInputStylePreferenceCompat pref) {
        P0 = false;
        ArrayList<InputMethodSubtype> styles = readStyles();
        if (LanguageSubtypeStore.hasStyle(styles, pref.getSubtype())) {
            getPreferenceScreen().removePreference(pref);
            return;
        }
        styles.add(pref.getSubtype());
        saveStyles(styles);
    }

    /** A style changed into another one the keyboard has is refused: the row keeps its style. */
    @Override
    public void onSubtypeUpdated(CustomInputStylePreferenceCompat pref) {
        ArrayList<InputMethodSubtype> styles = readStyles();
        int index = styles.indexOf(pref.previousSubtype);
        ArrayList<InputMethodSubtype> others = new ArrayList<>(styles);
        if (index >= 0) {
            others.remove(index);
        }
        if (LanguageSubtypeStore.hasStyle(others, pref.getSubtype())) {
            pref.setSubtype(pref.previousSubtype);
            pref.c();
            return;
        }
        if (index >= 0) {
            styles.set(index, pref.getSubtype());
        } else {
            styles.add(pref.getSubtype());
        }
        saveStyles(styles);
    }

    /**
     * A new style that was cancelled leaves the list; an existing one was removed (the dialog's
     * negative button) and leaves the saved styles too.
     */
    @Override
    public void onEditCancelled(CustomInputStylePreferenceCompat pref) {
        P0 = false;
        getPreferenceScreen().removePreference(pref);
        if (!pref.isNewSubtype()) {
            ArrayList<InputMethodSubtype> styles = readStyles();
            styles.remove(pref.getSubtype());
            saveStyles(styles);
        }
    }

    /**
     * The languages of the keyboard's subtypes (method.xml) and of its styles (a language added
     * on add_language among them), each once.
     */
    @Override
    public CustomInputStylePreferenceCompat.SubtypeLocaleAdapter getSubtypeLocaleAdapter() {
        CustomInputStylePreferenceCompat.SubtypeLocaleAdapter adapter = new CustomInputStylePreferenceCompat.SubtypeLocaleAdapter(requireContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayList<String> locales = new ArrayList<>();
        ArrayList<InputMethodSubtype> subtypes = getKeyboardSubtypes();
        subtypes.addAll(readStyles());
        for (InputMethodSubtype subtype : subtypes) {
            if (!locales.contains(subtype.getLocale())) {
                locales.add(subtype.getLocale());
                adapter.add(new CustomInputStylePreferenceCompat.SubtypeLocaleItem(subtype));
            }
        }
        return adapter;
    }

    /**
     * The keyboard layout sets of the keyboard's subtypes, each once.
     */
    @Override
    public CustomInputStylePreferenceCompat.KeyboardLayoutSetAdapter getKeyboardLayoutSetAdapter() {
        CustomInputStylePreferenceCompat.KeyboardLayoutSetAdapter adapter = new CustomInputStylePreferenceCompat.KeyboardLayoutSetAdapter(requireContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayList<String> layouts = new ArrayList<>();
        for (InputMethodSubtype subtype : getKeyboardSubtypes()) {
            CustomInputStylePreferenceCompat.KeyboardLayoutSetItem item = new CustomInputStylePreferenceCompat.KeyboardLayoutSetItem(subtype);
            if (!layouts.contains(item.layoutSetId)) {
                layouts.add(item.layoutSetId);
                adapter.add(item);
            }
        }
        return adapter;
    }

    /**
     * The subtypes this package's input method declares.
     */
    public final ArrayList<InputMethodSubtype> getKeyboardSubtypes() {
        Context context = requireContext();
        ArrayList<InputMethodSubtype> subtypes = new ArrayList<>();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo imi : imm.getInputMethodList()) {
            if (imi.getPackageName().equals(context.getPackageName())) {
                for (int i = 0; i < imi.getSubtypeCount(); i++) {
                    subtypes.add(imi.getSubtypeAt(i));
                }
            }
        }
        return subtypes;
    }
}
