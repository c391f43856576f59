// Stand-in for the Google Mobile Ads SDK's internal error (com.google.android.gms.internal.ads.zzbso)
// that its JavaScript engine callback fails a pending result with (unnamed/TaggedHolder.kt).
package com.google.android.gms.internal.ads;

public class zzbso extends Exception {
    public zzbso(String message) {
        super(message);
    }
}
