/*
 * Holds a remote theme's JSON fields plus an install state kept only in memory. It also picks
 * where the preview image comes from: a file under the app's custom_theme folder once installed,
 * otherwise the remote URL.
 */
package com.dalriro.ime.domain.model.entity

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import state.InstallState
import theme.BaseRemoteTheme
import thememodel.RemoteThemeKey
import thememodel.ThemeInstallStates
import thememodel.ThemeKey
import java.io.File

@JsonClass(generateAdapter = true)
data class RemoteThemeEntity(
    @Json(name = "id") override val id: Long,
    @Json(name = "custom_id") override val customId: Int,
    @Json(name = "name") override val name: String,
    @Json(name = "folder") override val folder: String,
    @Json(name = "zipFile") val zipFile: String,
    @Json(name = "preview_image_2") val preview: String,
    @Json(name = "preview_image_url") val previewUrl: String,
    @Json(name = "category") override val category: List<String>,
    @Json(name = "ordering") override val ordering: Int,
    // Defaults to the RemoteWithButtonDrawable theme type
    @Json(name = "type") val type: Int = 3
) : BaseRemoteTheme(id, name, preview, category, ordering, folder) {
    @Transient var installState: InstallState = ThemeInstallStates.NOT_INSTALLED

    override fun toKey(): ThemeKey = RemoteThemeKey(id, customId)

    fun isInstalled(): Boolean = installState == ThemeInstallStates.INSTALLED

    fun getPreviewPath(context: Context): String =
        if (isInstalled()) {
                // For example, folder "a" and preview "p.png" give filesDir/custom_theme/a/p.png.
                File(File(File(context.filesDir, "custom_theme"), folder), preview).path
            } else {
                previewUrl
            }
}
