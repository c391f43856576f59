package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.properties.ReadOnlyProperty
import java.io.InputStream
import java.io.OutputStream

/** Kotlin's reference to a delegated property, as ImeNotificationStore keeps it. */
interface PropertyRef

class PropertyRefImpl(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags), PropertyRef

/** A data store delegate (androidx.datastore's dataStore). */
class StoreDelegate(delegate: ReadOnlyProperty<Context, DataStore<Any?>>) :
    ReadOnlyProperty<Context, DataStore<Any?>> by delegate

object StoreDelegates {
    /**
     * androidx.datastore's dataStore(fileName, serializer, corruptionHandler); bit 4 of the mask
     * leaves the corruption handler at its default, bits 8 and 16 the migrations and the scope.
     */
    @JvmStatic
    fun create(fileName: String, serializer: Serializer<Any?>, corruptionHandler: ReplaceFileCorruptionHandler<Any?>?, mask: Int): StoreDelegate =
        StoreDelegate(dataStore(fileName, serializer, if (mask and 4 != 0) null else corruptionHandler))
}

object Serializers {
    // Placeholder: its value is in no file.
    @JvmField
    val IME_NOTIFICATION: Serializer<Any?> = object : Serializer<Any?> {
        override val defaultValue: Any? = null

        override suspend fun readFrom(input: InputStream): Any? = null

        override suspend fun writeTo(t: Any?, output: OutputStream) {}
    }
}
