/*
 * Runs a WorkManager periodic job that fetches future tasks, only while the network is connected.
 * It runs every 15 minutes while clocked in and every 60 while clocked out. startPeriodicWorker
 * schedules it under a unique name that is also its tag, so stop can cancel it by that tag.
 */
package com.garvotia.driver.jobscheduler

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.garvotia.driver.tasks.network.TasksFetchManager
import com.garvotia.services.worker.base.BaseWorker
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

class FutureTasksFetchWorker(context: Context, workerParams: WorkerParameters, private val tasksFetchManager: TasksFetchManager) :
    BaseWorker(context, workerParams) {

    override fun doWork(): Result = runBlocking {
        try {
            tasksFetchManager.fetchFutureTasks()
            Result.success()
        } catch (e: IOException) {
            Result.retry()
        } catch (e: Exception) {
            // Other errors are left to the base class's retryOrFail decision.
            retryOrFail()
        }
    }

    companion object {

        /**
         * These are minutes between runs while clocked in; 15 is WorkManager's minimum periodic
         * interval.
         */
        private const val CLOCKED_IN_INTERVAL = 15L
        private const val CLOCKED_OUT_INTERVAL = 60L

        const val WORKER_TAG = "FutureTasksFetch"

        fun startPeriodicWorker(context: Context, isClockedIn: Boolean) {
            val request = PeriodicWorkRequest.Builder(
                FutureTasksFetchWorker::class.java,
                if (isClockedIn) CLOCKED_IN_INTERVAL else CLOCKED_OUT_INTERVAL, TimeUnit.MINUTES
            )
                .addTag(WORKER_TAG)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()

            // REPLACE swaps out any existing schedule, so the interval for a new clock state takes
            // effect.
            WorkManagerImpl.getInstance(context)
                .enqueueUniquePeriodicWork(WORKER_TAG, ExistingPeriodicWorkPolicy.REPLACE, request)
        }

        fun stop(context: Context) {
            WorkManagerImpl.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
        }
    }
}
