/*
 * Fetches the driver's regional geo heat map through Retrofit and offers it three ways: a one-shot
 * suspend call, a callback API and a polling flow. Both the flow and the callback API go through
 * fetchHeatMapData, which looks up the stored driver, takes its region id and turns the enqueued
 * Retrofit callback into a coroutine result. The flow fetches only while the process is foreground
 * or visible, waits the configured number of minutes between cycles and backs off 15 seconds after
 * errors. The class is its own CoroutineScope, running on Dispatchers.IO unless a test context has
 * been set first.
 */
package com.garvotia.services.domain.mapdata

import android.app.ActivityManager.RunningAppProcessInfo
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
import android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
import android.app.ActivityManager.getMyMemoryState
import android.content.Context
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.api.error.NetworkCallException
import com.garvotia.api.mapdata.HeatMapDataApi
import com.garvotia.api.mapdata.models.GeoHeatMap
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.services.domain.BaseWorkerService

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val TAG = "HeatMapDataService"
/**
 * Limit on non-IO failures; the fourth such failure ends the polling flow.
 */
private const val MAX_RETRIES = 3

/**
 * Wait in milliseconds (15 s) after a failed fetch before the next attempt.
 */
private const val intervalBackoff = 15_000L
/**
 * Converts the configured interval in minutes to the milliseconds that delay expects.
 */
private const val minuteToMillis = 60_000L

/**
 * The context is only passed to BaseWorkerService; heatMapConfig is read again at every delay, so
 * a changed interval applies from the next cycle.
 */
class HeatMapDataService(
    context: Context,
    private val heatMapDataApi: HeatMapDataApi,
    private val driverRepository: IDriverRepository,
    private val heatMapConfig: HeatMapDataService.IConfig)
    :
    BaseWorkerService(context),
    IHeatMapDataService,
    CoroutineScope {

    /**
     * While null, coroutineContext falls back to Dispatchers.IO.
     */
    private var overrideContext: CoroutineContext? = null

    /**
     * Flow that periodically polls servers for latest GeoHeatMap data
     * Collecting this will kick off the periodic API
     */
    override val latestHeatMapData = flow {
        // the sync interval is read at the start of every polling cycle
        heatMapConfig.heatMapSyncInterval
        var retriesAttempted = 0
        while (true) {
            try {
                // getMyMemoryState fills in this process's importance; any other importance skips
                // the fetch and only waits out the interval.
                val appProcessInfo = RunningAppProcessInfo()
                getMyMemoryState(appProcessInfo)
                if (appProcessInfo.importance == IMPORTANCE_FOREGROUND ||
                    appProcessInfo.importance == IMPORTANCE_VISIBLE
                ) {
                    val latestHeatMapData = fetchHeatMapData()
                    emit(latestHeatMapData)
                    // With heatMapSyncInterval = 5, this waits 60,000 × 5 = 300,000 ms before the
                    // next cycle.
                    delay(minuteToMillis * heatMapConfig.heatMapSyncInterval)
                    heatMapConfig.heatMapSyncInterval
                } else {
                    Log.i(TAG, "HeatMapDataService: Skipping fetch due to app in background")
                    delay(minuteToMillis * heatMapConfig.heatMapSyncInterval)
                    heatMapConfig.heatMapSyncInterval
                }
            } catch (cancel: CancellationException) {
                // Cancellation leaves the loop, so the flow completes instead of retrying.
                break
            } catch (cause: IOException) {
                // IO failures retry after 15 s and never count toward MAX_RETRIES, so they can
                // repeat indefinitely.
                delay(intervalBackoff)
            } catch (unrecoverableError: Exception) {
                FirebaseCrashlytics.getInstance().recordException(unrecoverableError)
                // The counter spans the whole collection: failures 1, 2 and 3 wait and retry; the
                // fourth makes it 4 > 3 and stops the flow.
                retriesAttempted++
                if (retriesAttempted > MAX_RETRIES) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(RuntimeException("HeatMapDataService exceeded it's max retries. Aborting the op!"))
                    break
                } else {
                    delay(intervalBackoff)
                }
            }
        }
    }

    /**
     * runBlocking holds the calling thread only while the driver lookup and enqueue run; the
     * continuation is resumed later from the Retrofit callback.
     */
    override suspend fun fetchHeatMapData() = suspendCoroutine<GeoHeatMap> { cont ->
        runBlocking {
            // apply returns its receiver, so each elvis branch fires only when the driver or its
            // region id is null, resuming with IllegalStateException.
            driverRepository.fetch()?.apply {
                regionId?.apply {
                    heatMapDataApi.getRegionHeatMapData(this).enqueue(object : Callback<GeoHeatMap> {
                        override fun onFailure(call: Call<GeoHeatMap>, t: Throwable) {
                            cont.resumeWithException(t)
                        }

                        override fun onResponse(call: Call<GeoHeatMap>, response: Response<GeoHeatMap>) {
                            // isSuccessful means a 2xx status; a 2xx without a body is routed
                            // through onFailure, and any other status becomes
                            // NetworkCallException.
                            if (response.raw().isSuccessful) {
                                response.body()?.also {
                                    cont.resume(it)
                                } ?: run {
                                    onFailure(call, Exception("Missing geo heat map body!"))
                                }
                            } else {
                                cont.resumeWithException(NetworkCallException(response))
                            }
                        }

                    })
                } ?: cont.resumeWithException(IllegalStateException("Missing driver region id!"))
            } ?: cont.resumeWithException(IllegalStateException("Missing driver!"))
        }
    }

    /**
     * fetch geo heat map data.
     */
    fun fetchMapDataCallback(callback: FetchHeatmapDataCallback?) {
        // Runs in this scope and delivers either outcome on the main thread; anything thrown as
        // Exception goes to fetchFailed.
        launch {
            try {
                val heatMap = fetchHeatMapData()
                withContext(Dispatchers.Main) {
                    callback?.fetchSuccess(heatMap)
                }
            } catch (t: Exception) {
                withContext(Dispatchers.Main) {
                    callback?.fetchFailed(t)
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = overrideContext ?: Dispatchers.IO

    /**
     * Only coroutines launched after this call use the new context, since coroutineContext is read
     * at each launch.
     */
    fun setTestingContext(testContext: CoroutineContext) {
        this.overrideContext = testContext
    }

    /**
     * Receiver for fetchMapDataCallback results; both methods are called on Dispatchers.Main.
     */
    interface FetchHeatmapDataCallback {
        fun fetchSuccess(heatMap: GeoHeatMap)
        fun fetchFailed(exception: Exception)
    }

    interface IConfig {
        /**
         * Minutes between polling cycles, multiplied by 60,000 to get the delay.
         */
        val heatMapSyncInterval: Long
    }
}
