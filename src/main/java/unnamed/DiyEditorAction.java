/*
 * Handles an action in the theme editor by picking one outcome from the current editor state. A
 * draft theme only sets the pending pair. When access is unlocked, unsaved edits launch a save
 * coroutine and otherwise the match callback gets the theme snapshot. When access is locked, the
 * mismatch callback runs.
 */
package unnamed;

import android.view.View;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

public final class DiyEditorAction implements ActionCallback {

    public final SettingsViewModel2 viewModel;
    public final View rootView;
    public final ScopeOwner lifecycleScope;
    public final BooleanCallback onMatch;
    public final ActionCallback onMismatch;

    public final ValueHolder editorState;
    public final AutoCorrectionHandler pendingState;

    public final DiyThemeViewModel saveTemplate;

    public DiyEditorAction(SettingsViewModel2 settingsViewModel, View view,
                           ScopeOwner scope, BooleanCallback onSaved,
                           ActionCallback onSaveUnavailable,
                           ValueHolder diyThemeViewState,
                           AutoCorrectionHandler mutableDiyThemeState,
                           DiyThemeViewModel diyThemeViewModel) {

        this.viewModel = settingsViewModel;
        this.rootView = view;
        this.lifecycleScope = scope;

        this.onMatch = onSaved;
        this.onMismatch = onSaveUnavailable;

        this.editorState = diyThemeViewState;
        this.pendingState = mutableDiyThemeState;

        this.saveTemplate = diyThemeViewModel;
    }

    @Override
    public final Object invoke() {
        ValueHolder state = this.editorState;

        DiyTheme diyTheme = ((DiyThemeViewState) state.getValue()).entity;
        // The draft check comes before the unlock check, so a draft theme sets only the pending
        // pair and calls neither callback.
        if (diyTheme != null && diyTheme.status == ThemeStatus.Draft) {
            this.pendingState.setValue(new ValuePair(Boolean.TRUE, Boolean.TRUE));
        } else if (((Boolean) viewModel.accessState.unlocked.getValue()).booleanValue()) {
            DiyThemeViewState dtState = (DiyThemeViewState) state.getValue();
            // Edits count as unsaved when the edited value is not equal to the current one; a save
            // then runs, and neither callback fires.
            if (!dtState.diyValue.equals(dtState.currentDiyValue)) {
                View view = this.rootView;
                DiyKeyboardView keyboardView = (DiyKeyboardView) view.findViewById(R.id.diy_keyboard_view);

                LaunchScope launchScope = ComposeLayoutHelper.lifecycleScopeOf(this.lifecycleScope);
                Dispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                // The save block is launched in the lifecycle scope on the main immediate
                // dispatcher and is given the keyboard view found in the root view.
                CoroutineLaunch.launch(launchScope, MainDispatcherHolder.INSTANCE.immediate, null,
                        new DiyThemeSaveBlock(this.saveTemplate, keyboardView, null, (byte) 1), 2);
                return UnitValue.INSTANCE;
            }

            DiyTheme thm = ((DiyThemeViewState) state.getValue()).entity;
            // The entity is read again from the holder, so with no entity the match callback
            // receives null.
            ThemeSnapshot swatchFlow = thm != null ? thm.snapshot() : null;

            onMatch.invoke(swatchFlow);
        } else {
            // Runs only when there is no draft and access is still locked.
            onMismatch.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
