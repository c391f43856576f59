// Stand-in for the billing library's internal protobuf parse exception (its copy of
// InvalidProtocolBufferException), which ClassicTypeSystemUtils' parse helpers throw.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzgc extends IOException {
    public zzgc(String message) {
        super(message);
    }
}
