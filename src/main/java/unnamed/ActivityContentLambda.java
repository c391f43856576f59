/*
 * Composable content for MainComposeActivity, with its behavior chosen by the mode byte. Mode 0
 * renders ThemeContainer and puts inside it a new instance of this class built with mode 1,
 * passing on the same activity, state and mutable state. Any other mode fills the screen with a
 * SurfaceBox colored from MainScreenColors.LOCAL, shows MainScreenContentLambda in it, and
 * launches two ComposeActivityCollector effects. Both branches call skipGroup when shouldRun says
 * there is nothing to redo.
 */
package unnamed;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;
import kotlin.Unit;

public final class ActivityContentLambda implements SuspendFunction2 {
    /**
     * 0 selects the theme wrapper and every other value selects the screen body, so the nested
     * instance built with 1 always renders the body.
     */
    public final byte mode;
    public final MainComposeActivity activity;
    public final UiState state;
    public final androidx.compose.runtime.MutableState scope;

    public ActivityContentLambda(MainComposeActivity mainComposeActivity, UiState uiState, androidx.compose.runtime.MutableState autoCorrectionHandler, byte mode) {
        this.mode = mode;
        this.activity = mainComposeActivity;
        this.state = uiState;
        this.scope = autoCorrectionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        UiComposer composer = (UiComposer) obj;
        int changedFlags = (Integer) changed;
        Unit unit = UnitValue.INSTANCE;
        androidx.compose.runtime.MutableState handler = this.scope;
        UiState uiState = this.state;
        MainComposeActivity mainComposeActivity = this.activity;
        switch (this.mode) {
            case 0:
                int defaultFlag = MainComposeActivity.DEFAULT_FLAG;
                // Bit 0 of changedFlags, and whether bits 0–1 equal 2, go to shouldRun; when it
                // returns false, skipGroup keeps the earlier output instead of recomposing.
                if (composer.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
                    byte b = 1;
                    // Passing mode 1 sends the inner lambda to the default branch, so the theme
                    // wraps the surface and screen content.
                    ThemeContainer.render(false, false, ColorPreviewRow.composableLambda(-2065765675, new ActivityContentLambda(mainComposeActivity, uiState, handler, b), (ComposerHandle) composer), composer, 384);
                } else {
                    composer.skipGroup();
                }
                break;
            default:
                int defaultFlag2 = MainComposeActivity.DEFAULT_FLAG;
                if (composer.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
                    SurfaceBox.render(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null,
                            ((MainScreenColors) composer.read(MainScreenColors.LOCAL)).surfaceColor, 0L, 0.0f,
                            ColorPreviewRow.composableLambda(772273904, new MainScreenContentLambda(uiState, handler, (byte) 12), (ComposerHandle) composer), composer, 12582918, 122);
                    boolean activityChanged = composer.changed(mainComposeActivity);
                    Object remembered = composer.storedValue();
                    // The collector is rebuilt only on first composition (stored value is EMPTY)
                    // or when a different activity is passed in; otherwise the stored instance is
                    // handed to the effect again.
                    if (activityChanged || remembered == ComposerDefaults.EMPTY) {
                        remembered = new ComposeActivityCollector(mainComposeActivity, handler, (byte) 0);
                        composer.storeValue(remembered);
                    }
                    Effects.launch(composer, remembered, unit);
                    // Same remember-or-create step for the second collector, which differs only in
                    // being built with mode 1 instead of 0.
                    boolean activityChanged2 = composer.changed(mainComposeActivity);
                    Object remembered2 = composer.storedValue();
                    if (activityChanged2 || remembered2 == ComposerDefaults.EMPTY) {
                        remembered2 = new ComposeActivityCollector(mainComposeActivity, handler, (byte) 1);
                        composer.storeValue(remembered2);
                    }
                    Effects.launch(composer, remembered2, unit);
                } else {
                    composer.skipGroup();
                }
        }
        // Unit is returned whether the body ran or was skipped.
        return unit;
    }
}
