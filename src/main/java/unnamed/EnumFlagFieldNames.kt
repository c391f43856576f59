package unnamed

/**
 * kotlin-reflect's metadata flag field: the bits from offset on, bitWidth of them, in a flags int
 * (the tree's `OperatorBase` name stands for several unrelated bases).
 */
abstract class FlagFieldBase(@JvmField val offset: Int, @JvmField val bitWidth: Int, @JvmField val kind: Byte)

/** An enum entry a flag field holds: its number (protobuf's EnumLite). */
interface FlagEnum {
    fun getNumber(): Int
}
