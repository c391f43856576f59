package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Completion of a remote-config fetch: resumes with the fetched values as LoadedUiState, or with
 * FailureResult when the fetch failed. Each value is read under the snake_case name of its field.
 */
class FetchCallback(
    val remoteConfig: FirebaseRemoteConfig,
    val continuation: Continuation<TvResult>,
    val kind: Int,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (!task.isSuccessful) {
            continuation.resume(FailureResult(task.exception ?: Exception("fetch failed")))
            return
        }
        val config = remoteConfig
        // The fetched values take effect before they are read.
        config.activate()
        continuation.resume(
            LoadedUiState(
                ThemeResultBase(
                    config.getBoolean("save_flag"),
                    config.getString("save_option"),
                    config.getString("remote_setting"),
                    config.getLong("refresh_interval"),
                    config.getBoolean("feature_enabled"),
                    config.getBoolean("enable_ump"),
                    config.getLong("max_count"),
                    config.getLong("secondary_count"),
                    config.getBoolean("extra_enabled"),
                    config.getString("app_config"),
                    config.getString("ad_config"),
                    config.getString("ui_config"),
                    config.getString("limit_config"),
                    config.getString("extra_config"),
                )
            )
        )
    }
}
