package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.lifecycle.ViewModelProvider;

import com.dalriro.keyboard.keyscafe.newUI.MainComposeActivity;

import kotlin.jvm.functions.Function2;

/**
 * Composable bodies; the kind picks the body. Kind 4 is the main screen's content: the route host
 * with the graph of MultiRouteLambda kind 0, starting at the splash route (which opens home), on a
 * controller kept for the life of the composition, with the activity's crash reporter provided to
 * the screens (nm7.b). A deep link in the activity's intent opens its route instead.
 */
public final class EventListener implements Function2<Object, Object, Object> {
    public final Object capture;
    public final byte kind;

    public EventListener(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        MainComposeActivity activity = (MainComposeActivity) capture;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Object empty = Composer.Companion.getEmpty();
        Object navController = composer.rememberedValue();
        if (navController == empty) {
            navController = new Navigator(activity);
            composer.updateRememberedValue(navController);
        }
        // The screens log to the activity's crash reporter, through the graph and the local nm7.b.
        ScreenLogger reporter = (ScreenLogger) activity.getCrashlyticsHelper();
        Object graph = composer.rememberedValue();
        if (graph == empty) {
            SettingsViewModel settingsViewModel = new ViewModelProvider(activity).get(SettingsViewModel.class);
            graph = new MultiRouteLambda(navController, activity, new PreferenceStore(activity), settingsViewModel, activity.getMainViewModel(), reporter, (byte) 0);
            composer.updateRememberedValue(graph);
        }
        final Navigator controller = (Navigator) navController;
        final kotlin.jvm.functions.Function1 routes = (kotlin.jvm.functions.Function1) graph;
        CompositionLocalKt.CompositionLocalProvider(nm7.b.provides(reporter), (hostComposer, hostChanged) -> {
            RouteHostKt.RouteHost(controller, "splash", routes, (Composer) hostComposer, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
