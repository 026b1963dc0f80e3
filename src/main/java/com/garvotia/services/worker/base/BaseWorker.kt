/*
 * Gives synchronous `Worker` subclasses the same helpers as the coroutine base: picking retry or
 * failure after an error, and checking whether unique work is pending. A subclass sets
 * `maxRetries` or `expirationTime`, then ends a failed `doWork` by returning `retryOrFail` or
 * `retryOrTimeOut`. Each helper first records any given exception and a log line in Crashlytics.
 * It then adds a marker exception saying which way it went. The companion check blocks on
 * WorkManager's unique-work query.
 */
package com.garvotia.services.worker.base

import android.content.Context

import androidx.work.WorkInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.ExecutionException

abstract class BaseWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    /**
     * Epoch milliseconds for `retryOrTimeOut`. Left at `0L`, every call is past it and returns
     * failure.
     */
    var expirationTime: Long = 0L
    /**
     * With the default 3 and runs ending in `retryOrFail`, attempts 0 to 2 retry and attempt 3
     * fails, giving at most four runs.
     */
    var maxRetries: Int = 3

    companion object {
        fun isUniqueWorkScheduled(appContext: Context, tag: String): Boolean {
            WorkManagerImpl.getInstance(appContext).getWorkInfosForUniqueWork(tag).apply {
                try {
                    // The result reflects the state of the last work info in the list.
                    var running = false
                    // Blocks until WorkManager answers. An empty list yields false.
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
            // Returned after an `ExecutionException` or `InterruptedException`, so failure to
            // query counts as not scheduled.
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

        // Example: with `maxRetries` 2, `runAttemptCount` 1 retries while 2 fails.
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

        // Only wall-clock time decides here; `runAttemptCount` is not consulted, so retries
        // continue until the deadline passes.
        if (System.currentTimeMillis() > expirationTime) {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("${this::class.java.simpleName} exceeded it's max time. Aborting the op!"))
            return Result.failure()
        } else {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("${this::class.java.simpleName} has encountered an error. Will retry the op."))
            return Result.retry()
        }
    }
}
