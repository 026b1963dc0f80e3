/*
 * Checks whether notification categories are available, first in the local repository and then
 * from the driver service. It reports success as soon as either source has any entry. start
 * enqueues a one-shot request that WorkManager runs only while a network connection is present.
 * doWork then runs on a WorkManager worker thread and blocks on the suspending service call.
 */
package com.garvotia.services.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garvotia.data.repos.accounts.INotificationCategoriesRepository
import com.garvotia.services.domain.driver.DriverService
import com.garvotia.services.worker.base.BaseWorker
import kotlinx.coroutines.runBlocking

class NotificationCategoryWorker internal constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val repo: INotificationCategoriesRepository,
    private val service: DriverService
) : BaseWorker(context, workerParams) {

    companion object {
        private val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        internal fun start(context: Context) {
            val request = OneTimeWorkRequestBuilder<NotificationCategoryWorker>()
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }

    override fun doWork(): Result {
        // A non-empty local set ends the work at once, without any network call.
        if (repo.fetchAll(applicationContext).any()) {
            return Result.success()
        }

        // Succeeds only if the service returns at least one notification preference.
        var havePrefs = false
        runBlocking {
            val prefs = service.getNotificationPreferences()
            // A null response or a null preference list both count as having no preferences.
            havePrefs = prefs?.preferences?.any() ?: false
        }
        if (havePrefs) {
            return Result.success()
        }

        return retryOrFail()
    }
}
