/*
 * Handles a fetched configuration response and is usable directly as a function callback. When the
 * response holds JSON, work is posted through AsyncRunner, which updates the refresher and its
 * providers, persists a timed copy of the JSON and then signals the queue.
 */
package com.alvotia.internal

import android.os.SystemClock
import org.json.JSONObject

public class ResponseHandler : Function1<JsonWithTimestamps?, Unit> {

    val refresher : ConfigRefresher
    val queue : PendingCallbackQueue?

    constructor(refresher : ConfigRefresher, queue : PendingCallbackQueue?) {
        this.refresher = refresher
        this.queue = queue
    }

    // A response carrying JSON is applied on the refresher's dispatcher; anything else only notifies the queue.
    fun onResponse(response: JsonWithTimestamps?) {
        if (response != null) {
            val json = response.json
            if (json != null) {
                val refresher = this.refresher
                val queue : PendingCallbackQueue? = this.queue
                AsyncRunner.tryPost(refresher, InterruptibleTask {
                    applyResponse(refresher, json, response, queue)
                })
                return
            }
        }
        // A null response or one without JSON leaves the refresher untouched and only signals the
        // queue.
        this.queue?.enqueue(ConfigRefresher.configEventKey)
    }
    override fun invoke(response: JsonWithTimestamps?) {
        onResponse(response)
    }

    companion object {
        /**
         * Steps run in order: the loading flag is cleared, the JSON is stored, providers are
         * notified, the timed record is persisted and the callback is signalled last. Because the
         * callback is invoked only at the end, anything it triggers already sees the new JSON.
         */
        fun applyResponse(
            refresher: ConfigRefresher,
            json: JSONObject,
            response: JsonWithTimestamps,
            callback: ((String) -> Unit)?
        ) {
            refresher.loading = false
            refresher.storage.jsonRef.set(json)
            // Each provider must be a ResultCallback3, or the cast throws and the remaining steps
            // are skipped.
            refresher.providers.forEach { (it as ResultCallback3).onResult(refresher.storage) }
            // Elapsed realtime counts from boot and ignores wall-clock changes.
            val now = SystemClock.elapsedRealtime()
            // A response without an expiry is stored with duration 0.
            val expiry = response.expiry ?: 0L
            val timed = TimedJsonRecord(json, now, expiry)
            SdkGlobals.primary.putSerialized(LazyConfigHolder.value, timed, JsonSerializer)
            callback?.invoke(ConfigRefresher.configEventKey)
        }
    }
}
