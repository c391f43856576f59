package unnamed

/** ExceptionUtil's shared failure marker: a sentinel of its kind (the build's Marker is an interface). */
class FailureMarker(@JvmField val kind: Byte)
