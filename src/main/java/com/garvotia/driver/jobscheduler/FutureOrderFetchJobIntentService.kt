/*
 * Runs a background fetch of future tasks through a JobIntentService: enqueue schedules the work
 * under a fixed job id, and each handled intent calls the injected trip request controller.
 */
package com.garvotia.driver.jobscheduler

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.garvotia.driver.tasks.network.TripRequestController
import dagger.android.AndroidInjection
import javax.inject.Inject

class FutureOrderFetchJobIntentService : JobIntentService() {

    @Inject lateinit var tripRequestController: TripRequestController

    companion object {

        private const val JOB_ID = 746263

        @JvmStatic
        fun enqueue(context: Context) {
            enqueueWork(
                context,
                FutureOrderFetchJobIntentService::class.java,
                JOB_ID,
                Intent(context, FutureOrderFetchJobIntentService::class.java)
            )
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so the controller is already set before any work
        // is handled.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        // Both callbacks are empty, so the result is ignored here.
        tripRequestController.fetchFutureTasks({}, {})
    }
}
