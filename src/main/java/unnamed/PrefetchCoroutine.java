package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The theme manager's reads of its theme flags (the theme settings, ThemePreferences): kind 0
 * reads them ahead, kinds 1 and 2 return them. isEnable is whether the selected theme is applied
 * (the settings' theme_applied); enableDayNightMode keeps its default.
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
        ThemePreferences flags = ThemePreferences.newBuilder().build();
        flags.setIsEnable(owner.settings.isThemeApplied());
        return kind == 0 ? Unit.INSTANCE : flags;
    }
}
