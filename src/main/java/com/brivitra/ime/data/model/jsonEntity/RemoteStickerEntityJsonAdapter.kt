package com.brivitra.ime.data.model.jsonEntity

import java.lang.reflect.Constructor
import unnamed.e5b
import unnamed.g02
import unnamed.kl4
import unnamed.op7
import unnamed.uu9
import unnamed.xg3
import unnamed.ye3

/**
 * Every JSON field except reward_ads is required, so only rewardAds can fall back to the default
 * declared on RemoteStickerEntity.
 */
class RemoteStickerEntityJsonAdapter(
    moshi: kl4,
) : ye3<RemoteStickerEntity>() {
    /**
     * The position of each name here is the branch index handled in the when below, so the two
     * orders must change together.
     */
    val options: e5b = e5b.w("folder", "name", "stickers", "tab_icon", "thumbnails", "reward_ads", "assets_pack")

    val stringAdapter: ye3<String> =
        moshi.b(
            String::class.java,
            g02.g,
            "folder",
        )

    val listOfStringAdapter: ye3<List<String>> =
        moshi.b(
            uu9.H(
                List::class.java,
                String::class.java,
            ),
            g02.g,
            "stickers",
        )

    val booleanAdapter: ye3<Boolean> =
        moshi.b(
            Boolean::class.javaPrimitiveType!!,
            g02.g,
            "rewardAds",
        )

    /**
     * Volatile so a constructor looked up by one thread is seen by the others; two threads racing
     * only repeat the lookup.
     */
    @Volatile
    var cachedConstructor: Constructor<RemoteStickerEntity>? = null

    /**
     * Capacity 41 is "GeneratedJsonAdapter(" (21) plus "RemoteStickerEntity" (19) plus ")" (1).
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("RemoteStickerEntity").append(')')
        }

    /**
     * An unknown name is skipped, a repeated name keeps its last value, and an explicit JSON null
     * throws at once rather than falling back to a default.
     */
    override fun a(reader: xg3): RemoteStickerEntity {
        var folder: String? = null
        var name: String? = null
        var stickers: List<String>? = null
        var tabIcon: String? = null
        var thumbnails: List<String>? = null
        // This false only fills the argument slot when reward_ads is absent; bit 5 stays set then,
        // so the constructor uses the class default instead.
        var rewardAds: Boolean? = false
        var assetsPack: String? = null
        // Starts with all bits set, meaning every defaultable parameter still takes its default;
        // only bit 5, for rewardAds, is ever cleared.
        var mask = -1
        reader.e()
        while (reader.w()) {
            when (reader.a0(options)) {
                // Unknown name, skip it.
                -1 -> {
                    reader.b0()
                    reader.d0()
                }
                // folder
                0 -> {
                    folder =
                        stringAdapter.a(reader)
                            ?: throw op7.l("folder", "folder", reader)
                }
                // name
                1 -> {
                    name =
                        stringAdapter.a(reader)
                            ?: throw op7.l("name", "name", reader)
                }
                // stickers
                2 -> {
                    stickers =
                        listOfStringAdapter.a(reader)
                            ?: throw op7.l("stickers", "stickers", reader)
                }
                // tabIcon
                3 -> {
                    tabIcon =
                        stringAdapter.a(reader)
                            ?: throw op7.l("tabIcon", "tab_icon", reader)
                }
                // thumbnails
                4 -> {
                    thumbnails =
                        listOfStringAdapter.a(reader)
                            ?: throw op7.l("thumbnails", "thumbnails", reader)
                }
                // rewardAds
                5 -> {
                    rewardAds =
                        booleanAdapter.a(reader)
                            ?: throw op7.l("rewardAds", "reward_ads", reader)
                    // Clear the rewardAds bit (bit 5) to mark it as present in the defaults mask.
                    mask = mask and -33
                }
                // assetsPack
                6 -> {
                    assetsPack =
                        stringAdapter.a(reader)
                            ?: throw op7.l("assetsPack", "assets_pack", reader)
                }
            }
        }
        reader.p()
        // Equals -33 (0xFFFFFFDF) only after the reward_ads branch ran, so rewardAds is non-null
        // here and the primary constructor can be called directly.
        if (mask == -33) {
            // All arguments are nonnull, so we can construct the instance directly.
            return RemoteStickerEntity(
                folder = folder ?: throw op7.g("folder", "folder", reader),
                name = name ?: throw op7.g("name", "name", reader),
                stickers = stickers ?: throw op7.g("stickers", "stickers", reader),
                tabIcon = tabIcon ?: throw op7.g("tabIcon", "tab_icon", reader),
                thumbnails = thumbnails ?: throw op7.g("thumbnails", "thumbnails", reader),
                rewardAds = rewardAds!!,
                assetsPack = assetsPack ?: throw op7.g("assetsPack", "assets_pack", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then call the
            // primary constructor and return the new instance.
            return this.cachedConstructor
                ?: RemoteStickerEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    op7.c,
                ).also { cachedConstructor = it }
                    .newInstance(
                        folder ?: throw op7.g("folder", "folder", reader),
                        name ?: throw op7.g("name", "name", reader),
                        stickers ?: throw op7.g("stickers", "stickers", reader),
                        tabIcon ?: throw op7.g("tabIcon", "tab_icon", reader),
                        thumbnails ?: throw op7.g("thumbnails", "thumbnails", reader),
                        rewardAds,
                        assetsPack ?: throw op7.g("assetsPack", "assets_pack", reader),
                        mask,
                        /* DefaultConstructorMarker */ null,
                    )
        }
    }
}
