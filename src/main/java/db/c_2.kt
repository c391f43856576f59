package db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/** kotlinx.coroutines' transform (tag 4) under the app build's shortened name: the block gets the collector and each value. */
class c_2(source: Flow<Any?>, block: Any?, @JvmField val tag: Int) :
    Flow<Any?> by source.transform({ unnamed.callSuspend(block, this, it) })
