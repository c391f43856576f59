/*
 * Builds FetchRemoteConfigWork for WorkManager, passing in the coordinator, notification
 * repository and counter that this factory holds. The companion's from assembles those three from
 * a context, the app database and an ad-load request.
 */
package com.dalriro.keyboard.keyscafe.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.dalriro.keyboard.theme.leds.keyscafe.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prirovo.keyboard.database.AppDatabase
import com.squareup.moshi.Moshi
import unnamed.AdEnhanceRepository
import unnamed.AdLoadRequest
import unnamed.ConfigFetchCoordinator
import unnamed.IMENotificationCounter
import unnamed.ImeNotificationRepository
import unnamed.PreferencesFlagStore

/**
 * Lets WorkManager build FetchRemoteConfigWork with the arguments its constructor takes; any other
 * worker is left to WorkManager's default factory.
 */
class FetchRemoteConfigWorkerFactory(
    private val fetchBeforeLaunchRemoteConfigUseCase: ConfigFetchCoordinator,
    private val imeNotificationRepository: ImeNotificationRepository,
    private val checkNumberOfIMENotificationUseCase: IMENotificationCounter,
) : WorkerFactory() {
    /**
     * The match compares FetchRemoteConfigWork's fully qualified class name exactly. Any other
     * string returns null.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerClassName == FetchRemoteConfigWork::class.java.name) {
            FetchRemoteConfigWork(
                appContext,
                workerParameters,
                fetchBeforeLaunchRemoteConfigUseCase,
                imeNotificationRepository,
                checkNumberOfIMENotificationUseCase
            )
        } else {
            // Returning null, rather than throwing, is what lets WorkManager try its default
            // factory.
            null
        }

    companion object {
        /**
         * The factory on the app's own stores: remote config, the app preferences, the ad-enhance
         * store and the database's ime_notification table; notifications come from baseUrl (the
         * setting ime_notification_base_url unless given).
         */
        fun from(
            context: Context,
            database: AppDatabase,
            configHandler: AdLoadRequest,
            baseUrl: String = context.getString(R.string.ime_notification_base_url),
        ): FetchRemoteConfigWorkerFactory {
            // A single dao is shared by the notification repository and the counter, so both work
            // on the same table through it.
            val dao = database.imeNotificationDao()
            // The preferences file is opened under this fixed name in private mode. It reaches the
            // worker only inside PreferencesFlagStore, through the coordinator.
            val prefs = context.getSharedPreferences("com.dalriro.keyboard.theme.leds.keyscafe", Context.MODE_PRIVATE)
            // Each call to from creates new coordinator, repository and counter instances. The
            // Moshi handed to the repository is built with no adapters added.
            return FetchRemoteConfigWorkerFactory(
                ConfigFetchCoordinator(FirebaseRemoteConfig.getInstance(), PreferencesFlagStore(prefs), AdEnhanceRepository(context), configHandler),
                ImeNotificationRepository(dao, Moshi.Builder().build(), baseUrl),
                IMENotificationCounter(dao)
            )
        }
    }
}
