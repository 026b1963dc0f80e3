/*
 * Runs a self-repeating background job that starts the injected helper's future-order fetch, using
 * a 10–20 minute window while clocked in and a 60–180 minute window while clocked out. Each run
 * reschedules itself with the clock-in state kept in the companion object, until stopJob cancels
 * it.
 */
package com.garvotia.driver.jobscheduler

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context

import javax.inject.Inject

import dagger.android.AndroidInjection

class FutureOrderFetchJobService : JobService() {

    @Inject
    lateinit var futureOrderFetchJobHelper: FutureOrderFetchJobHelper

    companion object {
        /**
         * One fixed id serves both schedule and cancel, so rescheduling replaces the pending job
         * rather than adding another.
         */
        private const val JOB_ID = 8675309
        /**
         * Milliseconds: 10 * 1000 * 60 = 600000, which is ten minutes.
         */
        private const val CLOCKED_IN_MIN_DELAY = 10 * 1000 * 60L
        private const val CLOCKED_IN_MAX_DELAY = 20 * 1000 * 60L
        private const val CLOCKED_OUT_MIN_DELAY = 60 * 1000 * 60L
        private const val CLOCKED_OUT_MAX_DELAY = 180 * 1000 * 60L

        /**
         * This is process-wide and starts false, so after a process restart, runs fall back to the
         * clocked-out window.
         */
        private var lastClockedInState: Boolean = false
        fun scheduleFutureOrderFetchJob(context: Context, isClockedIn: Boolean) {
            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(JOB_ID)
            lastClockedInState = isClockedIn
            val componentName = ComponentName(context, FutureOrderFetchJobService::class.java)
            val jobBuilder = JobInfo.Builder(JOB_ID, componentName)
            jobBuilder.setMinimumLatency(if (lastClockedInState) CLOCKED_IN_MIN_DELAY else CLOCKED_OUT_MIN_DELAY)
            jobBuilder.setOverrideDeadline(if (lastClockedInState) CLOCKED_IN_MAX_DELAY else CLOCKED_OUT_MAX_DELAY)
            jobScheduler.schedule(jobBuilder.build())
        }

        fun stopJob(context: Context) {
            val jobScheduler =
                context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(JOB_ID)
        }
    }


    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        futureOrderFetchJobHelper.doWorkAsync()
        // reschedule the next run using the last known clock-in state
        scheduleFutureOrderFetchJob(applicationContext, lastClockedInState)

        // False marks the job finished at once, and the fetch continues on its own.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }


}
