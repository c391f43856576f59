// Stand-in for the Google Mobile Ads SDK's internal I/O error (com.google.android.gms.internal.ads.zzgx)
// that its media data source (unnamed/DataSource.java) declares.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgx extends IOException {
}
