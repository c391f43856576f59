package com.android.inputmethod.latin.settings;

import android.view.inputmethod.InputMethodSubtype;

/**
 * The dialog reads and writes the edited subtype only through this interface.
 */
public interface CustomInputStylePrefInterface {
    /**
     * Returns true if this subtype is new, i.e. has not been added yet.
     */
    boolean isNewSubtype();

    /**
     * Returns the subtype this preference wraps.
     */
    InputMethodSubtype getSubtype();

    /**
     * Sets the subtype this preference wraps.
     */
    void setSubtype(InputMethodSubtype subtype);

    /**
     * Called after a new subtype has been set from the dialog.
     */
    void c();
}
