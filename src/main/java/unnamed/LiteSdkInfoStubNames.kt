package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException

/** The ads SDK's binder stub base as `LiteSdkInfoStub` extends it: a call goes to dispatchTransact. */
abstract class StubBase(descriptor: String) : BinderStub(descriptor) {
    abstract fun dispatchTransact(code: Int, data: Parcel, reply: Parcel?): Boolean

    override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?): Boolean =
        dispatchTransact(code, data, reply)
}

/** What the ads SDK hands adapters their creator through (`ResourceHolder` keeps the first one). */
interface AdapterCreator

/** An adapter creator as a binder. */
interface AdapterCreatorBinder : AdapterCreator, IInterface

/** The lite SDK's parcelled version info. */
interface SdkVersionInfo : Parcelable

/** The lite SDK info as `ResourceHolder` asks it for the adapter creator. */
interface LiteSdkInfoBinder {
    @Throws(RemoteException::class)
    fun getAdapterCreator(): AdapterCreator?
}

/** The lite SDK info's binder interface: code 1 its version, code 2 its adapter creator. */
interface LiteSdkInfo : LiteSdkInfoBinder, IInterface {
    fun getLiteSdkVersion(): SdkVersionInfo?

    override fun getAdapterCreator(): AdapterCreatorBinder?
}

/** The ads SDK's binder proxy by kind; kind 4 is the lite SDK info's. */
class RemoteInterfaceProxy(remote: IBinder, descriptor: String, kind: Byte) :
    BinderProxyBase(remote, descriptor, kind), LiteSdkInfo {
    // Placeholder: its body is in no file.
    override fun getLiteSdkVersion(): SdkVersionInfo? = null

    // Placeholder: its body is in no file.
    override fun getAdapterCreator(): AdapterCreatorBinder? = null
}
