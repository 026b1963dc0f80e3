/*
 * A WorkManager worker that runs either a poll or a publish on the synchronized values service,
 * chosen by an action string in its input data. startPoll and startPublish enqueue a one-time
 * request carrying that action and a connected-network constraint. doWork then runs the matching
 * suspend call and reports success; on any exception it returns retryOrFail's result.
 */
package com.garvotia.services.worker

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.services.domain.SynchronizedValuesService
import com.garvotia.services.worker.base.BaseWorker

import kotlinx.coroutines.runBlocking

internal class SynchronizedValuesWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val service: SynchronizedValuesService
) : BaseWorker(context, workerParams) {

    override fun doWork(): Result = try {
        // Blocks the worker thread until the suspend call finishes, so an exception from the
        // service reaches the catch below.
        runBlocking {
            // An absent or unrecognised action matches no branch, so nothing runs and the worker
            // still returns success.
            when (inputData.getString(KEY_ACTION)) {
                ACTION_POLL -> service.poll()
                ACTION_PUBLISH -> service.publish()
            }
        }
        Result.success()
    } catch (e: Exception) {
        val result = retryOrFail()
        // Every failure is reported, whether retryOrFail chose retry or failure.
        FirebaseCrashlytics.getInstance().recordException(e)
        result
    }

    companion object {
        private const val KEY_ACTION = "action"
        private const val ACTION_POLL = "poll"
        private const val ACTION_PUBLISH = "publish"

        /**
         * Shared by both actions, so neither runs until a connected network is available.
         */
        private val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

        internal fun startPoll(context: Context) = run(context, ACTION_POLL)
        internal fun startPublish(context: Context) = run(context, ACTION_PUBLISH)

        private fun run(context: Context, action: String) {
            val request = OneTimeWorkRequestBuilder<SynchronizedValuesWorker>()
                .setConstraints(constraints)
                .setInputData(workDataOf(KEY_ACTION to action))
                .build()

            // Plain enqueue, not unique work, so each start call adds a separate request.
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
