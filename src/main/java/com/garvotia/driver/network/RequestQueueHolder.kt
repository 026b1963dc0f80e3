/*
 * Holds four Volley request queues, each made and started on first use, and sends each request to
 * one of them by purpose: clock-out, geofence arrival, low-priority work, or the default
 * single-thread queue. Every queue gets its own OkHttp client with the Chucker, app-check and
 * delivery telemetry interceptors, and all queues share one disk cache directory. The add methods
 * synchronize on the holder, fetch or create their queue, then enqueue. The image loader reuses
 * the default queue with an in-memory bitmap cache, and subclasses can change how queues are built
 * through createRequestQueue.
 */
package com.garvotia.driver.network

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import com.android.volley.Network
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.garvotia.api.interceptor.AppCheckInterceptor
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.driver.R
import com.garvotia.services.util.OkHttp3Stack
import java.io.File
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient

open class RequestQueueHolder constructor(
    private val mAppContext: Context,
    private val appCheckInterceptor: AppCheckInterceptor
) {
    /**
     * Each field stays null until its getter first runs and is then kept for the holder's
     * lifetime, since nothing here sets it back to null.
     */
    private var clockOutRequestQueue: RequestQueue? = null
    private var mGeofenceArrivedRequestQueue: RequestQueue? = null
    private var mMultiThreadedRequestQueue: RequestQueue? = null
    private var mRequestQueue: RequestQueue? = null
    /**
     * Called only while the holder's lock is held, so the null check and the creation cannot run
     * twice at once and start two queues.
     */
    private fun getClockOutRequestQueue(): RequestQueue {
        if (clockOutRequestQueue == null) {
            clockOutRequestQueue = newRequestQueue(CLOCK_OUT_THREAD_POOL_SIZE)
            clockOutRequestQueue!!.start()
        }
        return clockOutRequestQueue!!
    }

    private fun getGeofenceArrivedRequestQueue(): RequestQueue {
        if (mGeofenceArrivedRequestQueue == null) {
            mGeofenceArrivedRequestQueue = newRequestQueue(GEOFENCE_ARRIVED_THREAD_POOL_SIZE)
            mGeofenceArrivedRequestQueue!!.start()
        }
        return mGeofenceArrivedRequestQueue!!
    }

    private fun getMultiThreadedRequestQueue(): RequestQueue {
        if (mMultiThreadedRequestQueue == null) {
            mMultiThreadedRequestQueue = newRequestQueue(MULTI_THREADED_THREAD_POOL_SIZE)
            mMultiThreadedRequestQueue!!.start()
        }
        return mMultiThreadedRequestQueue!!
    }

    private fun getRequestQueue(): RequestQueue {
        if (mRequestQueue == null) {
            mRequestQueue = newRequestQueue(SINGLE_THREAD_THREAD_POOL_SIZE)
            mRequestQueue!!.start()
        }
        return mRequestQueue!!
    }

    /**
     * Each call builds a fresh OkHttpClient and Chucker collector, so the queues share no
     * connection pool.
     */
    private fun newRequestQueue(threadPoolSize: Int): RequestQueue {
        val cacheDir = File(mAppContext.cacheDir, "volley")
        val network: Network

        val connectionSpecs: MutableList<ConnectionSpec> = ArrayList()
        connectionSpecs.add(ConnectionSpec.MODERN_TLS)

        // Only modern TLS is allowed unless this resource is true, in which case plain HTTP is
        // accepted too.
        if (mAppContext.resources.getBoolean(R.bool.show_debug_features)) {
            connectionSpecs.add(ConnectionSpec.CLEARTEXT)
        }

        val collector = ChuckerCollector(
            context = mAppContext,
            // Allows to customize the retention period of collected data
            retentionPeriod = RetentionManager.Period.ONE_HOUR
        )
        val chuckerInterceptor: Interceptor = ChuckerInterceptor.Builder(mAppContext)
            .collector(collector)
            .build()

        // OkHttp runs application interceptors in the order added, so Chucker sees each request
        // before app-check and telemetry run.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(appCheckInterceptor)
            .addInterceptor(DeliveryTelemetryHelper.telemetryInterceptor)
            .connectionSpecs(connectionSpecs)
            .build()
        network = BasicNetwork(OkHttp3Stack(httpClient))

        return createRequestQueue(threadPoolSize, cacheDir, network)
    }

    /** The bitmaps that the image loader has fetched, in memory. */
    private val imageCache = object : LruCache<String, Bitmap>(IMAGE_CACHE_SIZE), GHImageLoader.GHImageCache {
        override fun getBitmap(url: String): Bitmap? = get(url)
        override fun putBitmap(url: String, bitmap: Bitmap) { put(url, bitmap) }
        override fun unCacheBitmap(url: String) { remove(url) }
    }

    /** Loads the images of the GHNetworkImageViews through the single-thread queue. */
    val imageLoader: GHImageLoader by lazy { GHImageLoader(synchronized(this) { getRequestQueue() }, imageCache) }

    /**
     * Only drops in-memory bitmaps; disk-cached responses in the volley directory are kept.
     */
    fun clearImageCache() {
        imageCache.evictAll()
    }

    /**
     * This queue and the geofence queue each have one network thread, so their requests go out one
     * at a time without waiting behind other queues.
     */
    @Synchronized
    open fun <T> addToClockOutRequestQueue(request: Request<T>) {
        request.url
        getClockOutRequestQueue().add(request)
    }

    @Synchronized
    open fun <T> addToGeofenceArrivedRequestQueue(request: Request<T>) {
        request.url
        getGeofenceArrivedRequestQueue().add(request)
    }

    /**
     * Goes to the four-thread queue, so up to four of these requests can be in flight together.
     */
    @Synchronized
    open fun <T> addToLowPriorityRequestQueue(request: Request<T>) {
        request.url
        getMultiThreadedRequestQueue().add(request)
    }

    @Synchronized
    open fun <T> addToRequestQueue(request: Request<T>) {
        request.url
        getRequestQueue().add(request)
    }

    /**
     * Only the default queue is searched, and calling this before any request creates and starts
     * that queue.
     */
    @Synchronized
    open fun cancelRequest(tag: String) {
        getRequestQueue().cancelAll(tag)
    }

    open fun createRequestQueue(threadPoolSize: Int, cacheDir: File, network: Network): RequestQueue {
        return RequestQueue(DiskBasedCache(cacheDir), network, threadPoolSize)
    }

    companion object {
        private const val GEOFENCE_ARRIVED_THREAD_POOL_SIZE = 1
        private const val CLOCK_OUT_THREAD_POOL_SIZE = 1
        private const val MULTI_THREADED_THREAD_POOL_SIZE = 4
        private const val SINGLE_THREAD_THREAD_POOL_SIZE = 1
        /**
         * LruCache counts entries because sizeOf is not overridden, so this means 20 bitmaps:
         * caching a 21st URL evicts the least recently used one.
         */
        private const val IMAGE_CACHE_SIZE = 20
    }
}
