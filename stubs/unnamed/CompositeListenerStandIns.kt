// Stand-ins for the ads and measurement SDKs' internal listener types that CompositeListener joins:
// its ten listener interfaces, the four listeners it hands events on to and what they take, and the
// dispatchers it runs on a listener. Plain bodies so the project's code compiles and runs.
package unnamed

/**
 * The callbacks CompositeListener overrides. Which of its ten interfaces declares each is in no
 * file, so this one holds them all; the other nine name no members.
 */
interface tq {
    fun W1()
    fun v1()
    fun T1()
    fun d2()
    fun u0()
    fun m1()
    fun onError(message: String, priority: String)
    fun onEvent(e: k2a)
    fun onUpdate(o: kxb)
    fun b()
    fun onStart()
    fun r()
    fun P0()
    fun onStop()
    fun E1()
    fun c()
    fun g()
    fun onReport(provider: ue9, featureName: String, causeMessage: String)
    fun f()
    fun i()
    fun a3()
    fun s()
    fun onDestroy()
    fun onVolumeChanged(volume: Int)
    fun v()
    fun n0()
}

interface dy4
interface ls9
interface v88
interface pt9
interface ts9
interface mt9
interface rvb
interface rs9
interface ov9

/** An event the listeners are sent. */
interface k2a

/** An update the listeners are sent. */
interface kxb

/** The provider a report names. */
interface ue9

/** The composite's lifecycle helper, made with its owner and a kind. */
// Placeholder: its body is in no file.
class mm9(owner: Any?, kind: Byte)

/** The primary listener. */
interface u8a {
    fun W1()
    fun u0()
    fun j(message: String, priority: String)
    fun a(e: k2a)
    fun d(o: kxb)
    fun r()
    fun s1()
    fun s()
    fun v()
}

/** The secondary listener. */
interface w8a {
    fun s1()
}

/** The analytics listener. */
interface iea {
    fun a(e: k2a)
    fun d(o: kxb)
    fun b()
    fun r()
    fun s1()
    fun c()
    fun g()
    fun o(provider: ue9, featureName: String, causeMessage: String)
    fun s()
    fun v()
}

/** The audio listener. */
interface ida {
    fun d(o: kxb)
    fun s1()
    fun f()
    fun i()
    fun a3()
    fun A0(volume: Int)
}

/** A call the composite runs on one of its listeners. */
fun interface du9 {
    fun c_3(listener: Any?)
}

/** The call run on the primary listener when the composite starts. */
object uj4 {
    // Placeholder: its body is in no file.
    @JvmField val M = du9 { }
}

/** The call run on the secondary listener when the composite starts. */
object nm4 {
    // Placeholder: its body is in no file.
    @JvmField val M = du9 { }
}

/** The call run on the audio listener when the composite is destroyed. */
object cl4 {
    // Placeholder: its body is in no file.
    @JvmField val N = du9 { }
}
