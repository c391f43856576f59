package unnamed;

import android.content.Context;

/**
 * The application's ad repository as the component builds it (provider 19): the application
 * context and the shared effect; the coordinator and the ad manager receive it.
 */
public final class AdRepository {
    public final Context context;
    public final AndroidBackButtonEffect effect;
    /** The custom keyboard background settings (SettingsActionCoroutine kinds 7 to 11 write them). */
    public final BackgroundPreferences backgroundPreferences;
    /** The ad events its screen collects (SettingsActionCoroutine kind 20). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events = EventFlows.create(0, 64, null);

    public AdRepository(Context context, AndroidBackButtonEffect effect) {
        this.context = context;
        this.effect = effect;
        this.backgroundPreferences = new BackgroundPreferences(((PreferencesEntryPoint) EntryPoints.get(context, PreferencesEntryPoint.class)).sharedPreferences());
    }
}
