/*
 * Fetches remote configuration and, when the fetch yields a LoadedUiState, fans its
 * ThemeResultBase payload out to the local flags, the AppGlobals remote setting,
 * adEnhanceRepository, an analytics key-value task and updateHandler. The fetch callback resumes
 * the suspended coroutine, and the writes then run in order on the caller's coroutine. Any other
 * result is returned untouched.
 */
package unnamed

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as AdRequest
import kotlinx.coroutines.suspendCancellableCoroutine

// 获取远程配置，保存到本地，并更新配置
class ConfigFetchCoordinator(
    val remoteSource: AdRequest,                        // 远程数据管理者，用来获取远程数据
    val localStore: ConfigFlagStore,                       // 本地存储
    val adEnhanceRepository: AdEnhanceRepository,
    val updateHandler: AdLoadRequest
) {

    /**
     * Returns the fetch result itself in every case, so callers get the same TvResult whether or
     * not the writes below ran.
     */
    suspend fun fetchConfig(): TvResult {
        // 从remoteSource获取数据
        val tv: TvResult = suspendCancellableCoroutine { continuation ->
            remoteSource.fetch().addOnCompleteListener(FetchCallback(remoteSource, continuation, 0))
        }
        Log.d("fetchBeforeLaunch","result=$tv")
        // A result that is not loaded skips every write, leaving the local flags, the repository
        // and the globals as they were.
        if (tv !is LoadedUiState) return tv

        // 将数据保存到本地
        val data = tv.data as ThemeResultBase
        localStore.saveFlags(
            data.saveFlag,
            data.saveOption
        )
        AppGlobals.remoteSetting = (tv.data as ThemeResultBase).remoteSetting
        // 保存到adEnhanceRepository
        adEnhanceRepository.setRefreshInterval((tv.data as ThemeResultBase).refreshInterval)

        adEnhanceRepository.setFeatureEnabled((tv.data as ThemeResultBase).featureEnabled)

        adEnhanceRepository.setEnableUmp((tv.data as ThemeResultBase).enableUmp)
        adEnhanceRepository.setMaxCount((tv.data as ThemeResultBase).maxCount.toInt())
        adEnhanceRepository.setSecondaryCount((tv.data as ThemeResultBase).secondaryCount.toInt())

        adEnhanceRepository.setExtraEnabled((tv.data as ThemeResultBase).extraEnabled)

        val logger = AnalyticsLogger.getInstance()
        val enableUmp = (tv.data as ThemeResultBase).enableUmp
        val core = logger.core
        (core.workers.queue as TaskQueue).submit(KeyValueTask(core, "enable_ump", enableUmp.toString(), 3))

        val result = tv.data as ThemeResultBase
        val configObj = ThemeConfig(
            result.appConfig,
            result.adConfig,
            result.uiConfig,
            result.limitConfig,
            result.extraConfig,
        )
        // updateHandler receives the five config sections only after the repository and analytics
        // writes above have been issued.
        updateHandler.update(configObj)
        return tv
    }

}
