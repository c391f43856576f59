// Stand-in for the Google Mobile Ads SDK's internal request error (com.google.android.gms.ads.internal.util.zzaz)
// that its descriptor callback (unnamed/FileDescriptorCallbackStub.java) sets on a failed result.
package com.google.android.gms.ads.internal.util;

public class zzaz extends Exception {
    public final int code;

    public zzaz(String message, int code) {
        super(message);
        this.code = code;
    }
}
