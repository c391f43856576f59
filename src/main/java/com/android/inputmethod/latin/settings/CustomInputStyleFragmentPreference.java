/*
 * Builds and drives the dialog that adds, edits or removes a custom input style made of a locale
 * and a keyboard layout set. onAttach takes the target fragment as listener. onCreateDialog
 * assembles the dialog from the base class's private title, icon, button and message fields read
 * by reflection. It binds the view before onPrepareDialogBuilder, so the spinners filled from the
 * listener's adapters exist when the current style is preselected. Clicks and cancels go back to
 * the listener, which has to be attached before binding because its adapters are read there.
 */
package com.android.inputmethod.latin.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BasePreferenceDialogFragment;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.ThrowHelper;

/**
 * Displays the Custom Input Styles UI for adding Custom Input Styles in this IME.
 */
public class CustomInputStyleFragmentPreference extends BasePreferenceDialogFragment {

    /**
     * Set in onAttach only when the target fragment implements the listener interface, and cleared
     * in onDetach.
     */
    @Nullable
    public CustomInputStylePreferenceCompat.Listener listener = null;
    /**
     * Filled from the edited preference in onPrepareDialogBuilder; the positive branch of onClick
     * reads it.
     */
    @Nullable
    public CustomInputStylePrefInterface prefInterface = null;

    /**
     * Bound in onBindDialogView, then read by onPrepareDialogBuilder and onClick, so binding has
     * to come first.
     */
    public Spinner localeSpinner;
    public Spinner layoutSetSpinner;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any other kind of target leaves listener null.
        if (findTargetFragment(true) instanceof CustomInputStylePreferenceCompat.Listener) {
            listener = (CustomInputStylePreferenceCompat.Listener) findTargetFragment(true);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the preference key from the arguments so onRestoreState can rebuild them.
        outState.putString("key", requireArguments().getString("key"));
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // A fresh bundle holding only the saved key replaces any earlier arguments.
        Bundle bundle = new Bundle();
        bundle.putString("key", savedInstanceState.getString("key"));
        setArguments(bundle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle base) {
        try {
            // Sets the base class's U0 field to BUTTON_NEGATIVE before the dialog exists; onClick
            // later overwrites it with the pressed button.
            Field clickedButton = BasePreferenceDialogFragment.class.getDeclaredField("U0");
            clickedButton.setAccessible(true);
            clickedButton.set(this, Dialog.BUTTON_NEGATIVE);
            // Title, icon and button texts live in private base-class fields; they are read here
            // and copied into the builder's params.
            Field dialogTitle = BasePreferenceDialogFragment.class.getDeclaredField("O0");
            dialogTitle.setAccessible(true);
            Field dialogIcon = BasePreferenceDialogFragment.class.getDeclaredField("T0");
            dialogIcon.setAccessible(true);
            Field positiveText = BasePreferenceDialogFragment.class.getDeclaredField("P0");
            positiveText.setAccessible(true);
            Field negativeText = BasePreferenceDialogFragment.class.getDeclaredField("Q0");
            negativeText.setAccessible(true);
            DialogBuilder builder = new DialogBuilder(this.requireContext(), R.style.addCustomSubtypeDialog);
            DialogParams params = (DialogParams) builder.params;
            params.title = (CharSequence) dialogTitle.get(this);
            params.icon = (Drawable) dialogIcon.get(this);
            builder.setPositiveButton((CharSequence) positiveText.get(this), this);
            params.negativeButtonText = (CharSequence) negativeText.get(this);
            params.negativeButtonListener = this;

            Field messageView = BasePreferenceDialogFragment.class.getDeclaredField("R0");
            messageView.setAccessible(true);

            // Throws if the fragment has no context, before any inflation is tried.
            requireContext();
            int layoutResId = dialogLayoutResId;
            View contentView;
            // A layout id of 0 means no custom view, so the dialog shows the message read from R0
            // instead.
            if (layoutResId == 0) {
                contentView = null;
            } else {
                LayoutInflater inflater = this.layoutInflater;
                // The inflater is made once through onGetLayoutInflater and cached for later
                // dialogs.
                if (inflater == null) {
                    inflater = onGetLayoutInflater(null);
                    this.layoutInflater = inflater;
                }
                contentView = inflater.inflate(layoutResId, null);
            }
            if (contentView != null) {
                onBindDialogView(contentView);
                params.view = contentView;
            } else {
                params.message = (CharSequence) messageView.get(this);
            }
            // May replace the button texts and listeners set above, depending on whether the style
            // is new.
            onPrepareDialogBuilder(builder);
            // Create the dialog
            Dialog dialog = builder.create();
            // The private f0 method decides whether requestInputMethod is run on the new dialog.
            Method needInputViewMethod = BasePreferenceDialogFragment.class.getDeclaredMethod("f0");
            needInputViewMethod.setAccessible(true);
            Class[] classes = {Dialog.class};
            Method requestInputMethodMethod = BasePreferenceDialogFragment.class.getDeclaredMethod("requestInputMethod", classes);
            requestInputMethodMethod.setAccessible(true);
            if ((boolean) needInputViewMethod.invoke(this)) {
                requestInputMethodMethod.invoke(this, dialog);
            }
            return dialog;
        } catch (NoSuchFieldException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any reflective lookup or access failure goes to ThrowHelper.throwRuntime; null is
            // returned only if that call comes back.
            ThrowHelper.throwRuntime(e);
        }
        return null;
    }

    @Override
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);
        localeSpinner = view.findViewById(R.id.subtype_locale_spinner);

