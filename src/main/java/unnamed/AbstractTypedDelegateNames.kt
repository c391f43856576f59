package unnamed

import kotlin.jvm.internal.PropertyReference

/** Kotlin's property reference: a bound receiver, its owner class, name, JVM signature and flags. */
abstract class MemberReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference(receiver, owner, name, signature, flags)

/** The callable type a property reference implements; nothing in the tree calls it. */
interface CallableFunction
