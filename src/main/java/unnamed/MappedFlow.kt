package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * A flow mapped value by value; [kind] picks the mapping. 0: a sticker pack's fetch states, with
 * its pack ([arg], a RemoteStickerEntity), as download events (EffectCollector kind 0). 13, 14
 * and 16: AdConfigHolder's actions of the type their next step reads (the press and background
 * effect choices, SettingsActionCoroutine kinds 12 and 13; the completion, ContinuationTask 25). 6: the
 * theme rows as the theme tab's list groups them (ThemeCategoryViewModel).
 * The other kinds' mappings are not in the tree: their values pass as they are.
 */
class MappedFlow(@JvmField val source: Flow<Any?>, @JvmField val arg: Any?, @JvmField val kind: Int) :
    Flow<Any?> by mapped(source, arg, kind) {
    constructor(source: Flow<Any?>, kind: Int) : this(source, null, kind)

    constructor(source: Flow<Any?>, kind: Byte) : this(source, null, kind.toInt())
}

private fun mapped(source: Flow<Any?>, arg: Any?, kind: Int): Flow<Any?> = when (kind) {
    0 -> flow { source.collect(EffectCollector(this, arg, 0.toByte())) }
    13 -> source.filterIsInstance<SelectPrimaryOption>()
    14 -> source.filterIsInstance<SelectSecondaryOption>()
    16 -> source.filterIsInstance<CompleteEvent>()
    6 -> source.map { rows -> (rows as List<*>).map { CategoryTheme(it as Theme) } }
    else -> source
}
