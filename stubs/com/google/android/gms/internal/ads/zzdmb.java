// Stand-in for the Google Mobile Ads SDK's internal ad-load failure (com.google.android.gms.internal.ads.zzdmb):
// an exception around the cause the load failed with.
package com.google.android.gms.internal.ads;

public class zzdmb extends Exception {
    public zzdmb(Throwable cause) {
        super(cause);
    }
}
