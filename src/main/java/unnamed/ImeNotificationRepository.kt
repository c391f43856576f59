/*
 * Downloads ime_notification.json from baseUrl on the IO dispatcher and parses it with Moshi. It
 * then upserts the notifications and returns LoadedUiState with the parsed document. A non-200
 * status, or any exception, including a null parse, becomes FailureResult instead of escaping.
 */
package unnamed

import com.prirovo.keyboard.database.entity.IMENotificationApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the keyboard notification document from baseUrl and stores its items in the
 * ime_notification table.
 */
class ImeNotificationRepository(
    private val dao: ImeNotificationDao,
    private val moshi: Moshi,
    private val baseUrl: String,
) {
    suspend fun fetchNotifications(): TvResult = withContext(Dispatchers.IO) {
        try {
            // baseUrl is joined with no separator, so it must end in a slash.
            val connection = URL(baseUrl + "ime_notification.json").openConnection() as HttpURLConnection
            val document = try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    return@withContext FailureResult(Exception("ime notification: HTTP " + connection.responseCode))
                }
                connection.inputStream.use { it.readBytes().decodeToString() }
            } finally {
                // The connection is released on every path, including the early non-200 return.
                connection.disconnect()
            }
            val api = moshi.adapter(IMENotificationApi::class.java).fromJson(document)!!
            dao.upsert(*api.notifications.toTypedArray())
            LoadedUiState(api)
        } catch (e: Exception) {
            FailureResult(e)
        }
    }
}
