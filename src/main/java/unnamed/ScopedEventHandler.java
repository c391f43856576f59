package unnamed;

import kotlin.Unit;

/**
 * Callback that shows the preset content with the captured arguments. The second argument is only
 * null-checked.
 */
public final class ScopedEventHandler implements PairCallback {
    public final ComposeModifier scope;
    public final SubtypeItem repository;
    public final boolean readOnly;
    public final ActionCallback onEvent;
    public final boolean showPresetDeletedToast;

    public ScopedEventHandler(ComposeModifier scope, SubtypeItem repository, boolean readOnly, ActionCallback onEvent, boolean showPresetDeletedToast, int changed) {
        this.scope = scope;
        this.repository = repository;
        this.readOnly = readOnly;
        this.onEvent = onEvent;
        this.showPresetDeletedToast = showPresetDeletedToast;
    }

    @Override
    public final Object invoke(Object composer, Object then) {
        Composer obj = (Composer) composer;
        ((Integer) then).getClass();
        // The flags passed on are always derived from 1, whatever value comes in.
        int flags = KotlinIntrinsics.adjustFlags(1);
        PresetContent.show(this.scope, this.repository, this.readOnly, this.onEvent, this.showPresetDeletedToast, obj, flags);
        return Unit.INSTANCE;
    }
}
