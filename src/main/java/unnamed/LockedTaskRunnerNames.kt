package unnamed

/** A worker whose [process] runs while holding its [lock] (LockedTaskRunner, both modes). */
abstract class LockedWorker {
    @JvmField val lock = Any()

    abstract fun process()
}
