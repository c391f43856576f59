// Stand-in for the Google Mobile Ads SDK's internal GL error (com.google.android.gms.internal.ads.zzdu):
// the message and the GL error codes it carries.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzdu extends Exception {
    public final List<Integer> errorCodes;

    public zzdu(String message, List errorCodes) {
        super(message);
        this.errorCodes = errorCodes;
    }
}
