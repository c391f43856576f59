package unnamed

import javax.inject.Provider

/** A supplier of one value: javax.inject's Provider, as dagger's providers are. */
interface Supplier : Provider<Any?>

/** A supplier that already holds its one value, which LazyValue.wrap keeps as it is. */
interface ConstantSupplier : Supplier
