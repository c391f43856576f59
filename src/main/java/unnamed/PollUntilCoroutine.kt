package unnamed

suspend fun pollUntil(
    present: PointerSample,
    remaining: PointerScope
): PointerSample {
    val start = present.uptime
    remaining.settings()
    // With start 1000, the first sample at uptime 1040 or later is returned.
    val target = 40L + start

    var timer: PointerSample
    do {
        timer = PointerEvents.awaitNext(remaining) as PointerSample
    } while (timer.uptime < target)

    return timer
}
