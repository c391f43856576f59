package unnamed

import android.os.Parcelable

/** The ads SDK's banner callback, told when the banner's payload is ready. */
interface BannerCallback {
    fun onBannerReady(payload: BannerPayload?)
}

/** The banner's parcelled payload (the tree holds no body of it). */
interface BannerPayload : Parcelable
