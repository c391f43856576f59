package unnamed

/** What a SharedPool that follows a lifecycle (LifecycleCallbacks) is made for. */
interface LifecycleTarget
