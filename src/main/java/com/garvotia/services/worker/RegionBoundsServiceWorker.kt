/*
 * Fetches region bounds in a one-time background job that waits for a network connection. The
 * start function enqueues the job. doWork maps the fetch result and its exceptions to WorkManager
 * results, with I/O failures always retried and other failures passed to retryOrFail.
 */
package com.garvotia.services.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garvotia.services.domain.regionbounds.IRegionBoundsService
import com.garvotia.services.worker.base.BaseWorker
import java.io.IOException

class RegionBoundsServiceWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val regionBoundsService: IRegionBoundsService
) : BaseWorker(context, workerParams) {

    override fun doWork(): Result =
        try {
            if (regionBoundsService.fetchRegionBounds()) {
                Result.success()
            } else {
                retryOrFail()
            }
        } catch (e: IOException) {
            // IOException is caught ahead of the general Exception clause, which would otherwise
            // take it, so network-type errors retry without consulting retryOrFail.
            Result.Retry()
        } catch (e: Exception) {
            // Non-I/O exceptions get the same handling as a false fetch result.
            retryOrFail()
        }

    companion object {

        private val constraints: Constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

        /**
         * Each call enqueues a fresh, unnamed request, so repeated calls add duplicate fetches.
         */
        internal fun start(context: Context) {
            val workRequest = OneTimeWorkRequestBuilder<RegionBoundsServiceWorker>()
                    .setConstraints(constraints)
                    .build()

            WorkManager
                    .getInstance(context)
                    .enqueue(workRequest)
        }
    }
}
