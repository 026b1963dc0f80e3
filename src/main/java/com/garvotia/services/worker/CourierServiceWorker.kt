/*
 * Syncs driver data on a foreground async worker. start builds parameters that accept any network
 * and enqueues one run. doInBackground calls syncFromWorker, and if it fails while shouldRetry
 * allows, it retries with the first parameter set.
 */
package com.garvotia.services.worker

import android.content.Context
import com.garvotia.common.util.ConnectivityManagerUtil
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.worker.base.ForegroundAsyncWorker
import com.garvotia.services.worker.base.ForegroundAsyncWorker.Companion.WorkerParams

class CourierServiceWorker(
    private val driverService: IDriverService
) : ForegroundAsyncWorker<Unit>() {

    override suspend fun doInBackground(vararg params: WorkerParams) {
        val isSuccess = driverService.syncFromWorker()

        // Both a successful sync and a spent retry allowance end the run silently, and only a
        // failure with retries left calls retry.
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
