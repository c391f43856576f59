package unnamed

/** A keyed map's set view, as a KeyedMapAdapter hands it out. */
interface KeyedSetView

/** A keyed map's collection view, as a KeyedMapAdapter hands it out. */
interface KeyedCollectionView

/** A map read by key that is its own set and collection view. */
interface KeyedMap : KeyedSetView, KeyedCollectionView {
    fun get(key: Any?): Any?
}

/** What hands out a keyed map's two views. */
abstract class KeyedBase {
    abstract fun getSetView(): KeyedSetView?

    abstract fun getCollectionView(): KeyedCollectionView?
}
