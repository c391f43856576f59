/*
 * A click listener that opens the privacy policy link from the app's string resources in a
 * browser, but only for listeners built with kind 3.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalriro.keyboard.theme.leds.keyscafe.R;

/**
 * Click on a privacy policy link. Kind 3 opens the policy page in the browser.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final Context context;
    public final byte kind;

    public PolicyClickListener(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                // Because no new-task flag is added, the context must be an activity.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url))));
                return;
            // Any other kind ignores the click.
            default:
        }
    }
}
