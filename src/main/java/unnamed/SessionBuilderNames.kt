package unnamed

import androidx.collection.SimpleArrayMap

/** androidx.collection's SimpleArrayMap under the tree's name: a map whose entries are kept by index. */
open class IndexedMap : SimpleArrayMap<Any?, Any?> {
    constructor() : super()

    constructor(map: IndexedMap?) : super(map)
}

/** A pane's map of entries, made empty or as a copy of another. */
class PaneHolder : IndexedMap {
    constructor() : super()

    constructor(map: PaneHolder?) : super(map)
}
