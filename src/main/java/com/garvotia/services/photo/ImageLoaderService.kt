/*
 * Loads images from URLs into NetworkImageViews through a Volley ImageLoader. The loader runs on
 * an OkHttp client with a disk cache under the app cache directory, plus an in-memory bitmap cache
 * shared process-wide. Callers describe each load with a LoadConfig from the nested builder.
 * loadImageAsync always binds the URL to the view. It can also clear the memory cache and, with
 * forceLoad, fetch again through ImageLoader.get. Exceptions on the forced path are logged to
 * Crashlytics and not rethrown.
 */
package com.garvotia.services.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.collection.LruCache
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.NetworkImageView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.services.BuildConfig
import com.garvotia.services.util.OkHttp3Stack
import com.garvotia.services.util.SslSocketFactoryCompat
import com.readystatesoftware.chuck.ChuckInterceptor
import java.io.File
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

class ImageLoaderService constructor(val context: Context) {
    val imageLoader: ImageLoader

    init {
        // Get a RequestQueue
        val cacheDir = File(context.cacheDir, VOLLEY_CACHE_DIR)
        // MODERN_TLS is always allowed, and plain-text HTTP connections are accepted only in debug
        // builds.
        val specs = arrayListOf<ConnectionSpec>()
        specs.add(ConnectionSpec.MODERN_TLS)
        if (BuildConfig.DEBUG) {
            specs.add(ConnectionSpec.CLEARTEXT)
        }

        val sslSocketFactory = SslSocketFactoryCompat()
        val client: OkHttpClient = OkHttpClient.Builder()
                .addInterceptor(ChuckInterceptor(context))
                .connectionSpecs(specs)
                .sslSocketFactory(sslSocketFactory, sslSocketFactory.trustManager)
                .build()
        // OkHttp3Stack carries Volley requests over the OkHttp client configured above.
        val network = BasicNetwork(OkHttp3Stack(client))
        val cache = DiskBasedCache(cacheDir)

        // The queue uses four network dispatcher threads and must be started before the loader can
        // serve any request.
        val requestQueue = RequestQueue(cache, network, 4)
        requestQueue.start()
        // Cache is a singleton object, so every ImageLoaderService instance shares the same
        // 20-entry memory cache.
        imageLoader = ImageLoader(requestQueue, Cache)
    }

    /**
     * The image loading has a cache, cache key is the url sent into the load config builder.
     * Clearing the cache and clearing the viewed image are different things.
     * Follow the full path back from ImageLoader.get to trace all the hops to see that we get it from the cache.
     */
    fun loadImageAsync(loadConfig: ImageLoaderService.LoadConfig) {
        loadConfig.networkImageView.setDefaultImageResId(loadConfig.defaultImageResId)
        loadConfig.networkImageView.setErrorImageResId(loadConfig.errorImageResId)
        loadConfig.networkImageView.setImageUrl(loadConfig.imageUrl, imageLoader)

        // Only the in-memory bitmaps are evicted here, and the Volley disk cache under the cache
        // directory is kept.
        if (loadConfig.clearCache) {
            Cache.clearAll()
        }

        if (loadConfig.forceLoad) {
            val imageLoader = this.imageLoader
            try {
                // A drawable that is null or not a BitmapDrawable makes this cast throw, which
                // lands in the catch below.
                val bitmap = (loadConfig.networkImageView.drawable as BitmapDrawable).bitmap
                var imageListener = ImageLoader.getImageListener(loadConfig.networkImageView,
                        loadConfig.defaultImageResId, loadConfig.errorImageResId)
                // When the view already shows a bitmap, this listener keeps that image while
                // loading: it swaps in the result only when one arrives and shows the error image
                // only when its id is nonzero. Otherwise Volley's stock listener is used, which
                // shows the default image first.
                if (bitmap != null) {
                    imageListener = object : ImageLoader.ImageListener {
                        override fun onErrorResponse(error: VolleyError) {
                            if (loadConfig.errorImageResId != 0) {
                                loadConfig.networkImageView.setImageResource(loadConfig.errorImageResId)
                            }
                        }

                        override fun onResponse(response: ImageLoader.ImageContainer, isImmediate: Boolean) {
                            if (response.bitmap != null) {
                                loadConfig.networkImageView.setImageBitmap(response.bitmap)
                            }
                        }
                    }
                }

                // On a memory-cache hit, get returns a container whose bitmap is already set.
                // Otherwise the listener is called later. The container is stored in the view's
                // tag.
                val container: ImageLoader.ImageContainer = imageLoader.get(loadConfig.imageUrl, imageListener)
                loadConfig.networkImageView.tag = container
                val bitmap1 = container.bitmap

                // Shows a cache hit at once, without waiting for the listener.
                if (bitmap1 != null) {
                    loadConfig.networkImageView.setImageBitmap(bitmap1)
                }
            } catch (e: Exception) {
                val logMessage = "Swallowing up exception loading image from url: ${loadConfig.imageUrl}"
                FirebaseCrashlytics.getInstance().let {
                    it.log(logMessage)
                    it.recordException(e)
                }
            }

        }
    }


