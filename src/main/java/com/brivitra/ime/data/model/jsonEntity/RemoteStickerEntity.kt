/*
 * Represents a remote sticker pack that is parsed from JSON and passed between Android components
 * as a Parcelable. Two transient fields carry runtime cache state alongside the parsed data, and
 * equals, hashCode and parceling are written by hand.
 */
package com.brivitra.ime.data.model.jsonEntity

import android.os.Parcel
import android.os.Parcelable
import unnamed.CachedState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RemoteStickerEntityCreator

@JsonClass(generateAdapter = true)
data class RemoteStickerEntity(
	@Json(name = "folder")
	val folder: String,
	@Json(name = "name")
	val name: String,
	@Json(name = "stickers")
	val stickers: List<String>,
	@Json(name = "tab_icon")
	val tabIcon: String,
	@Json(name = "thumbnails")
	val thumbnails: List<String>,
	@Json(name = "reward_ads")
	val rewardAds: Boolean = false,
	@Json(name = "assets_pack")
	val assetsPack: String
) : Parcelable {
	/**
	 * Not written to the parcel, but counted in equals and hashCode.
	 */
	@Transient
	var cachedState: CachedState = CachedState.UNCHECKED
	/**
	 * Left out of equals, hashCode and the parcel.
	 */
	@Transient
	var cachedItems: List<String> = emptyList()

	/**
	 * Compares every constructor property plus cachedState, so the same pack in two different
	 * cache states is unequal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RemoteStickerEntity) return false
		if (folder != other.folder || name != other.name || stickers != other.stickers) return false
		if (tabIcon != other.tabIcon || thumbnails != other.thumbnails) return false
		if (rewardAds != other.rewardAds || assetsPack != other.assetsPack) return false
		if (cachedState != other.cachedState) return false
		return true
	}

	override fun hashCode(): Int {
		var result = listOf(folder, name, stickers, tabIcon, thumbnails, rewardAds, assetsPack).hashCode()
		result = 31 * result + cachedState.hashCode()
		return result
	}

	/**
	 * Writes fields in a fixed order that any code reading this parcel must follow exactly. The
	 * Boolean is stored as 1 or 0, and the cache fields are not written.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(folder)
		parcel.writeString(name)
		parcel.writeStringList(stickers)
		parcel.writeString(tabIcon)
		parcel.writeStringList(thumbnails)
		parcel.writeInt(if (rewardAds) 1 else 0)
		parcel.writeString(assetsPack)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RemoteStickerEntity> = RemoteStickerEntityCreator(0)
	}
}
