/*
 * Holds one downloadable sticker pack as described in JSON, plus a mutable stickerState that
 * exists only in memory. stickerState is @Transient and is written neither to JSON nor to a
 * Parcel, so every entity read from either source starts at InitialStickerState. equals and
 * hashCode cover the nine constructor properties and stickerState, so equality and the hash both
 * change whenever the state is reassigned. writeToParcel and CREATOR must list the fields in the
 * same order and with matching types, or the values will be read into the wrong fields.
 */
package com.dalriro.ime.domain.model.jsonEntity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import defaults.DefaultStickerState

import initial.InitialStickerState

import state.StickerState

@JsonClass(generateAdapter = true)
data class RemoteStickerEntity(
    @Json(name = "folder") val folder: String,
    @Json(name = "name") val name: String,
    @Json(name = "sticker_tab_link") val stickerTabLink: String,
    @Json(name = "stickers") val stickers: List<String>,
    @Json(name = "tab_icon") val tabIcon: String,
    @Json(name = "thumbnail_links") val thumbnailLinks: List<String> ,
    @Json(name = "thumbnails") val thumbnails: List<String>,
    @Json(name = "zip_link") val zipLink: String,
    @Json(name = "reward_ads") val rewardAds: Boolean = false
) : Parcelable {

    @Transient
    var stickerState: StickerState = InitialStickerState

    /**
     * True only when the current state equals DefaultStickerState, as judged by that state's
     * equals.
     */
    fun isDefault() = (stickerState == DefaultStickerState)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteStickerEntity) return false
        if (folder != other.folder || name != other.name || stickerTabLink != other.stickerTabLink) return false
        if (stickers != other.stickers || tabIcon != other.tabIcon || thumbnailLinks != other.thumbnailLinks) return false
        if (thumbnails != other.thumbnails || zipLink != other.zipLink || rewardAds != other.rewardAds) return false

        if (stickerState != other.stickerState) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the nine constructor values as one list, then folds in stickerState with the
        // usual 31 multiplier, covering the same fields that equals compares.
        var result = listOf(folder, name, stickerTabLink, stickers, tabIcon, thumbnailLinks, thumbnails, zipLink, rewardAds).hashCode()
        result = 31 * result + stickerState.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(folder)
        parcel.writeString(name)
        parcel.writeString(stickerTabLink)
        parcel.writeStringList(stickers)
        parcel.writeString(tabIcon)
        parcel.writeStringList(thumbnailLinks)
        parcel.writeStringList(thumbnails)
        parcel.writeString(zipLink)
        // The Boolean is stored as an int, and createFromParcel treats only 1 as true.
        parcel.writeInt(if (rewardAds) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RemoteStickerEntity> =
            object : Parcelable.Creator<RemoteStickerEntity> {
                override fun createFromParcel(parcel: Parcel): RemoteStickerEntity =
                    RemoteStickerEntity(
                        folder = parcel.readString().orEmpty(),
                        name = parcel.readString().orEmpty(),
                        stickerTabLink = parcel.readString().orEmpty(),
                        stickers = parcel.createStringArrayList().orEmpty(),
                        tabIcon = parcel.readString().orEmpty(),
                        thumbnailLinks = parcel.createStringArrayList().orEmpty(),
                        thumbnails = parcel.createStringArrayList().orEmpty(),
                        zipLink = parcel.readString().orEmpty(),
                        rewardAds = parcel.readInt() == 1
                    )

                override fun newArray(size: Int): Array<RemoteStickerEntity?> = arrayOfNulls(size)
            }
    }
}
