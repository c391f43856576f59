/*
 * Supplies one shared ProvidedValue through the singleton INSTANCE; the value is built in the
 * constructor, wrapped in lazyValue, and get casts it back.
 */
package unnamed;

// 지연 생성되는 ProvidedValue를 돌려주는 싱글턴 공급자
public final class ProvidedValueSupplier implements Supplier {
  public static final ProvidedValueSupplier INSTANCE = new ProvidedValueSupplier();

  public final LazyValue2 lazyValue;

  public ProvidedValueSupplier() {
    ProvidedValue value = new ProvidedValue();

    this.lazyValue = new LazyValue2(value);
  }

  @Override public final Object get() {
    return (ProvidedValue) this.lazyValue.value;
  }
}
