// Stand-in for the Google Mobile Ads SDK's internal unhandled audio format exception (com.google.android.gms.internal.ads.zzcn):
// the message and the format it was thrown for.
package com.google.android.gms.internal.ads;

import unnamed.AudioFormat;

public final class zzcn extends Exception {
    public zzcn(String message, AudioFormat format) {
        super(message + " " + format);
    }
}
