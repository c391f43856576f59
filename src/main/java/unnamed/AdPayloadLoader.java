/*
 * Contract for loading an ad from a flag, a context and parameters, and for returning its
 * renderer. Loading may throw zzdmb.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdmb;

public interface AdPayloadLoader {
    void loadAd(boolean z, Context context, AdLoadParams params) throws zzdmb;

    AdRenderer getRenderer();
}
