/*
 * Reads and writes RemoteStickerEntity as a nine-key JSON object. Eight keys are required and have
 * no defaults, so fromJson throws if any of them is missing or null. Only reward_ads is optional,
 * and the bit mask tracks just that key. When reward_ads was present the plain constructor is
 * called; when it was absent, the default-argument constructor supplies false, after being looked
 * up by reflection once and kept in constructorRef. toJson writes all nine keys but leaves out
 * stickerState, so that state is lost on a JSON round trip.
 */
package com.dalriro.ime.domain.model.jsonEntity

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
     * The positions give the branch numbers in fromJson: folder is 0, reward_ads is 8, and -1
     * marks an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("folder", "name", "sticker_tab_link", "stickers", "tab_icon", "thumbnail_links", "thumbnails", "zip_link", "reward_ads")

    /**
     * Shared by all five string properties; the name passed in only labels the property in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "folder")

    /**
     * Shared by stickers, thumbnail_links and thumbnails, which are all lists of strings.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "stickers")

    /**
     * Adapter for the primitive boolean type, used only for reward_ads.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "rewardAds")

    @Volatile private var constructorRef: Constructor<RemoteStickerEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemoteStickerEntity)"

    override fun fromJson(reader: JsonReader): RemoteStickerEntity {
        // All bits start set, and only bit 8 (0x100) is ever cleared, when reward_ads is read.
        // Bits 0 to 7 belong to parameters without defaults, and the default-argument constructor
        // does not consult them.
        var mask = -1
        var folder: String? = null
        var name: String? = null
        var stickerTabLink: String? = null
        var stickers: List<String>? = null
        var tabIcon: String? = null
        var thumbnailLinks: List<String>? = null
        var thumbnails: List<String>? = null
        var zipLink: String? = null
        // Starts as false rather than null, so it already holds a usable value for the constructor
        // call when the key is absent.
        var rewardAds: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are discarded together with their whole value.
                    reader.skipValue()
                }

                0 -> {
                    // Required fields clear no mask bit. A JSON null throws here at once, while an
                    // absent key is caught only after the loop. A repeated key overwrites the
                    // earlier value.
                    folder = stringAdapter.fromJson(reader)
                    if (folder == null) {
                        throw Util.unexpectedNull("folder", "folder", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    stickerTabLink = stringAdapter.fromJson(reader)
                    if (stickerTabLink == null) {
                        throw Util.unexpectedNull("stickerTabLink", "sticker_tab_link", reader)
                    }
                }

                3 -> {
                    stickers = listAdapter.fromJson(reader)
                    if (stickers == null) {
                        throw Util.unexpectedNull("stickers", "stickers", reader)
                    }
                }

                4 -> {
                    tabIcon = stringAdapter.fromJson(reader)
                    if (tabIcon == null) {
                        throw Util.unexpectedNull("tabIcon", "tab_icon", reader)
                    }
                }

                5 -> {
                    thumbnailLinks = listAdapter.fromJson(reader)
                    if (thumbnailLinks == null) {
                        throw Util.unexpectedNull("thumbnailLinks", "thumbnail_links", reader)
                    }
                }

                6 -> {
                    thumbnails = listAdapter.fromJson(reader)
                    if (thumbnails == null) {
                        throw Util.unexpectedNull("thumbnails", "thumbnails", reader)
                    }
                }

                7 -> {
                    zipLink = stringAdapter.fromJson(reader)
                    if (zipLink == null) {
                        throw Util.unexpectedNull("zipLink", "zip_link", reader)
                    }
                }

                8 -> {
                    rewardAds = booleanAdapter.fromJson(reader)
                    if (rewardAds == null) {
                        throw Util.unexpectedNull("rewardAds", "reward_ads", reader)
                    }

                    // Marks reward_ads as seen: -1 with bit 8 cleared is 0xfffffeff.
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 8 can have changed, so this holds exactly when reward_ads appeared. Example: an
        // object with all nine keys and "reward_ads": true ends with mask 0xfffffeff and takes
        // this branch, while the same object without reward_ads keeps mask -1 and takes the else
        // branch.
        return if (mask == 0xfffffeff.toInt()) {
            // Any required field still null here never appeared in the JSON, and its Elvis throws
            // a missing-property error that names both the Kotlin and the JSON name. rewardAds
            // cannot be null here, because bit 8 is cleared only after its null check.
            RemoteStickerEntity(
                folder =
                    folder ?: throw Util.missingProperty(
                        "folder",
                        "folder",
                        reader,
                    ),
                name =
                    name ?: throw Util.missingProperty(
                        "name",
                        "name",
                        reader,
                    ),
                stickerTabLink =
                    stickerTabLink
                        ?: throw Util.missingProperty(
                            "stickerTabLink",
                            "sticker_tab_link",
                            reader,
                        ),
                stickers =
                    stickers ?: throw Util.missingProperty(
                        "stickers",
                        "stickers",
                        reader,
                    ),
                tabIcon =
                    tabIcon ?: throw Util.missingProperty(
                        "tabIcon",
                        "tab_icon",
                        reader,
                    ),
                thumbnailLinks =
                    thumbnailLinks
                        ?: throw Util.missingProperty(
                            "thumbnailLinks",
                            "thumbnail_links",
                            reader,
                        ),
                thumbnails =
                    thumbnails ?: throw Util.missingProperty(
                        "thumbnails",
                        "thumbnails",
                        reader,
                    ),
                zipLink =
                    zipLink ?: throw Util.missingProperty(
                        "zipLink",
                        "zip_link",
                        reader,
                    ),
                rewardAds = rewardAds!!,
            )
        } else {
            // "reward_ads" was absent: the synthetic constructor applies its default from the mask.
            val localConstructor: Constructor<RemoteStickerEntity> =
                this.constructorRef ?: RemoteStickerEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The same missing-property checks are needed here, since required keys may be absent
            // in this branch too. rewardAds is passed as false, and the still-set bit 8 makes the
            // constructor use the declared default instead. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                folder ?: throw Util.missingProperty("folder", "folder", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                stickerTabLink ?: throw Util.missingProperty("stickerTabLink", "sticker_tab_link", reader),
                stickers ?: throw Util.missingProperty("stickers", "stickers", reader),
                tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
                thumbnailLinks ?: throw Util.missingProperty("thumbnailLinks", "thumbnail_links", reader),
                thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
                zipLink ?: throw Util.missingProperty("zipLink", "zip_link", reader),
                rewardAds,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: RemoteStickerEntity?,
    ) {
        if (value == null) {
            // A null entity is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes all nine keys in constructor order, including reward_ads even when it is false;
        // stickerState has no key and is not written.
        writer.name("folder")
        stringAdapter.toJson(writer, value.folder)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sticker_tab_link")
        stringAdapter.toJson(writer, value.stickerTabLink)
        writer.name("stickers")
        listAdapter.toJson(writer, value.stickers)
        writer.name("tab_icon")
        stringAdapter.toJson(writer, value.tabIcon)
        writer.name("thumbnail_links")
        listAdapter.toJson(writer, value.thumbnailLinks)
        writer.name("thumbnails")
        listAdapter.toJson(writer, value.thumbnails)
        writer.name("zip_link")
        stringAdapter.toJson(writer, value.zipLink)
        writer.name("reward_ads")
        booleanAdapter.toJson(writer, value.rewardAds)
        writer.endObject()
    }
}
