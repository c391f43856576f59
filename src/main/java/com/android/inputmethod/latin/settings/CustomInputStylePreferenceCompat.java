package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.preference.DialogPreference;

import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;
import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * Preference for one custom input style. A null subtype marks the entry for adding a style that
 * has not been saved yet.
 */
public final class CustomInputStylePreferenceCompat extends DialogPreference implements DialogInterface.OnCancelListener,
        CustomInputStylePrefInterface {

    public interface Listener {
        /**
         * The positive button for a subtype was clicked.
         */
        void onSubtypeAdded(CustomInputStylePreferenceCompat pref);

        /**
         * The positive button for a subtype was clicked.
         */
        void onSubtypeUpdated(CustomInputStylePreferenceCompat pref);

        /**
         * The negative button for a subtype was clicked or the dialog was cancelled.
         */
        void onEditCancelled(CustomInputStylePreferenceCompat pref);

        /**
         * Returns the list of subtype locales that are available for choosing from in the
         * spinner selector.
         */
        SubtypeLocaleAdapter getSubtypeLocaleAdapter();

        /**
         * Returns the list of keyboard layout sets that are available for choosing from in the
         * spinner selector.
         */
        KeyboardLayoutSetAdapter getKeyboardLayoutSetAdapter();
    }

    /**
     * Items sort by locale code only, so display names never affect order. A non-item argument
     * throws ClassCastException.
     */
    public static final class SubtypeLocaleItem implements Comparable {
        public final String locale;
        public final String displayName;
        public SubtypeLocaleItem(final InputMethodSubtype subtype) {
            this.locale = subtype.getLocale();
            // The display name is localized to the locale of the current resources configuration.
            this.displayName = SubtypeLocaleUtils.getLocaleDisplayName(locale, SubtypeLocaleUtils.resources.getConfiguration().locale);
        }

        @Override
        public final int compareTo(Object o) {
            final SubtypeLocaleItem another = (SubtypeLocaleItem) o;
            return locale.compareTo(another.locale);
        }

        /** Items of one locale are equal, so the dialog's spinner finds the style's own language. */
        @Override
        public final boolean equals(Object o) {
            return o instanceof SubtypeLocaleItem && locale.equals(((SubtypeLocaleItem) o).locale);
        }

        @Override
        public final int hashCode() {
            return locale.hashCode();
        }

        @Override
        public final String toString() {
            return displayName;
        }
    }

    public static final class KeyboardLayoutSetItem {
        public final String layoutSetId;
        public final String layoutSetName;

        public KeyboardLayoutSetItem(final InputMethodSubtype subtype) {
            // Holds the layout set name, which is the id passed to createAdditionalSubtype.
            this.layoutSetId = SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype);
            this.layoutSetName = SubtypeLocaleUtils.getKeyboardLayoutSetDisplayName(
                    SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype));
        }

        /** Items of one layout set are equal, so the dialog's spinner finds the style's own layout. */
        @Override
        public final boolean equals(Object o) {
            return o instanceof KeyboardLayoutSetItem && layoutSetId.equals(((KeyboardLayoutSetItem) o).layoutSetId);
        }

        @Override
        public final int hashCode() {
            return layoutSetId.hashCode();
        }

        @Override
        public final String toString() {
            return layoutSetName;
        }
    }

    public static final class SubtypeLocaleAdapter extends ArrayAdapter<SubtypeLocaleItem> {
        public SubtypeLocaleAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }
    }

    public static final class KeyboardLayoutSetAdapter extends ArrayAdapter<KeyboardLayoutSetItem> {
        public KeyboardLayoutSetAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }
    }

    public final CustomInputStyleSettingsFragment fragment;
    @Nullable
    public InputMethodSubtype subtype;
    @Nullable
    public InputMethodSubtype previousSubtype;

    public CustomInputStylePreferenceCompat(final Context context,
            @Nullable final InputMethodSubtype subtype, final CustomInputStyleSettingsFragment fragment) {
        super(context, null /* attrs */);
        setDialogLayoutResource(R.layout.additional_subtype_dialog);
        setPersistent(false);
        this.fragment = fragment;
        // Runs last, so a null subtype yields the new-entry state from the start.
        setSubtype(subtype);
    }

    /**
     * Returns null if this has no subtype.
     */
    @Nullable
    @Override
    public final InputMethodSubtype getSubtype() {
        return subtype;
    }

    /**
     * Sets the subtype this preference wraps.
     */
    @Override
    public final void setSubtype(@Nullable InputMethodSubtype subtype) {
        // Always records the value being replaced, including null.
        previousSubtype = this.subtype;
        setIconSpaceReserved(false);
        this.subtype = subtype;
        // Every unsaved entry uses the add_style text and the same fixed string subtype_pref_new.
        if (subtype == null) {
            setTitle(null);
            setDialogTitle(getContext().getString(R.string.add_style));
            setKey("subtype_pref_new");
        } else {
            final String subtypeSummary = SubtypeLocaleUtils.getSubtypeDisplayName(subtype);
            setTitle(subtypeSummary);
            setDialogTitle(subtypeSummary);
            // Example: locale en_US with layout set qwerty gives subtype_pref_en_US_qwerty, so
            // entries sharing locale and layout set share this value.
            setKey("subtype_pref_" + subtype.getLocale() + "_" + SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype));
        }
    }

    /**
     * Returns true if this subtype is new, i.e. has not been added yet.
     */
    @Override
    public final boolean isNewSubtype() {
        return subtype == null;
    }

    /**
     * A subtype was set from the dialog: the list shows its new title.
     */
    @Override
    public final void c() {
        notifyChanged();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only a not-yet-added entry notifies the fragment when cancelled.
        if (subtype == null) {
            fragment.onEditCancelled(this);
        }
    }

    /**
     * Saves the preference state to a Parcelable.
     */
    public static final class SavedState extends Preference.BaseSavedState {
        public InputMethodSubtype subtype;

        /**
         * Reads only the base state. createFromParcel reads the subtype right after, matching the
         * write order.
         */
        public SavedState(Parcel source) {
            super(source);
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the base state, so it must be read back last.
            dest.writeParcelable(subtype, 0 /* flags */);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                final SavedState ss = new SavedState(source);
                ss.subtype = source.readParcelable(null);
                return ss;
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
