// Stand-in for the Google Mobile Ads SDK's internal I/O error (com.google.android.gms.internal.ads.zzat)
// that its media data source (unnamed/DataSource.java) declares, and its parser error for malformed
// content (a, as unnamed/TaggedHolder.kt's WebVTT header check makes it).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzat extends IOException {
    public zzat() {
    }

    public zzat(String message, Throwable cause) {
        super(message, cause);
    }

    public static zzat a(Throwable cause, String message) {
        return new zzat(message, cause);
    }
}
