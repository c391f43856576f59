package unnamed

/** A DIY theme's key corner radius in dp (the editor offers 0, 4, 6 and 32). */
data class KeyCornerRadiusStyle(@JvmField val radius: Int)
