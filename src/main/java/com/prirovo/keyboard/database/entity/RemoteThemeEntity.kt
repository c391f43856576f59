/*
 * Holds one theme as described by remote JSON, with each constructor parameter bound to the JSON
 * key named in its annotation. previewSmallUrl and type have defaults, an empty string and 3,
 * which apply when their key is absent. The adapter fills only constructor parameters, so extras
 * and status are not set from JSON and keep their initial values after parsing.
 */
package com.prirovo.keyboard.database.entity

import kotlin.jvm.Transient
import unnamed.AdBanner
import unnamed.AdBannerDefaults
import unnamed.BaseThemeEntity
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName
import unnamed.ThemeId
import unnamed.ThemeTypeInfoB

@JsonModel(generateAdapter = true)
data class RemoteThemeEntity(
   @JsonName(name = "id")
   val id: Long,
   @JsonName(name = "custom_id")
   override val customId: Int,
   @JsonName(name = "name")
   override val name: String,
   @JsonName(name = "folder")
   override val folder: String,
   @JsonName(name = "zipFile")
   val zipFile: String,
   @JsonName(name = "preview_image_2")
   val preview: String,
   @JsonName(name = "preview_image_url")
   val previewUrl: String,
   @JsonName(name = "preview_image_small_url")
   val previewSmallUrl: String = "",
   @JsonName(name = "category")
   override val category: List<String>,
   @JsonName(name = "ordering")
   override val ordering: Int,
   @JsonName(name = "type")
   val type: Int = 3
) : BaseThemeEntity() {
   /**
    * Marked transient so JVM serialization skips the field; besides object identity, it is the
    * only state that equals and hashCode read.
    */
   @Transient
   var extras: AdBanner = AdBannerDefaults.INITIAL
   /** The theme's download state (not read from the JSON). */
   @Transient
   var status: unnamed.DownloadStatus = unnamed.DownloadStatus.NOT_DOWNLOADED

   /**
    * Builds a new ThemeTypeInfoB from id and customId on every read rather than storing one.
    */
   override val key: ThemeId
      get() = ThemeTypeInfoB(id, customId)

   // Equality is by identity plus the transient extras, not by the data fields
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is RemoteThemeEntity) {
         return false
      } else {
         return this === other && this.extras == other.extras
      }
   }

   /**
    * Adds the base class hash to the hash of extras; id, name and the other data fields don't
    * enter the result.
    */
   override fun hashCode(): Int {
      val result: Int = super.hashCode() + 31 + this.extras.hashCode()
      return result
   }

   /**
    * Lists the eleven constructor fields in declaration order; extras and status are left out.
    */
   override fun toString(): String {
      val builder: StringBuilder = StringBuilder()
      builder.append("RemoteThemeEntity(id=").append(this.id).append(", customId=").append(this.customId)
      builder.append(", name=").append(this.name).append(", folder=").append(this.folder)
      builder.append(", zipFile=").append(this.zipFile).append(", preview=").append(this.preview)
      builder.append(", previewUrl=").append(this.previewUrl).append(", previewSmallUrl=").append(this.previewSmallUrl)
      builder.append(", category=").append(this.category).append(", ordering=").append(this.ordering)
      builder.append(", type=").append(this.type).append(")")
      return builder.toString()
   }
}
