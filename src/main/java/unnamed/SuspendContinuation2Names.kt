package unnamed

/** The animation target SuspendContinuation2 keeps across a suspension of animateToZero; no member of it is read. */
interface AnimationTarget
