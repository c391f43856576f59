// Stand-in for the measurement SDK's internal malformed-URI error
// (com.google.android.gms.internal.measurement.zzsi): a checked exception with its message.
package com.google.android.gms.internal.measurement;

public class zzsi extends Exception {
    public zzsi(String message) {
        super(message);
    }
}
