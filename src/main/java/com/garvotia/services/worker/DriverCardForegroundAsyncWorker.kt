/*
 * Runs the driver card sync in the background. start builds WorkerParams that accept any network
 * and enqueues one run, and that run calls syncFromWorker. A failed sync is passed to retry with
 * the first parameter set only while shouldRetry returns true. Otherwise the run ends quietly.
 */
package com.garvotia.services.worker

import android.content.Context
import com.garvotia.common.util.ConnectivityManagerUtil
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.services.worker.base.ForegroundAsyncWorker
import com.garvotia.services.worker.base.ForegroundAsyncWorker.Companion.WorkerParams

/**
 * Retries the driver card sync when it fails and a retry is still allowed
 */
class DriverCardForegroundAsyncWorker(
    private val driverCardService: IDriverCardService
) : ForegroundAsyncWorker<Unit>() {

    override suspend fun doInBackground(vararg params: WorkerParams) {
        val isSuccess = driverCardService.syncFromWorker()

        if (isSuccess || !shouldRetry()) return else retry(params.first())
    }

    suspend fun start(context: Context) {
        val params =
            WorkerParams.Builder()
                .networkCapabilities(ConnectivityManagerUtil.anyNetwork())
                .build(context)
        enqueueOneTimeWorker(params)
    }
}
