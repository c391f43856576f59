package unnamed

/** An item of ReportData's repeated field (its message's fields are in no file). */
interface mvb

/** protobuf-lite's mutable copy of a repeated field's list: room for twice its size, or ten. */
object w5a {
    @JvmStatic
    fun j(list: ProtoList): ProtoList {
        val size = list.size
        return list.mutableCopyWithCapacity(if (size == 0) 10 else size * 2) as ProtoList
    }
}
