package unnamed;

/**
 * What the settings routes act on: the settings view model and the activity.
 */
public final class SettingsActions {
    public final SettingsViewModel settingsViewModel;
    public final androidx.activity.ComponentActivity activity;

    public SettingsActions(SettingsViewModel settingsViewModel, androidx.activity.ComponentActivity activity) {
        this.settingsViewModel = settingsViewModel;
        this.activity = activity;
    }
}
