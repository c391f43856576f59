// Stand-in for the Google Mobile Ads SDK's internal video sink error (com.google.android.gms.internal.ads.zzadq)
// that its video renderer copy (unnamed/VideoRenderer.java) declares.
package com.google.android.gms.internal.ads;

public class zzadq extends Exception {
}
