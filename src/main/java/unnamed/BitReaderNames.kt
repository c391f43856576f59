package unnamed

/**
 * The bytes BitReader.reset reads over: the array, its limit and the read position. (The build's
 * ByteSource is an unrelated okio-style source.)
 */
class BitReaderSource(@JvmField var limit: Int, @JvmField var data: ByteArray) {
    @JvmField
    var position: Int = 0
}
