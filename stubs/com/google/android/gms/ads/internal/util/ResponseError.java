// Stand-in for the Google Mobile Ads SDK's internal response error (com.google.android.gms.ads.internal.util)
// that its streaming response listener (unnamed/FileStreamCallback.java) hands to its callback.
package com.google.android.gms.ads.internal.util;

public class ResponseError extends Exception {
    public final int code;

    public ResponseError(int code, String message) {
        super(message);
        this.code = code;
    }
}
