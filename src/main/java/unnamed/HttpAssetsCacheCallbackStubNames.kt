package unnamed

import android.os.ParcelFileDescriptor

/** Takes the file of a cached HTTP asset once it is ready. */
interface DescriptorCallback {
    fun onAssetReady(descriptor: ParcelFileDescriptor?)
}

/** The HTTP assets cache the callback belongs to. */
interface CacheHost
