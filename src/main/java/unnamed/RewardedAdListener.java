package unnamed;

/**
 * Listens to a rewarded ad; a click on the ad (ToolbarClickListener's default kind) marks its
 * state clicked.
 */
public final class RewardedAdListener {
    public final State state = new State();

    public static final class State {
        public boolean clicked;
    }
}
