package unnamed

import com.squareup.moshi.JsonAdapter

/** Moshi's builder: factories added here are consulted before Moshi's built-in adapters. */
class JsonMapperBuilder(val kind: Byte) {
    @JvmField
    val factories: MutableList<JsonAdapter.Factory> = ArrayList()
}

typealias MapperSetup = JsonMapperBuilder
