/*
 * Runs the content sync service as WorkManager work, either periodically or once, and always
 * requires a connected network. Each run calls synchronize. On an exception, retryOrFail chooses
 * the result and the exception message is logged to the sync analytics. The periodic request is
 * unique under a fixed tag that stop cancels by. The one-time request has no tag, so stop does not
 * cancel it.
 */
package com.garvotia.services.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.garvotia.services.domain.contentful.ContentfulContentSyncService
import com.garvotia.services.worker.base.BaseCoroutineWorker
import java.util.concurrent.TimeUnit

class ContentfulSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val contentfulService: ContentfulContentSyncService,
    private val analytics: ContentfulContentSyncService.SyncAnalytics
) : BaseCoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            contentfulService.synchronize()
            Result.success()
        } catch (e: Exception) {
            // The result of retryOrFail is returned unchanged, and also only adds the logging. An
            // exception without a message is logged as an empty string.
            retryOrFail(e).also {
                analytics.logSyncServiceFailure(e.message ?: "")
            }
        }
    }

    companion object {
        private const val WORKER_TAG = "ContentfulSync"

        private val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

        internal fun start(context: Context, intervalHours: Int) {
            val request =
                PeriodicWorkRequestBuilder<ContentfulSyncWorker>(intervalHours.toLong(), TimeUnit.HOURS)
                    .addTag(WORKER_TAG)
                    .setConstraints(constraints)
                    .build()
            // KEEP leaves an existing periodic request untouched, so a later call with a different
            // intervalHours has no effect until stop has cancelled the first request.
            WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork(
                WORKER_TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        }

        internal fun start(context: Context) {
            val request = OneTimeWorkRequestBuilder<ContentfulSyncWorker>()
                .setConstraints(constraints)
                .build()
            // This is a plain enqueue, not unique work, so every call adds another independent
            // run.
            WorkManagerImpl.getInstance(context).enqueue(request)
        }

        internal fun stop(context: Context) {
            WorkManagerImpl.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
        }
    }
}
