/*
 * Runs as a WorkManager coroutine job. It fetches remote configuration, then fetches IME
 * notifications, then runs the notification count check, and reports failure when either fetch
 * returned a FailureResult. The three collaborators come through the constructor alongside Context
 * and WorkerParameters, so only a WorkerFactory that supplies them can build this worker.
 */
package com.dalriro.keyboard.keyscafe.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.ConfigFetchCoordinator
import unnamed.FailureResult
import unnamed.IMENotificationCounter
import unnamed.ImeNotificationRepository

class FetchRemoteConfigWork(
    context: Context,
    workerParameters: WorkerParameters,
    private val fetchBeforeLaunchRemoteConfigUseCase: ConfigFetchCoordinator,
    private val imeNotificationRepository: ImeNotificationRepository,
    private val checkNumberOfIMENotificationUseCase: IMENotificationCounter
) : CoroutineWorker(context, workerParameters) {
    /**
     * Each call is awaited before the next starts, so the notification fetch and the check still
     * run after a failed config fetch. The outcome of check() never affects the returned Result.
     */
    override suspend fun doWork(): Result {
        // Fetch Remote Config.
        Log.d(TAG, "doWork: start fetch")
        val remoteConfigResult = fetchBeforeLaunchRemoteConfigUseCase.fetchConfig()
        val notificationResult = imeNotificationRepository.fetchNotifications()
        checkNumberOfIMENotificationUseCase.check()
        Log.d(TAG, "doWork: $remoteConfigResult, $notificationResult")
        // If either fetch fails, the job returns Result.failure(), which WorkManager treats as
        // final for this run rather than scheduling a retry. For example, a successful config
        // fetch with a failed notification fetch still fails the job.
        val resultCode = if (remoteConfigResult is FailureResult || notificationResult is FailureResult) {
            Result.failure()
        } else {
            Result.success()
        }
        return resultCode
    }

    companion object {
        private const val TAG = "FetchRemoteConfigWork"
    }
}
