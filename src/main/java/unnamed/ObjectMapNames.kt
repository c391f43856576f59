package unnamed

/** A parsed JSON value, of which an ObjectMap is the object. */
abstract class BaseMap

/** An ObjectMap's members by name, in the order they were put. */
class ValueTable : LinkedHashMap<String, Any?>()
