/*
 * Runs a coroutine task only while the app is in the foreground and, if capabilities are given,
 * only when a matching network is available; otherwise it waits and checks again. WorkerParams
 * come from the Builder and go to enqueueOneTimeWorker, which waits out any initial delay once,
 * then either calls execute or hands off to retry. retry sleeps retryDelayMillis and calls
 * enqueueOneTimeWorker again. runAttemptCount counts executions, and shouldRetry compares it with
 * maxRetries.
 */
package com.garvotia.services.worker.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.garvotia.common.util.ActivityManagerUtil
import com.garvotia.common.util.ConnectivityManagerUtil
import com.garvotia.common.util.CoroutineTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

abstract class ForegroundAsyncWorker<R> : CoroutineTask<ForegroundAsyncWorker.Companion.WorkerParams, R>() {

    companion object {
        class WorkerParams private constructor(
            val appContext: Context,
            val networkCapabilities: List<Int> = listOf(),
            var initialDelayMillis: Long? = null,
            val retryDelayMillis: Long,
            val extras: Bundle
        ) {

            class Builder {
                private var networkCapabilities: List<Int> = listOf()
                private var initialDelayMillis: Long? = null
                /**
                 * The default wait between rechecks is 5 seconds, which is 5000 ms.
                 */
                private var retryDelayMillis: Long = TimeUnit.SECONDS.toMillis(5)
                private var extras = Bundle()

                fun networkCapabilities(networkCapabilities: List<Int>) = apply { this.networkCapabilities = networkCapabilities }
                fun initialDelay(initialDelayMillis: Long) = apply { this.initialDelayMillis = initialDelayMillis }
                fun retryDelay(retryDelayMillis: Long) = apply { this.retryDelayMillis = retryDelayMillis }
                fun extras(extras: Bundle) = apply { this.extras = extras }

                fun build(appContext: Context) = WorkerParams(appContext, networkCapabilities, initialDelayMillis, retryDelayMillis, extras)
            }
        }
    }

    var runAttemptCount = 0
    var maxRetries = 3

    @SuppressLint("MissingPermission")
    suspend fun enqueueOneTimeWorker(params: WorkerParams): Boolean {
        try {
            // Calls made on the main thread are refused at once, so no delay or execute starts
            // there.
            if (Looper.myLooper() == Looper.getMainLooper()) return false
            params.initialDelayMillis?.let { delay(it) }
            // The initial delay is cleared, so later passes through retry wait only
            // retryDelayMillis. For example, with 2000 ms initial and 5000 ms retry, the waits are
            // 2000, 5000, 5000, and so on.
            params.initialDelayMillis = null
            if (ActivityManagerUtil.isAppInForeground()) {
                if (params.networkCapabilities.isNotEmpty()) {
                    if (ConnectivityManagerUtil.hasAccessNetworkStatePermission(params.appContext)) {
                        if (!ConnectivityManagerUtil.isNetworkAvailable(params.appContext, params.networkCapabilities)) {
                            // retry calls back into this method, so the recheck repeats until the
                            // conditions hold or the coroutine is cancelled.
                            retry(params, true)
                            return true
                        }
                    } else {
                        // Without the network-state permission, the method gives up and does not
                        // retry.
                        return false
                    }
                }
                // Only real executions are counted, not waits.
                runAttemptCount++
                execute(params)
                return true
            } else {
                retry(params, true)
                return true
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // A cancellation thrown in any delay or nested pass ends here as false.
            return false
        }
    }

    suspend fun retry(params: WorkerParams, withDelay: Boolean = true): Boolean {
        try {
            if (withDelay) {
                delay(params.retryDelayMillis)
            }
            // The outcome of the re-enqueue is not reported; only cancellation counts as failure.
            enqueueOneTimeWorker(params)
            return true
        } catch (e: kotlinx.coroutines.CancellationException) {
            return false
        }
    }

    fun shouldRetry(): Boolean {
        // With maxRetries 3, counts 0, 1 and 2 give true and 3 gives false.
        return runAttemptCount < maxRetries
    }
}
