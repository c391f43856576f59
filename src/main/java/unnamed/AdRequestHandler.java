/*
 * Decides whether ad tracking may run and sends a tracking URL either to the ad configuration's
 * reporter or, when there is no configuration, to each navigation URL template as a background
 * task.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Class for handling ad requests.
 */
public final class AdRequestHandler {

    public final Context context;
    public final AdConfig config;
    public final NavigationConfig navigation;

    public boolean forced;

    public AdRequestHandler(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
        this.navigation = new NavigationConfig(Collections.emptyList(), false);
    }

    public final boolean canTrack() {
        // True when the configuration is enabled, navigation is enabled, or forced is set.
        return !((config == null || !config.settings.enabled) && !navigation.enabled) || forced;
    }

    public final void track(final String url) {
        // Unlike canTrack, forced is not consulted here. When the configuration exists but is
        // disabled while navigation is enabled, the branch below still reports through the
        // configuration.
        if ((config == null || !config.settings.enabled) && !navigation.enabled) return;
        final String urlString = url == null ? "" : url;
        final AdConfig adConfig = config;
        if (adConfig != null) {
            adConfig.report(urlString, null, 3);
        } else if (navigation.enabled) {
            List urls = navigation.urls;
            if (urls != null) {
                for (final String navUrlString : (List<String>) urls) {
                    if (!TextUtils.isEmpty(navUrlString)) {
                        // The encoded URL fills the placeholder, e.g. "?u={NAVIGATION_URL}" with
                        // "a b" gives "?u=a%20b"; a null URL was turned into "" above.
                        final String targetUrl = navUrlString.replace("{NAVIGATION_URL}", Uri.encode(urlString));
                        final nwb loader = AppConfig.INSTANCE.loader;

                        new NavigationTask(context, "", targetUrl, null).execute();
                    }
                }
            }
        }
    }

}
