/*
 * Builds a single Moshi instance from a builder's factory list and hands out adapters for types
 * from it.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** The app's Moshi instance. */
class JsonMapper(builder: JsonMapperBuilder) {
    /**
     * The builder's factories are read once here, in list order, so factories added to the builder
     * afterwards never reach this instance.
     */
    @JvmField
    val moshi: Moshi = Moshi.Builder().apply { builder.factories.forEach { add(it) } }.build()

    fun adapter(type: Type): JsonAdapter<Any?> = moshi.adapter(type)

    fun adapter(type: Type, annotations: Set<Annotation>, fieldName: String?): JsonAdapter<Any?> =
        moshi.adapter(type, annotations, fieldName)

    fun <T> adapterFor(type: Type): JsonAdapter<T> = moshi.adapter(type)
}

/** Reads one value from the JSON text (Moshi's fromJson). */
fun <T> JsonAdapter<T>.parse(json: String): T? = fromJson(json)
