package unnamed;

/**
 * The state of a navigation back-stack entry (d): whether its saved state has been restored (b,
 * once it reaches CREATED), its lifecycle (n) and the lazily made view-model factory (m) of its
 * SavedStateHandle.
 */
public final class BackStackEntryState {
    public final NavEntry d;
    public boolean b;
    public Object n = new LifecycleStateHolder();
    public Object m;

    public BackStackEntryState(NavEntry d) {
        this.d = d;
    }
}
