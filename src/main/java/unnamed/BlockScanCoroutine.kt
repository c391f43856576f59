package unnamed

fun blockScan(
    view: ElementSetView,
    cursor: ElementIterator
): Iterator<Any?> = iterator {
    val values = view.set.metadata
    val capacity = values.size - 2
    // Fewer than two metadata longs leaves nothing to scan.
    if (capacity < 0) {
        return@iterator
    }

    for (index in 0..capacity) {
        var current = values[index]
        // Each long holds eight slot bytes; a byte below 0x80 marks an occupied slot.
        if ((current.inv() shl 7) and current and -9187201950435737472L != -9187201950435737472L) {
            // The last group may hold fewer than eight slots.
            val length = 8 - ((index - capacity).inv() ushr 31)
            // Length is 8 while index is below capacity and 7 at index == capacity, since 0.inv()
            // ushr 31 is 1.
            for (i in 0 until length) {
                val b = current and 0xFFL
                if (b < 0x80L) {
                    // Slot is group * 8 + byte, e.g. group 2, byte 3 gives 19.
                    val slot = (index shl 3) + i
                    // Set before yielding so the consumer sees the yielded element's slot.
                    cursor.current = slot
                    yield(view.set.elements[slot])
                }
                current = current shr 8
            }
            // A short group can only be the last, so the scan ends here.
            if (length != 8) {
                return@iterator
            }
        }
    }
}
