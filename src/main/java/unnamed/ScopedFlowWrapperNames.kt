package unnamed

import kotlin.coroutines.CoroutineContext

/*
 * The names ScopedFlowWrapper.kt uses, written from its call: what it hands downstream is its key
 * with the context of the scope it runs in.
 */

interface EmissionKey

class ThemeEmission(@JvmField val key: EmissionKey, @JvmField val context: CoroutineContext)
