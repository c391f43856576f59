package unnamed

/**
 * The request a typed key holds as its key and its type (the build's `AdLoadRequest` is the
 * remote-config holder, another class); nothing reads its members.
 */
interface TypedKeyRequest

/** A load request that serves as a typed key's key. */
interface KeyLoadRequest : TypedKeyRequest

/** An entry named by a key and a type. */
interface TypedEntry {
    fun getKey(): TypedKeyRequest

    fun getType(): TypedKeyRequest
}
