package com.dalriro.keyboard.keyscafe.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import unnamed.ConfigFetchCoordinator
import unnamed.IMENotificationCounter
import unnamed.ImeNotificationRepository

/**
 * Lets WorkManager build FetchRemoteConfigWork with the arguments its constructor takes; any other
 * worker is left to WorkManager's default factory.
 */
class FetchRemoteConfigWorkerFactory(
    private val fetchBeforeLaunchRemoteConfigUseCase: ConfigFetchCoordinator,
    private val imeNotificationRepository: ImeNotificationRepository,
    private val checkNumberOfIMENotificationUseCase: IMENotificationCounter,
) : WorkerFactory() {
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
            null
        }
}
