package unnamed

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Names of SuspendTask's and UiTaskCoroutine's bodies that are not written elsewhere.

/** The standard library's boolean cell (Ref.BooleanRef), as the asset listeners take it. */
typealias BoolHolder = kotlin.jvm.internal.Ref.BooleanRef

/**
 * The close action of an asset pack fetch (SuspendTask kinds 28 and 29): the listener leaves the
 * asset pack manager. Kind 14 takes the theme installer, kind 15 the sticker pack manager.
 */
class RemoveListenerAction(
    private val source: Any?,
    private val listener: AssetPackStateUpdateListener,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val packs = if (kind == 14) (source as ThemeAssetsInstaller).packStore else source as PackManager
        packs.manager.unregisterListener(listener)
        return Unit
    }
}

/** Kind 27: collects the source and sends each value into the producer (lifecycle's flowWithLifecycle). */
class ForwardBlock(
    private val source: Flow<Any?>,
    private val producer: kotlinx.coroutines.channels.ProducerScope<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect { producer.send(it) }
    }
}

/** A flow whose body is one of the tree's blocks, run with the collector (kotlinx's flow { }). */
fun BlockFlow(block: Any?, kind: Int): Flow<Any?> = flow { callSuspend(block, this) }
