/*
 * Runs a one-time background sync of driver cards once the device has a network connection. The
 * start function enqueues the job, and doWork reports success or hands the failure decision to the
 * base worker's retryOrFail.
 */
package com.garvotia.services.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.services.worker.base.BaseWorker

class DriverCardServiceWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val driverCardService: IDriverCardService
) : BaseWorker(context, workerParams) {
    /**
     * A false return from syncFromWorker is the only failure handled here; any exception it throws
     * propagates out of doWork.
     */
    override fun doWork() =
        if (driverCardService.syncFromWorker()) {
            Result.success()
        } else {
            retryOrFail()
        }

    companion object {
        private val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED
        )

        /**
         * Each call enqueues a new request with no unique name, so two calls schedule two syncs.
         */
        internal fun start(context: Context) {
            val workRequest = OneTimeWorkRequestBuilder<DriverCardServiceWorker>()
                    .setConstraints(constraints)
                    .build()

            WorkManager
                    .getInstance(context)
                    .enqueue(workRequest)
        }
    }
}
