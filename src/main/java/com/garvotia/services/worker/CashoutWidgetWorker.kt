/*
 * Schedules and runs a one-shot job that refreshes the cashout widget through the injected
 * ICashoutWidget. schedule enqueues a unique request that waits fifteen minutes and needs a
 * connected network. When the job runs, doWork calls update and turns any exception into a
 * failure, which WorkManager does not retry.
 */
package com.garvotia.services.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.garvotia.services.worker.base.BaseWorker
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Worker for updating cashout widget
 */
class CashoutWidgetWorker(context: Context, params: WorkerParameters,
                          private val widget: ICashoutWidget) : BaseWorker(context, params) {

    override fun doWork(): Result {
        return try {
            widget.update(applicationContext)
            Result.success()
        } catch (ex: Exception) {
            // A thrown update is dropped here, and the widget is only refreshed again after
            // another schedule call.
            Result.failure()
        }
    }

    /**
     * Refreshes the cashout widget when the worker runs.
     */
    interface ICashoutWidget {
        fun update(context: Context)
    }

    companion object {
        private const val WORKER_TAG = "CashoutSync"
        private const val DELAY_MINUTES = 15L

        private val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

        @JvmStatic
        fun schedule(context: Context) {
            val request =
                    OneTimeWorkRequestBuilder<CashoutWidgetWorker>()
                            .setInitialDelay(DELAY_MINUTES, TimeUnit.MINUTES)
                            .addTag(WORKER_TAG)
                            .setConstraints(constraints)
                            .build()

            // REPLACE cancels a pending request with the same name, so each call restarts the
            // fifteen-minute delay instead of stacking runs.
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                    WORKER_TAG, ExistingWorkPolicy.REPLACE, request
            )
        }
    }
}
