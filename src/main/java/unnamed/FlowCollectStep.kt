/*
 * Implements a Flow that collects an upstream flow through a CollectBody built from the downstream
 * collector, the stored collector and the transform, with caseIndex choosing which CollectBody
 * form is used.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as CompositionRunner

class FlowCollectStep : CompositionRunner<Any?> {
    val caseIndex: Byte
    val flow: CompositionRunner<Any?>
    val collector: MessageChannel<Any?>
    val transform: SettingsViewModel2

    constructor(
        flow: CompositionRunner<Any?>,
        collector: MessageChannel<Any?>,
        transform: SettingsViewModel2
    ) {
        // The three-argument constructor always sets caseIndex to 2, so collect takes the else
        // branch.
        this.caseIndex = 2
        this.flow = flow
        this.collector = collector
        this.transform = transform
    }

    constructor(
        flow: CompositionRunner<Any?>,
        transform: SettingsViewModel2,
        collector: MessageChannel<Any?>,
        caseIndex: Byte
    ) {
        this.caseIndex = caseIndex
        this.flow = flow
        this.collector = collector
        this.transform = transform
    }

    override suspend fun collect(downstream: MessageChannel<Any?>) {
        when (caseIndex) {
            // Cases 0 and 1 pass their index on to CollectBody, while any other value uses the
            // CollectBody constructor that takes collector before transform.
            0.toByte() -> flow.collect(
                CollectBody(downstream, transform, collector, 0)
            )

            1.toByte() -> flow.collect(
                CollectBody(downstream, transform, collector, 1)
            )

            else -> flow.collect(
                CollectBody(
                    downstream,
                    collector,
                    transform
                )
            )
        }
    }
}
