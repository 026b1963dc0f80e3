/*
 * Keeps key/value pairs in step between a local repository and a remote API. Polling bridges a
 * callback-based Retrofit fetch into a coroutine, stores the latest response etag in
 * SynchronizedValuesApi.ETAG, and hands every fetched item to the repository's sync as already
 * synchronized. Publishing first stores a value locally as unsynchronized and starts the worker,
 * which later calls the internal publish to send each dirty value one at a time. Launched work
 * runs on Dispatchers.IO unless overridContext is set.
 */
package com.garvotia.services.domain

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.api.synchronizedValues.SynchronizedValuesApi
import com.garvotia.api.synchronizedValues.models.request.SynchronizedValueRequest
import com.garvotia.api.synchronizedValues.models.response.SynchronizedItem
import com.garvotia.data.dao.ISynchronizedValueRepository
import com.garvotia.data.entities.SynchronizedValue
import com.garvotia.services.worker.SynchronizedValuesWorker
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SynchronizedValuesService(context: Context, private val api: SynchronizedValuesApi, private val repo: ISynchronizedValueRepository) :
    BaseWorkerService(context),
    CoroutineScope,
    ISynchronizedValuesService {

    // When set, replaces the default IO context for launched work
    public var overridContext: CoroutineContext? = null

    /**
     * The getter is evaluated on every launch, so setting overridContext changes where later work
     * runs, not work already started.
     */
    override val coroutineContext: CoroutineContext
        get() = overridContext ?: Dispatchers.IO

    /**
     * The result is delivered on the main thread, so the listener may touch UI state.
     */
    override fun performPoll(callback: SynchronizationPollListener) {
        launch {
            val success = performPoll()
            withContext(Dispatchers.Main) {
                callback.onComplete(success)
            }
        }
    }

    /**
     * Any exception from the fetch or the repository sync is logged to Crashlytics and reported as
     * false rather than rethrown.
     */
    override suspend fun performPoll(): Boolean {
        return try {
            poll()
            true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().apply {
                log("Failed to perform async poll of courier documents")
                recordException(e)
            }

            false
        }
    }

    private suspend fun fetch(): List<SynchronizedItem> {
        // Each callback path resumes the continuation exactly once, either with the body or with
        // an exception.
        return suspendCoroutine { continuation ->
            api.fetchSynchronizedValues().enqueue(object : Callback<List<SynchronizedItem>> {
                override fun onFailure(call: Call<List<SynchronizedItem>>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(
                    call: Call<List<SynchronizedItem>>,
                    response: Response<List<SynchronizedItem>>
                ) {
                    val rawResponse = response.raw()
                    val body = response.body()
                    if (rawResponse.isSuccessful && body != null) {
                        // Remember the etag for the next conditional fetch
                        rawResponse.headers["etag"]?.let {
                            SynchronizedValuesApi.ETAG = it
                        }

                        continuation.resume(body)
                    } else {
                        // A non-2xx code or a null body is routed through onFailure, so the
                        // suspended caller sees an IOException; a 500 response, for example, fails
                        // with "code: 500".
                        onFailure(call, IOException("Failed to fetch synchronized values with code: ${rawResponse.code}"))
                    }
                }
            }
            )
        }
    }

    override suspend fun get(key: String): SynchronizedValue? {
       return  repo.fetchById(key)
    }

    internal suspend fun poll() {
        val items = fetch()
        // Each item is saved with isSynchronized set to true and spread into the vararg sync call.
        repo.sync(*items.map { SynchronizedValue(it.key, it.value, true) }.toTypedArray())
    }

    override fun publish(key: String, value: Any) {
        launch {
            // The value is stored through toString(), and the insert finishes before the worker is
            // started, so the worker can find it as dirty.
            repo.insert(SynchronizedValue(key, value.toString(), isSynchronized = false))
            SynchronizedValuesWorker.startPublish(context)
        }
    }

    internal suspend fun publish() {
        repo.getDirtyValues().forEach { value ->
            val request = SynchronizedValueRequest(value.key, value.value)
            // If a response is unsuccessful, the value stays dirty for a later run. If execute()
            // throws, the rest of the loop is abandoned.
            val response = api.syncValues(request).execute()
            if (response.raw().isSuccessful) {
                repo.markAsSynchronized(value.key)
            }

            // Waits one second after every request, including the last.
            delay(1000)
        }
    }

    companion object {

        @JvmStatic
        fun sync(context: Context) {
            SynchronizedValuesWorker.startPoll(context)
        }
    }
}
