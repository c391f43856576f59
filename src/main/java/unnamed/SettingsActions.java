package unnamed;

/**
 * What the settings routes act on: the settings view model and the activity.
 */
public final class SettingsActions {
    public final SettingsViewModel settingsViewModel;
    public final HostActivity activity;

    public SettingsActions(SettingsViewModel settingsViewModel, HostActivity activity) {
        this.settingsViewModel = settingsViewModel;
        this.activity = activity;
    }
}
