package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException

/** A bound service whose calls take and answer bundles (`BundleServiceProxy` makes each call). */
interface BundleService {
    @Throws(RemoteException::class)
    fun exchangeBundle(str: String?, bundle: Bundle, str2: String?): Bundle?
    @Throws(RemoteException::class)
    fun fetchBundle(str: String?, str2: String?, str3: String?): Bundle?
    @Throws(RemoteException::class)
    fun submitCode(code: Int, name: String?, origin: String?, bundle: Bundle): Int
    @Throws(RemoteException::class)
    fun requestBundle(flags: Int, origin: String?, packageName: String?, tag: String?, extras: Bundle): Bundle?
    @Throws(RemoteException::class)
    fun queryBundle(str: String?, str2: String?, str3: String?): Bundle?
    @Throws(RemoteException::class)
    fun sendBundleCode(key: Int, str1: String?, str2: String?, str3: String?, bundle1: Bundle): Bundle?
    @Throws(RemoteException::class)
    fun exchangeTwoBundles(i: Int, str: String?, str2: String?, bundle: Bundle, bundle2: Bundle): Bundle?
    @Throws(RemoteException::class)
    fun sendBundleAsync(str: String?, bundle: Bundle, str2: String?): Bundle?
}

/** A parcelable in a call or reply, after its presence flag (1, or 0 for null). */
object ParcelHelper {
    @JvmStatic
    fun writeValue(parcel: Parcel, value: Parcelable?) = ParcelUtils.writeParcelable(parcel, value)

    /** The reply's bundle, the only parcelable its callers read. */
    @JvmStatic
    fun readParcelable(parcel: Parcel): Any? = ParcelUtils.readParcelable(parcel, Bundle.CREATOR)
}
