package com.google.android.gms.ads.internal.util.client

/** The ads SDK's exception for a module that cannot be loaded (CommonUtils.loadAdsModule wraps its failures in it). */
class zzr(cause: Throwable) : Exception(cause)
