/*
 * A single shared default, built by SupplierLambda mode 17 the first time DEFAULT is read.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public interface ConfigDefaults {
    Lazy DEFAULT = LazyKt.lazy(new SupplierLambda((byte) 17));
}
