/*
 * Registers one CallbackBinding of the predicate and callback at index i in a new IndexedRegistry,
 * and exposes that registry as the module's adapter set.
 */
package unnamed;

public final class ThemeCategoryModule extends PagerIntervalModule
{
    public final IndexedRegistry adapterSet;

    public ThemeCategoryModule(Callback4 callback, BooleanCallback predicate, int i)
    {
        IndexedRegistry registry = new IndexedRegistry((byte) 12);
        registry.put(i, new CallbackBinding(predicate, callback));
        this.adapterSet = registry;
    }

    @Override
    public final IndexedRegistry getAdapterSet()
    {
        return this.adapterSet;
    }
}
