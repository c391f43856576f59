// Stand-in for the Google Mobile Ads SDK's internal adapter failure (com.google.android.gms.internal.ads.zzfjr):
// an exception around the cause an adapter call failed with.
package com.google.android.gms.internal.ads;

public class zzfjr extends Exception {
    public zzfjr(Throwable cause) {
        super(cause);
    }
}
