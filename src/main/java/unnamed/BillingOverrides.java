/*
 * Wraps an application Context and reads one boolean from the app's manifest meta-data to decide
 * whether billing overrides testing is enabled. The method shown neither reads nor writes the
 * volatile cache fields or the checked flag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class BillingOverrides {

    public volatile ProductDetailsCache productDetailsCache;
    public volatile BillingConfigCache billingConfigCache;

    public volatile boolean overrideTestingChecked;
    public final Context context;

    public BillingOverrides(Context context) {
        this.context = context;
    }
    
    /**
     * Looks up the package's own ApplicationInfo with GET_META_DATA. A missing package or a null
     * metaData bundle throws inside the try, so every failure logs a warning and returns false. A
     * missing key also returns false.
     */
    public final boolean isBillingOverridesTestingEnabled() {
        try {
            final Context context = this.context;
            final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            final Bundle metaData = applicationInfo.metaData;
            return metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            BillingLog.warn("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }

}
