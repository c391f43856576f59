/*
 * Three small suspend adapters: store recovery, pairing a holder's value with a flag, and
 * delegating to a producer.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ResultMapper(private val dataStoreHolder: RecoverableStore) {
     /**
      * The collector and cause are ignored; only the store's recovery runs.
      */
     suspend fun mapUnit(collector: FlowCollector<*>, cause: Throwable) {
        dataStoreHolder.recover()
    }

     suspend fun mapState(holder: BooleanHolder, value: Boolean): CombinedState {
        return CombinedState(holder.value, value)
    }

     suspend fun mapValue(producer: ArglessProducer, flag: Boolean): Any? {
        return producer.produce()
    }
}
