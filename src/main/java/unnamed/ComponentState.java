package unnamed;

/**
 * What an activity's component keeps across recreation (Hilt's SavedStateHandleHolder): the
 * creation extras its view models' saved state comes from; null once the activity is destroyed.
 */
public final class ComponentState {
    public Object extras;
}
