// Stand-in for a Google Mobile Ads SDK internal class (com.google.android.gms.internal.ads.zzash)
// that unnamed/MultiRoleHelper.java takes in one of its constructors and keeps.
package com.google.android.gms.internal.ads;

public class zzash {
}
