package unnamed

import com.bumptech.glide.util.Preconditions

/** Glide's argument checks. */
object Guards {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)
}
