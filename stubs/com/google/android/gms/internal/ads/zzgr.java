// Stand-in for the Google Mobile Ads SDK's internal I/O error (com.google.android.gms.internal.ads.zzgr)
// that its media data source (unnamed/DataSource.java) declares.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgr extends IOException {
}
