package unnamed

import android.content.Context

/** Makes a new value each time it is asked (the build's `InstanceFactory` is another interface). */
fun interface ServiceInstanceFactory {
    fun create(): Any?
}

/** A value held as it stands (the build's `ValueHolder` is read through a getter). */
class ServiceValueHolder(@JvmField val value: Any?)

/** What a settings service depends on; nothing reads its members. */
interface ServiceDependencies

/** The configuration a config settings service is made with; nothing reads its members. */
interface SettingsServiceConfig

/** A settings service made with a configuration; it keeps what it is made with. */
class ConfigSettingsService(
    @JvmField val context: Context?,
    @JvmField val settings: Settings?,
    @JvmField val config: SettingsServiceConfig?,
    @JvmField val dependencies: ServiceDependencies?,
)

/** A settings service made with options; it keeps what it is made with, in either order. */
class SettingsService(
    @JvmField val context: Context?,
    @JvmField val settings: Settings?,
    @JvmField val dependencies: ServiceDependencies?,
    @JvmField val options: ServiceOptions?,
) {
    constructor(context: Context?, settings: Settings?, options: ServiceOptions?, dependencies: ServiceDependencies?) :
        this(context, settings, dependencies, options)
}
