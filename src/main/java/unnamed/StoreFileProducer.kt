package unnamed

import android.content.Context
import java.io.File

/**
 * The file of one of the component's DataStores under files/datastore/: kind 0 the settings
 * store (provider 32), 1 the theme store (provider 14), 2 the billing store (provider 29).
 */
class StoreFileProducer(private val context: Context, private val kind: Byte) : () -> File {
    override fun invoke(): File = ViewUtils.file(
        context,
        when (kind.toInt()) {
            0 -> "settings.pb"
            1 -> "theme.pb"
            else -> "billing.pb"
        }
    )
}
