/*
 * Runs a one-time background job that asks the region bounds service to fetch bounds, and requests
 * a retry when that fails. start enqueues the worker with ConnectivityManagerUtil.anyNetwork() as
 * its network capabilities. doInBackground then calls fetchRegionBounds; a false result or a
 * thrown exception leads to retry with the same params. An IOException retries unconditionally,
 * while other failures retry only when shouldRetry allows.
 */
package com.garvotia.services.worker

import android.content.Context

import com.garvotia.common.util.ConnectivityManagerUtil
import com.garvotia.services.domain.regionbounds.IRegionBoundsService
import com.garvotia.services.worker.base.ForegroundAsyncWorker
import com.garvotia.services.worker.base.ForegroundAsyncWorker.Companion.WorkerParams

import java.io.IOException

internal class RegionBoundsForegroundAsyncWorker(
    private val regionBoundsService: IRegionBoundsService
) : ForegroundAsyncWorker<Unit>() {

    override fun onPreExecute() {}

    override suspend fun doInBackground(vararg params: WorkerParams) {
        // Only the first entry is used. An empty call throws here, outside the try, so none of the
        // retry paths below handle it.
        val workerParams = params[0]
        try {
            // Because of the short-circuit, shouldRetry is consulted only after the fetch reports
            // false.
            if (regionBoundsService.fetchRegionBounds().not() && shouldRetry()) {
                retry(workerParams)
            }
        } catch (ioe: IOException) {
            // Network failures are always retried
            retry(workerParams)
        } catch (exception: Exception) {
            if (shouldRetry()) {
                retry(workerParams)
            }
        }
    }

    override fun onPostExecute(result: Unit) {}

    suspend fun start(context: Context) = enqueueOneTimeWorker(
        WorkerParams.Builder()
            .networkCapabilities(ConnectivityManagerUtil.anyNetwork())
            .build(context)
    )

}
