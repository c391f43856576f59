package unnamed

/** SpeedAdjustmentCoroutine's owner: the repository whose speed it sets. */
interface SubscriptionHandler {
    val themeRepository: SpeedSetter
}

interface SpeedSetter {
    fun setSpeed(speed: Float)
}

/** Kind 0's input: whether the quick setting is on. */
class QuickState(@JvmField val enabled: Boolean)

/** Kind 1's input: the speed itself. */
class QuickState2(@JvmField val value: Float)

/** The speed emitted once it is set. */
class ContinuationResult2(@JvmField val value: Float)

/** kotlin's three-argument function (a flow transform's collector, value and continuation). */
interface Invokable3 : Function3<Any?, Any?, Any?, Any?>
