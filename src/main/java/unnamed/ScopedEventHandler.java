/*
 * Compose function object that renders a language item row from the five values captured at
 * construction each time it is invoked with a composer and an int. The int is only cast and
 * null-checked. The flags passed to renderLanguageItemRow come from adjustFlags(1) instead, and
 * every call returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedEventHandler implements Function2 {
    public final Modifier scope;
    public final LanguageSubtypeItem repository;
    public final boolean readOnly;
    public final Function0 onEvent;
    public final boolean showPresetDeletedToast;

    public ScopedEventHandler(Modifier scope, LanguageSubtypeItem repository, boolean readOnly, Function0 onEvent, boolean showPresetDeletedToast, int changed) {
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
        int flags = KotlinIntrinsics.adjustFlags(1);
        ComposeHelpers.renderLanguageItemRow(this.scope, this.repository, this.readOnly, this.onEvent, this.showPresetDeletedToast, (ComposerHandle) obj, flags);
        return Unit.INSTANCE;
    }
}
