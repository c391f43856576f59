package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The theme manager's steps before it reads its theme: kind 0 fills an empty theme table with the
 * bundled preset themes (ThemeRepository.syncLocalThemes, as the splash does), so that a keyboard
 * started before the app was ever opened finds them; kinds 1 and 2 return the theme flags (the
 * theme settings, ThemePreferences). isEnable is whether the selected theme is applied (the
 * settings' theme_applied); enableDayNightMode keeps its default.
 */
public final class PrefetchCoroutine implements Function2<Object, Object, Object> {
    public final ThemeManagerImpl owner;
    public final byte kind;

    public PrefetchCoroutine(ThemeManagerImpl owner, Object completion, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            List rows = (List) ErrorReporter.runBlocking((Function2<CoroutineScope, Continuation<Object>, Object>)
                    (s, c) -> FlowKt.first(owner.themeRepository.getThemeDao().getAll(), c));
            return rows.isEmpty() ? owner.themeRepository.syncLocalThemes((Continuation) continuation) : Unit.INSTANCE;
        }
        ThemePreferences flags = ThemePreferences.newBuilder().build();
        flags.setIsEnable(owner.settings.isThemeApplied());
        return flags;
    }
}