    companion object {
        private val VOLLEY_CACHE_DIR = "volley"
    }

    object Cache : ImageLoader.ImageCache {
        /**
         * With the default sizeOf each entry counts as one, so at most 20 bitmaps are kept, and
         * the least recently used one is dropped first.
         */
        private val cache: LruCache<String, Bitmap> = LruCache(20)

        fun clearAll() {
            cache.evictAll()
        }

        // Returns a cached bitmap for the given key.
        override fun getBitmap(key: String?): Bitmap?  = key?.let { cache[it] }
        // Saves the specified bitmap to the cache.
        override fun putBitmap(key: String?, bitmap: Bitmap?) { key?.let { bitmap?.let { nonNullBitmap ->  cache.put(it, nonNullBitmap) } } }
    }

    /**
     * The networkImageView can be loaded via the imageUrl configuration
     * defaultImageResId refers to default view when image is not loaded
     * errorImageResId refers to the error view when the image fails to load
     */
    class LoadConfig private constructor(
            val networkImageView: NetworkImageView,
            val defaultImageResId: Int,
            val errorImageResId: Int,
            val imageUrl: String,
            val clearCache: Boolean,
            val forceLoad: Boolean) {

        /**
         * The view is left out of the string, and only the plain settings appear.
         */
        override fun toString(): String {
            return "LoadConfig(defaultImageResId=$defaultImageResId, errorImageResId=$errorImageResId, imageUrl='$imageUrl', clearCache=$clearCache, forceLoad=$forceLoad)"
        }

        class LoadConfigBuilder {
            private var networkImageView: NetworkImageView? = null
            private var defaultImageResId: Int = 0
            private var errorImageResId: Int = 0
            private var imageUrl: String? = null
            private var forceLoad: Boolean = false
            private var clearCache: Boolean = false

            fun networkImageView(networkImageView: NetworkImageView): LoadConfigBuilder {
                this.networkImageView = networkImageView
                return this
            }

            fun defaultImageResId(defaultImageResId: Int): LoadConfigBuilder {
                this.defaultImageResId = defaultImageResId
                return this
            }

            fun errorImageResId(errorImageResId: Int): LoadConfigBuilder {
                this.errorImageResId = errorImageResId
                return this
            }

            fun imageUrl(imageUrl: String): LoadConfigBuilder {
                this.imageUrl = imageUrl
                return this
            }

            fun clearCache(clearCache: Boolean): LoadConfigBuilder {
                this.clearCache = clearCache
                return this
            }

            fun forceLoad(forceLoad: Boolean): LoadConfigBuilder {
                this.forceLoad = forceLoad
                return this
            }

            @Throws(IllegalArgumentException::class)
            fun build(): LoadConfig {
                // Both the view and the URL must be set before build, or an
                // IllegalArgumentException is thrown.
                if (networkImageView == null || imageUrl == null) {
                    throw IllegalArgumentException("Wrong configuration! Missing network image view or image url or request queue")
                }
                // With no error image set, the default image is reused. For example,
                // defaultImageResId 5 and errorImageResId 0 give errorImageResId 5.
                if (errorImageResId == 0) {
                    errorImageResId = defaultImageResId
                }

                // Both non-null assertions rely on the null check above.
                return LoadConfig(networkImageView!!,
                        defaultImageResId, errorImageResId,
                        imageUrl!!, clearCache, forceLoad)
            }
        }
    }
}
