package unnamed

import javax.inject.Provider

/** A provider of one dependency: javax.inject's Provider, as dagger's are. */
interface Provider3 : Provider<Any?>

/** The dependency a NonNullProvider hands out. */
interface Dependency

/** A provider's given instance (dagger's instance factory; the build's InstanceHolder is another class). */
class InstanceHolder2(@JvmField val instance: Any?)
