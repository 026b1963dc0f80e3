/*
 * Provides `CoroutineWorker` subclasses with shared helpers for choosing a run's `Result` after an
 * error and for checking whether a unique work name is still pending. A subclass sets
 * `expirationTime` or `maxRetries`. When its work hits an exception, it returns `retryOrFail` or
 * `retryOrTimeOut`. Both send the exception and a status marker to Crashlytics, then return retry
 * or failure. The companion check queries WorkManager by unique name and needs no worker instance.
 */
package com.garvotia.services.worker.base

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.ExecutionException

abstract class BaseCoroutineWorker(context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams) {

    /**
     * Epoch milliseconds after which `retryOrTimeOut` gives up. At the default `0L` any current
     * time is later, so that helper returns failure on its first call unless a subclass sets this.
     */
    var expirationTime: Long = 0L
    /**
     * Compared with `runAttemptCount`, which WorkManager starts at 0. With 3, attempts 0, 1 and 2
     * return retry and attempt 3 returns failure.
     */
    var maxRetries: Int = 3

    companion object {
        fun isUniqueWorkScheduled(appContext: Context, tag: String): Boolean {
            WorkManagerImpl.getInstance(appContext).getWorkInfosForUniqueWork(tag).apply {
                try {
                    // The result reflects the state of the last work info in the list.
                    var running = false
                    // `get()` blocks the caller until the query completes. An empty list leaves
                    // `running` false.
                    for (w in get()) {
                        running = w.state === WorkInfo.State.RUNNING || w.state === WorkInfo.State.ENQUEUED
                    }
                    return running
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // Reached only when the query throws, so an error reads as not scheduled.
            return false
        }
    }

    fun retryOrFail(e: Exception? = null): Result {
        e?.let {
            with(FirebaseCrashlytics.getInstance()) {
                recordException(it)
                log("FirebaseCrashlytics caught exception: ${e.javaClass.simpleName} :: ${e.message}")
            }
        }

        // `>=` means the attempt whose count equals `maxRetries` is the one that fails.
        if (runAttemptCount >= maxRetries) {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("${this::class.java.simpleName} exceeded it's max retries. Aborting the op!"))
            return Result.failure()
        } else {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("${this::class.java.simpleName} has encountered an error. Will retry the op."))
            return Result.retry()
        }
    }

    fun retryOrTimeOut(e: Exception? = null): Result {
        e?.let {
            with(FirebaseCrashlytics.getInstance()) {
                recordException(it)
                log("FirebaseCrashlytics caught exception: ${e.javaClass.simpleName} :: ${e.message}")
            }
        }

        // A strict `>` means a call at exactly `expirationTime` still retries.
        if (System.currentTimeMillis() > expirationTime) {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("${this::class.java.simpleName} exceeded it's max time. Aborting the op!"))
            return Result.failure()
        } else {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("${this::class.java.simpleName} has encountered an error. Will retry the op."))
            return Result.retry()
        }
    }
}
