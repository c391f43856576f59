/*
 * Exposes one KeyedMap through the KeyedBase views and as a callback. invoke(key) returns
 * map.get(key), and both view getters return the same map instance.
 */
package unnamed;

public final class KeyedMapAdapter extends KeyedBase implements BooleanCallback {
    public final KeyedMap map;

    public KeyedMapAdapter(KeyedMap map) {
        this.map = map;
    }

    @Override
    public final KeyedSetView getSetView() {
        return this.map;
    }

    @Override
    public final Object invoke(Object key) {
        return this.map.get(key);
    }

    @Override
    public final KeyedCollectionView getCollectionView() {
        return this.map;
    }
}
