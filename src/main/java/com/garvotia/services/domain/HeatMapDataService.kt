/*
 * Fetches the heat map for the driver's region, caches it, and reports it to an optional callback
 * on the main thread; it also starts or stops a periodic background worker. fetchMapDataCallback
 * launches on the IO dispatcher and calls fetchHeatMapData, which turns the enqueued Retrofit call
 * into a suspending result. A successful body is passed to updateCache before the caller resumes.
 * If no driver or region is found, the result is null and neither callback method runs.
 */
package com.garvotia.services.domain

import android.content.Context
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.mapdata.HeatMapDataApi
import com.garvotia.api.mapdata.models.GeoHeatMap
import com.garvotia.data.entities.HeatMapData
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.heatMapData.IHeatMapDataRepository
import com.garvotia.services.worker.HeatMapDataServiceWorker
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HeatMapDataService(
        context: Context,
        private val heatMapDataApi: HeatMapDataApi,
        private val driverRepository: IDriverRepository,
        private val heatMapDataRepository: IHeatMapDataRepository
) : BaseWorkerService(context), CoroutineScope {

    /**
     * Every launch in this class runs on Dispatchers.IO, because the scope's context is only that
     * dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    interface FetchHeatmapDataCallback {
        fun fetchSuccess(heatMap: GeoHeatMap)
        fun fetchFailed(exception: Exception)
    }

    fun startPeriodicWorker(interval: Long) {
        // One fetch with no callback runs before the worker is scheduled, so the cache fills
        // without waiting for the first interval.
        fetchMapDataCallback(null)
        HeatMapDataServiceWorker.startPeriodicWorker(context, interval)
    }

    fun stopPeriodicWorker() = HeatMapDataServiceWorker.stop(context)

    /**
     * fetch geo heat map data.
     */
    fun fetchMapDataCallback(callback: FetchHeatmapDataCallback?) {
        launch {
            try {
                val heatMap = fetchHeatMapData()
                // A null result skips both fetchSuccess and fetchFailed.
                heatMap?.let {
                    withContext(Dispatchers.Main) {
                        callback?.fetchSuccess(it)
                    }
                }
            } catch (t: Exception) {
                withContext(Dispatchers.Main) {
                    callback?.fetchFailed(t)
                }
            }
        }
    }

    suspend fun fetchHeatMapData(): GeoHeatMap? {
        // Each path resumes exactly once: with null when there is no region, or else from the
        // Retrofit callback.
        return suspendCoroutine { continuation ->
            driverRepository.fetch(context)?.regionId?.let { regionId ->
                heatMapDataApi.getRegionHeatMapData(regionId).enqueue(object : Callback<GeoHeatMap> {
                    override fun onFailure(call: Call<GeoHeatMap>, t: Throwable) {
                        continuation.resumeWithException(t)
                    }

                    override fun onResponse(call: Call<GeoHeatMap>, response: Response<GeoHeatMap>) {
                        if (response.isSuccessful) {
                            response.body()?.let { geoHeatMap ->
                                updateCache(geoHeatMap)
                                continuation.resume(geoHeatMap)
                            } ?: onFailure(call, Exception("Missing geo heat map body!"))
                        } else {
                            continuation.resumeWithException(NetworkCallException(response))
                        }
                    }
                })
            } ?: continuation.resume(null)
        }
    }

    private fun updateCache(heatMap: GeoHeatMap) {
        // The cache write runs in its own coroutine, so resuming the caller does not wait for it
        // to finish.
        launch {
            val hashes = heatMap.weightedHashes
            // With no weighted hashes, the cache is updated with null instead of an entry.
            if (hashes.isNullOrEmpty()) {
                heatMapDataRepository.updateCache(context, null as? HeatMapData)
            } else {
                // The whole heat map is stored as its JSON form.
                val data = HeatMapData(0L, GeoHeatMap.toJson(heatMap))
                heatMapDataRepository.updateCache(context, data)
            }
        }
    }

}
