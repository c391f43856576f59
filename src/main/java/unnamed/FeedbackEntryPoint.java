package unnamed;

/**
 * Hilt entry point through which the key feedback reaches the application component (which
 * implements it) for the preferences.
 */
public interface FeedbackEntryPoint {
    PreferenceStore preferenceStore();
}
