@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** The channel a channel flow's producer sends into (kotlinx's SendChannel). */
typealias ProducerChannel = SendChannel<Any?>

/** kotlinx's SendingCollector: each collected value is sent into [channel] (kind 2, the tree's only one). */
@Suppress("UNUSED_PARAMETER")
fun SendingCollector(channel: ProducerChannel, kind: Int): FlowCollector<Any?> =
    kotlinx.coroutines.flow.internal.SendingCollector(channel)

/** The combined flow collected into [collector] (ForwardCollectLambda calls collect so). */
suspend operator fun CompositionRunner.invoke(collector: FlowCollector<Any?>) = collect(collector)
