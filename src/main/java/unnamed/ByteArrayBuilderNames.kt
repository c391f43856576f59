package unnamed

// The type ByteArrayBuilder (a growable byte array) names.

/** The bytes it builds. */
class ByteBlob(@JvmField val bytes: ByteArray)
