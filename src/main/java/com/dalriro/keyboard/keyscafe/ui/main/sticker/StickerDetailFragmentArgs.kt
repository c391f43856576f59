/*
 * Carries the sticker pack that StickerDetailFragment shows. toBundle stores it as a Parcelable
 * under the key "stickerEntity", and fromBundle reads it back from that same key.
 */
package com.dalriro.keyboard.keyscafe.ui.main.sticker

import android.os.Bundle
import androidx.navigation.NavArgs
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity

/** StickerDetailFragment's navigation argument, as Safe Args writes it: the pack to show. */
data class StickerDetailFragmentArgs(val stickerEntity: RemoteStickerEntity) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("stickerEntity", stickerEntity) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StickerDetailFragmentArgs {
            // The class loader is set before reading so that the bundle can unparcel
            // RemoteStickerEntity.
            bundle.classLoader = StickerDetailFragmentArgs::class.java.classLoader
            // A bundle without the key fails here with IllegalArgumentException. A key that is
            // present but holds null fails two statements later, with the same exception type.
            require(bundle.containsKey("stickerEntity")) { "Required argument \"stickerEntity\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val entity = bundle.getParcelable<RemoteStickerEntity>("stickerEntity")
                ?: throw IllegalArgumentException("Argument \"stickerEntity\" is marked as non-null but was passed a null value.")
            return StickerDetailFragmentArgs(entity)
        }
    }
}
