package unnamed

import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import java.util.concurrent.atomic.AtomicInteger

/*
 * Stands in for internals of the Google Mobile Ads SDK that UriListResultCallback (a result
 * callback that sends a list of URIs, or an error text, to a remote callback and pings the URIs)
 * names under the app build's shortened names: the future callback it is (aza), the remote callback and its binder
 * proxy (bd9, zc9, t28), its owner (ls8), the pinger (gia) and a flag (p29, x29.l8). The stand-in
 * pings nothing, matches no URI and rewrites none.
 */

/** A future's callback: j takes the result, p the failure. */
interface aza {
    fun j(o: Any?)

    fun p(e: Throwable)
}

/** The remote callback UriListResultCallback sends to; none of its members is called. */
interface bd9

/** A binder proxy: P0 a parcel starting with the interface's token, T1 sends it under a code. */
abstract class t28(remote: IBinder, descriptor: String) : BinderProxy2(remote, descriptor, 0) {
    fun P0(): Parcel = obtainParcel()

    @Throws(RemoteException::class)
    fun T1(parcel: Parcel, code: Int) {
        sendTransaction(parcel, code)
    }
}

/** The remote callback's proxy; nothing in the tree makes one. */
abstract class zc9(remote: IBinder, descriptor: String) : t28(remote, descriptor), bd9

/** Sends a ping to a URL. */
class gia {
    // Placeholder: its body is in no file.
    fun b(url: String, a: Any?, b: Any?, c: Any?) {
    }
}

/** A flag of the SDK's flag store. */
class p29

/** UriListResultCallback's owner: its pinger, whether to report, a counter of matching results and its URI lists. */
open class ls8 {
    @JvmField var N: gia = gia()
    @JvmField var O: Boolean = false
    @JvmField var P: Boolean = false
    @JvmField val U = AtomicInteger()
    @JvmField var X: String? = null
    @JvmField var Y = ArrayList<Any?>()
    @JvmField var Z = ArrayList<Any?>()
    @JvmField var a0 = ArrayList<Any?>()
    @JvmField var b0 = ArrayList<Any?>()

    companion object {
        /** Whether the URI matches the two lists. */
        // Placeholder: its body is in no file.
        @JvmStatic
        fun i4(uri: Uri, first: ArrayList<*>, second: ArrayList<*>): Boolean = false

        /** The URI rewritten with the name and value. */
        // Placeholder: its body is in no file (the URI is returned as given).
        @JvmStatic
        fun l4(uri: Uri, name: String?, value: String): Uri = uri
    }
}
