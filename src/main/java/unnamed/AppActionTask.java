/*
 * Runs one context-bound action, chosen by a byte code fixed at construction, each time it is
 * invoked. Code 0 saves a version for the data key, 1 shares a text recommendation through a
 * chooser, and 2 opens the data as a URI. Any other code returns the private SharedPreferences
 * file named by the data. The first three codes return Kotlin's Unit, so callers must check the
 * result type only for the preferences case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dalriro.keyboard.theme.leds.keyscafe.R;
import kotlin.Unit;

public final class AppActionTask implements ActionCallback {

    public final Context context;
    public final String data;
    public final byte action;

    /**
     * Fixes the action to 2, so invoking this instance opens webURL with an ACTION_VIEW intent.
     */
    public AppActionTask(Context context, String webURL) {
        this.action = (byte) 2;
        this.data = webURL;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.action) {
            case 0:
                AppUtils.saveVersion(this.context, this.data, "3.11.12");
                result = Unit.INSTANCE;
                break;
            case 1: {
                Context context = this.context;
                String title = this.data;
                String appUrl = "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=com.example.app";

                // Any exception from building or starting the chooser is caught and dropped, so
                // this case still yields Unit.
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra("android.intent.extra.SUBJECT", title);
                    sendIntent.putExtra("android.intent.extra.TEXT", appUrl);
                    context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.cm_share)));
                } catch (Exception e) {
                }

                result = Unit.INSTANCE;
                break;
            }
            case 2:
                // Unlike case 1, nothing catches here, so an exception from Uri parsing or from
                // starting the activity reaches the caller.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.data)));
                result = Unit.INSTANCE;
                break;
            // Every code other than 0, 1 and 2 lands here and returns the preferences object
            // instead of Unit.
            default:
                SharedPreferences preferences = this.context.getSharedPreferences(this.data, Context.MODE_PRIVATE);
                result = preferences;
        }
        return result;
    }

    public AppActionTask(Context context, String webURL, byte action) {
        this.action = action;
        this.context = context;
        this.data = webURL;
    }
}
