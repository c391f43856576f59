/*
 * Ties a theme session to a lifecycle. On resume it builds a session from the state holder through
 * the factory and stores it in the shared holder; on pause it clears that holder. Every other
 * event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateTransitionHandler implements LifecycleEventObserver {
    public final BooleanCallback sessionFactory;
    public final ResultHolder2 sessionRef;
    public final SessionStateHolder stateHolder;

    public StateTransitionHandler(SessionStateHolder stateHolder, ResultHolder2 sessionRef, BooleanCallback sessionFactory) {
        this.stateHolder = stateHolder;
        this.sessionRef = sessionRef;
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final void onStateChanged(LifecycleOwner themeDownloadRequest, Lifecycle.Event lifecycleEvent) {
        // Ordinals follow the Lifecycle.Event order, so 2 is ON_RESUME and 3 is ON_PAUSE.
        switch (lifecycleEvent.ordinal()) {
            case 2:
                // Each resume overwrites what the holder held, so a resume that follows a pause
                // builds a fresh session.
                this.sessionRef.value = sessionFactory.invoke(stateHolder);
                break;
            case 3:
                ThemeSession session = (ThemeSession) this.sessionRef.value;
                this.sessionRef.value = null;
                break;
            default:
                break;
        }
    }
}
