package unnamed;

/**
 * The activity-retained component an activity's component is built on: the state its component
 * manager keeps for the activity's view models (ComponentState or Spec).
 */
public final class RetainedComponent {
    public final Object state;

    public RetainedComponent(Object state) {
        this.state = state;
    }
}
