package unnamed

/** An ad's navigation tracking as `AdRequestHandler` reads it: the URL templates and whether it is on. */
class NavigationConfig(@JvmField val urls: List<*>?, @JvmField val enabled: Boolean)
