package unnamed

import android.graphics.Bitmap

/** The image picker's pick at a touch point: the colour under it and the circular part drawn around it. */
class CropResult(@JvmField val color: Int, @JvmField val bitmap: Bitmap)
