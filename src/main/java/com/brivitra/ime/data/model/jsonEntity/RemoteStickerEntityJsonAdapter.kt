/*
 * Turns one JSON object into a RemoteStickerEntity, mapping tab_icon, reward_ads and assets_pack
 * onto camelCase properties. fromJson walks the keys through options, decodes each value with one
 * of three child adapters built once in the constructor, and records in mask whether reward_ads
 * appeared. Every other key is required. When reward_ads is absent, the entity is built through
 * the reflective defaults constructor, which is cached after the first lookup. Writing is not
 * supported.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteStickerEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteStickerEntity>() {
    /**
     * Key order fixes the indexes selectName returns, so branches 0 to 6 in fromJson must follow
     * it.
     */
    val options: JsonReader.Options = JsonReader.Options.of("folder", "name", "stickers", "tab_icon", "thumbnails", "reward_ads", "assets_pack")

    /**
     * Serves folder, name, tab_icon and assets_pack alike; the list adapter below serves both
     * stickers and thumbnails.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            Util.NO_ANNOTATIONS,
            "folder",
        )

    val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            Util.NO_ANNOTATIONS,
            "stickers",
        )

    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            Util.NO_ANNOTATIONS,
            "rewardAds",
        )

    /**
     * Filled on the first defaults-path parse so later ones skip getDeclaredConstructor; two
     * threads racing on first use may each look it up and store an equivalent constructor.
     */
    @Volatile
    var cachedConstructor: Constructor<RemoteStickerEntity>? = null

    /**
     * 41 is the exact length of GeneratedJsonAdapter(RemoteStickerEntity): 21 + 19 + 1.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("RemoteStickerEntity").append(')')
        }

    /**
     * The reflective lookup below must list RemoteStickerEntity's seven parameter types in
     * declaration order, plus the Int mask and the marker, or getDeclaredConstructor throws
     * NoSuchMethodException.
     */
    override fun fromJson(reader: JsonReader): RemoteStickerEntity {
        var folder: String? = null
        var name: String? = null
        var stickers: List<String>? = null
        var tabIcon: String? = null
        var thumbnails: List<String>? = null
        // Starts as false, not null, so the defaults path has a non-null value to pass when
        // reward_ads is absent; the defaults constructor ignores that value while mask bit 5 stays
        // set.
        var rewardAds: Boolean? = false
        var assetsPack: String? = null
        // -1 sets all 32 bits, each meaning use the default for the parameter at that position;
        // only bit 5 (rewardAds, value 32) is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws through unexpectedNull, an absent key
            // is caught later by missingProperty, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // folder
                0 -> {
                    folder =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("folder", "folder", reader)
                }
                // name
                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                // stickers
                2 -> {
                    stickers =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stickers", "stickers", reader)
                }
                // tabIcon
                3 -> {
                    tabIcon =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tabIcon", "tab_icon", reader)
                }
                // thumbnails
                4 -> {
                    thumbnails =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("thumbnails", "thumbnails", reader)
                }
                // rewardAds
                5 -> {
                    rewardAds =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rewardAds", "reward_ads", reader)
                    // Clear the rewardAds bit (bit 5) to mark it as present in the defaults mask.
                    mask = mask and -33
                }
                // assetsPack
                6 -> {
                    assetsPack =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("assetsPack", "assets_pack", reader)
                }
            }
        }
        // Required checks run only after the whole object is consumed; in both branches the first
        // missing key in parameter order, folder first, is the one reported.
        reader.endObject()
        // -1 and -33 clears only the 32 bit, so mask equals -33 exactly when reward_ads was read;
        // an object without it leaves mask at -1 and takes the reflective branch.
        if (mask == -33) {
            // All arguments are nonnull, so we can construct the instance directly.
            return RemoteStickerEntity(
                folder = folder ?: throw Util.missingProperty("folder", "folder", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                stickers = stickers ?: throw Util.missingProperty("stickers", "stickers", reader),
                tabIcon = tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
                thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
                rewardAds = rewardAds!!,
                assetsPack = assetsPack ?: throw Util.missingProperty("assetsPack", "assets_pack", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then call the
            // primary constructor and return the new instance.
            return (this.cachedConstructor
                ?: RemoteStickerEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it })
                    .newInstance(
                        folder ?: throw Util.missingProperty("folder", "folder", reader),
                        name ?: throw Util.missingProperty("name", "name", reader),
                        stickers ?: throw Util.missingProperty("stickers", "stickers", reader),
                        tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
                        thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
                        rewardAds,
                        assetsPack ?: throw Util.missingProperty("assetsPack", "assets_pack", reader),
                        mask,
                        /* DefaultConstructorMarker */ null,
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: RemoteStickerEntity?) {
        // The adapter only parses; nothing writes these documents.
        throw UnsupportedOperationException("toJson is not supported")
    }
}
