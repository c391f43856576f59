// Stand-in for two pieces of the ads SDK that a native ad's image (ImageAsset) reads through: Play
// services' ObjectWrapper.unwrap (a wrapper made in this process holds its object in its one
// declared field; unwrap gives that object) and the SDK's logger (errors go to the log, tag "Ads").
package unnamed

import android.util.Log

object ObjectUnwrapper {
    @JvmStatic
    fun unwrap(wrapper: WrappedObject): Any? {
        val fields = wrapper.javaClass.declaredFields
        if (fields.size != 1) throw IllegalArgumentException("a wrapper has one field, not ${fields.size}")
        val field = fields[0]
        field.isAccessible = true
        return field.get(wrapper)
    }
}

object AdLogger {
    @JvmStatic
    fun error(message: String, error: Throwable) {
        Log.e("Ads", message, error)
    }
}
