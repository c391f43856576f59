/*
 * Two composables for a custom input style screen. StyleSection lays out a list row whose title,
 * leading and trailing slots are remembered lambdas over the given text and callbacks.
 * CustomInputStyleScreen resolves a view model, remembers a coroutine scope and shows a scaffold.
 * The scaffold's top bar uses the dismiss callback and the current view, and its body uses the
 * view model, the confirm callback and the scope. The screen then records a screen-tracking event.
 * Each function registers a restart lambda that carries its arguments.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class CustomInputStyleKt {
    /**
     * When the body runs, the row gets EmptyModifier, and that same modifier is handed to the
     * restart lambda; when the group is skipped, the modifier argument is passed on unchanged.
     */
    public static final void StyleSection(final String title, Modifier modifier, final ActionCallback leadingAction, final ActionCallback trailingAction, Composer composer, int i) {
        composer.startRestartGroup(954276437);
        int changed = i | (composer.changed(title) ? 4 : 2) | 48 | (composer.changedInstance(leadingAction) ? 256 : 128) | (composer.changedInstance(trailingAction) ? 2048 : 1024);
        Modifier resultModifier;
        // shouldExecute decides from the packed change flags whether to run the body or skip the
        // whole group.
        if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            ComposableLambda titleContent = ComposeCalls.rememberComposableLambda(1273626129, new TitleLambda(title, (byte) 2), composer);
            ComposableLambda leadingContent = ComposeCalls.rememberComposableLambda(583794639, new LeadingLambda(leadingAction, (byte) 5), composer);
            ComposableLambda trailingContent = ComposeCalls.rememberComposableLambda(-1418135546, new TrailingLambda(trailingAction, (byte) 0), composer);
            Modifier defaultModifier = EmptyModifier.INSTANCE;
            ListRowKt.ListRow(titleContent, defaultModifier, leadingContent, trailingContent, 0.0f, null, null, composer, 3510, 240);
            resultModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SectionRestartLambda(title, resultModifier, leadingAction, trailingAction, i, (byte) 1));
        }
    }


    public static final void CustomInputStyleScreen(final int i, Composer composer, final ActionCallback onDismiss, final ActionCallback onConfirm, CustomInputStyleViewModel viewModel) {
        CustomInputStyleViewModel customInputStyleViewModel;
        composer.startRestartGroup(1430898864);
        int changed = i | (composer.changedInstance(onDismiss) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | 128;
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.startDefaults();
            // If the caller's flags mark the defaults as already resolved and the composer's
            // defaults are still valid, the passed view model is kept; otherwise one is obtained
            // from the store owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                customInputStyleViewModel = viewModel;
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // No view model can be obtained without a store owner, so the error is reported
                // through illegalState and nothing is rendered.
                if (owner == null) {
                    ContinuationChecks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = SnapshotHelpers.defaultFactory(owner, composer);
                composer.startReplaceGroup(1729797275);
                // Owners that supply default creation extras pass them to the factory; any other
                // owner gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(CustomInputStyleViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                // Closes the two replace groups in reverse order of opening, inner first.
                composer.endReplaceGroup();
                customInputStyleViewModel = (CustomInputStyleViewModel) created;
            }

            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            // The scope is created only while the slot is empty, so it stays the same instance
            // across recompositions of this screen.
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = CustomInputStyleNames.createCompositionScope(composer);
                composer.updateRememberedValue(remembered);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) remembered;

            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());

            PurchaseComposables.scaffold(null, ComposeCalls.rememberComposableLambda(1627809396, new TopBarLambda(onDismiss, view, (byte) 6), composer), null, null, null, 0, 0L, 0L, null, ComposeCalls.rememberComposableLambda(421075455, new StyleContentLambda(customInputStyleViewModel, onConfirm, coroutineScope, (byte) 0), composer), composer, 805306416, 509);
            ScreenTracking.trackScreen("CustomInputStyleScreen", null, composer, 6);

        } else {
            composer.skipToGroupEnd();
            customInputStyleViewModel = viewModel;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda carries the resolved view model along with the original flags.
            updateScope.updateScope(new ScreenRestartLambda(onDismiss, onConfirm, customInputStyleViewModel, i));
        }
    }
}
