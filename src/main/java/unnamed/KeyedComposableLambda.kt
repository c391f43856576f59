package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The runtime's ComposableLambdaImpl(key, tracked, block): a composable lambda over a body of this
 * tree (called through ComposableBridge), taking the composer and changed flags after zero, one or
 * two arguments.
 */
class KeyedComposableLambda(key: Int, tracked: Boolean, block: Any?) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    val lambda: ComposableLambda = composableLambdaInstance(key, tracked, ComposableBridge(block))

    override fun invoke(composer: Any?, changed: Any?): Any? = lambda.invoke(composer as Composer, changed as Int)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? = lambda.invoke(p1, composer as Composer, changed as Int)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        lambda.invoke(p1, p2, composer as Composer, changed as Int)
}
