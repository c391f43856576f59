/*
 * Composes one lazy-list card and keeps two remembered objects: the position callback and the
 * click task. It hands both, with the icon, title and description, to SettingsDialog.SettingsItem.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home list's main card (key 1): making a keyboard. Its click enables the keyboard when it is
 * not enabled and opens make_keyboard (HomeScreenTask kind 0, which shows the keyboard prompt when
 * enabling fails); like the other cards it reports its size to the tracker.
 */
public final class MainSettingsItem implements ComposableLambda2 {
    /**
     * A new tracker instance makes the remembered PositionCallback be rebuilt.
     */
    public final PositionTracker tracker;
    public final ScreenLogger logger;
    public final State keyboardEnabled;
    public final Context context;
    /**
     * Passed only into HomeScreenTask; a changed value rebuilds that task.
     */
    public final Function2Adapter onNavigate;
    public final MutableState showPrompt;

    public MainSettingsItem(PositionTracker tracker, ScreenLogger logger, State keyboardEnabled, Context context, Function2Adapter onNavigate, MutableState showPrompt) {
        this.tracker = tracker;
        this.logger = logger;
        this.keyboardEnabled = keyboardEnabled;
        this.context = context;
        this.onNavigate = onNavigate;
        this.showPrompt = showPrompt;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LazyItemScope scope = (LazyItemScope) first;
        ComposerOps composer = (ComposerOps) second;
        int intValue = (Integer) third;
        // Throws NullPointerException on a null scope; the scope is not otherwise used.
        scope.getClass();
        // Runs the body unless the composer, given bits of the third argument, reports it may
        // skip.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Marks a remembered slot that holds nothing yet.
            Object sentinel = ComposeDefaults.EMPTY;
            Modifier padded = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, 6.0F, 0.0F, 2);
            boolean changed = composer.changedInstance(tracker);
            Object value = composer.rememberedValue();
            // The callback is rebuilt only on a new tracker or an empty slot; otherwise the stored
            // one is reused.
            if (changed || value == sentinel) {
                value = new PositionCallback(tracker, (byte) 5);
                composer.updateRememberedValue(value);
            }
            Modifier tracked = androidx.compose.ui.layout.a.d(padded, (BooleanCallback) value);
            // The card color is the current ColorScheme's background at alpha 0.6, drawn on the
            // shared card shape.
            Modifier background = androidx.compose.foundation.a.b(tracked, ColorAlpha.withAlpha(0.6F, ContentColorValue.background((ColorScheme) composer.consume(LocalContentColor.LOCAL))), ShapeDefaults.cardShape);
            String title = ComposeUiHelpers.stringResource(R.string.home_make_keyboard_title, composer);
            String description = ComposeUiHelpers.stringResource(R.string.make_your_own_keyboard, composer);
            // Uses | rather than ||, so every changed check runs on each composition whatever the
            // earlier ones return.
            boolean clickChanged = composer.changedInstance(logger) | composer.changedInstance(context) | composer.changed(onNavigate) | composer.changed(keyboardEnabled) | composer.changed(showPrompt);
            Object action = composer.rememberedValue();
            // When none of the five inputs changed, the same HomeScreenTask instance is passed
            // again.
            if (clickChanged || action == sentinel) {
                action = new HomeScreenTask(logger, context, onNavigate, keyboardEnabled, showPrompt);
                composer.updateRememberedValue(action);
            }
            // HomeScreenTask goes in as the no-argument click handler, hence the cast to
            // Function0.
            SettingsDialog.SettingsItem(background, R.drawable.ic_home_make_keyboard, title, description, false, false, false, null, (Function0) action, composer, 24576, 224);
        } else {
            // On a skip, the composer keeps what this group emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
