/*
 * Bridges the settings fragment's callbacks to app code. A saved subtype is stored through the
 * repository in a coroutine on the given scope, and a dismissal runs the function held in the
 * locale field.
 */
package unnamed;

import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;

/**
 * Custom input style listener for IME settings.
 */
public final class CustomInputStyleListener implements CustomInputStyleSettingsFragment.ICustomInputStyleInterface {
    public final NoArgFunction locale;
    public final CoroutineScopeRef scope;
    public final SubtypeRepository repository;

    public CustomInputStyleListener(NoArgFunction onDismiss, CoroutineScopeRef scope, SubtypeRepository repository) {
        this.locale = onDismiss;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final void onSubtypeSaved(InputMethodSubtype subtype) {
        // Calling getClass() fails with a NullPointerException on a null subtype before anything
        // is launched.
        subtype.getClass();
        // Wraps the subtype with false and four empty strings, then launches the repository work
        // as a block tagged 20.
        SubtypeEntry entry = new SubtypeEntry(subtype, false, "", "", "", "");
        SuspendBlock block = new SuspendBlock(this.repository, entry, null, (byte) 20);

        Coroutines.launch(this.scope, null, null, block, 3);
    }

    @Override
    public final void onInputStyleDismissed() {
        this.locale.invoke();
    }
}