        // Each spinner's entries are the items in the adapter the listener supplies.
        localeSpinner.setAdapter(listener.getSubtypeLocaleAdapter());
        layoutSetSpinner = view.findViewById(R.id.keyboard_layout_set_spinner);

        layoutSetSpinner.setAdapter(listener.getKeyboardLayoutSetAdapter());
    }

    /**
     * Closing needs no work here, because results are handled in onClick and onCancel.
     */
    @Override
    public final void onDialogClosed(boolean positiveResult) {
    }

    @Override
    public final void onPrepareDialogBuilder(DialogBuilder builder) {
        DialogParams innerContext = (DialogParams) builder.params;
        // Routes a cancel by back press or outside touch to onCancel on this fragment.
        innerContext.cancelable = true;
        innerContext.onCancelListener = this;

        // A preference of another type leaves prefInterface as it was; if it is still null, no
        // buttons are set here.
        if (getPreference() instanceof CustomInputStylePrefInterface) {
            prefInterface = (CustomInputStylePrefInterface) getPreference();
        }

        if (prefInterface != null) {
            // A new style gets Add and Cancel. An existing one gets Save, neutral Cancel and
            // Remove on the negative button, which onClick reports through onEditCancelled.
            if (prefInterface.isNewSubtype()) {
                builder.setPositiveButtonRes(R.string.add, this);
                builder.setNegativeButtonRes(android.R.string.cancel, this);
            } else {
                builder.setPositiveButtonRes(R.string.save, this);
                builder.setNeutralButtonRes(android.R.string.cancel, this);
                builder.setNegativeButtonRes(R.string.remove, this);

                // These items match spinner entries by locale and by layout set id through their
                // equals methods.
                final CustomInputStylePreferenceCompat.SubtypeLocaleItem selectedLocaleItem =
                        new CustomInputStylePreferenceCompat.SubtypeLocaleItem(prefInterface.getSubtype());
                final CustomInputStylePreferenceCompat.KeyboardLayoutSetItem selectedKeyboardLayoutSetItem =
                        new CustomInputStylePreferenceCompat.KeyboardLayoutSetItem(prefInterface.getSubtype());
                // Stops at the first equal entry, for example index 1 for a style in fr among
                // en_US, fr, de; with no match the spinner keeps its default selection.
                for (int i = 0, count = localeSpinner.getAdapter().getCount(); i < count; i++) {
                    if (localeSpinner.getItemAtPosition(i).equals(selectedLocaleItem)) {
                        localeSpinner.setSelection(i);
                        break;
                    }
                }
                for (int i = 0, count = layoutSetSpinner.getAdapter().getCount(); i < count; i++) {
                    if (layoutSetSpinner.getItemAtPosition(i).equals(selectedKeyboardLayoutSetItem)) {
                        layoutSetSpinner.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only a new style's cancel is reported; cancelling the edit of an existing style changes
        // nothing.
        final CustomInputStylePrefInterface pref = getPreference() instanceof CustomInputStylePrefInterface ? (CustomInputStylePrefInterface) getPreference() : null;
        if (pref != null && pref.isNewSubtype() && getPreference() instanceof CustomInputStylePreferenceCompat) {
            listener.onEditCancelled((CustomInputStylePreferenceCompat) getPreference());
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Records the pressed button in the base class's U0 field before dispatching on it.
        U0 = which;
        // The neutral button has no case, so it only closes the dialog.
        switch (which) {
            case Dialog.BUTTON_NEGATIVE:
                listener.onEditCancelled((CustomInputStylePreferenceCompat) getPreference());
                break;
            case Dialog.BUTTON_POSITIVE:
                // Read before setSubtype, because for CustomInputStylePreferenceCompat a set
                // subtype makes isNewSubtype false; this keeps the add-or-update choice tied to
                // the state before saving.
                final boolean wasNewSubtype = prefInterface.isNewSubtype();

                final CustomInputStylePreferenceCompat.SubtypeLocaleItem localeItem =
                        (CustomInputStylePreferenceCompat.SubtypeLocaleItem) localeSpinner.getSelectedItem();
                final CustomInputStylePreferenceCompat.KeyboardLayoutSetItem layoutItem =
                        (CustomInputStylePreferenceCompat.KeyboardLayoutSetItem) layoutSetSpinner.getSelectedItem();

                // The spinners' selected items supply the locale and the layout set id.
                InputMethodSubtype subtype = AdditionalSubtypeUtils.createAdditionalSubtype(
                        localeItem.locale, layoutItem.layoutSetId, true, true);

                prefInterface.setSubtype(subtype);
                // Lets the preference refresh so the list shows the new title.
                prefInterface.c();
                if (!wasNewSubtype) {
                    listener.onSubtypeUpdated((CustomInputStylePreferenceCompat) getPreference());
                } else {
                    listener.onSubtypeAdded((CustomInputStylePreferenceCompat) getPreference());
                }
                break;
        }
    }
}
