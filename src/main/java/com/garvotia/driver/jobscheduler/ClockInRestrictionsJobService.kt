/*
 * Runs a periodic, persisted JobScheduler job that asks the availability service to fetch clock-in
 * restrictions, with a shared counter limiting rescheduled retries. scheduleJob cancels any job
 * with the same ID and schedules a new one. onStartJob launches the fetch on an IO coroutine under
 * job. onStopJob and onDestroy cancel that Job and replace it, so later starts launch under a live
 * one. A success sets the counter to 1, and each failure asks for a reschedule until the counter
 * equals JOB_MAX_RETRY.
 */
package com.garvotia.driver.jobscheduler

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.garvotia.services.domain.availability.IAvailabilityService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClockInRestrictionsJobService : JobService(), CoroutineScope {

    companion object {
        private const val TAG = "ClockInRestrictService"
        private const val JOB_ID = 9999990
        private const val JOB_MAX_RETRY = 3
        private const val JOB_INITIAL_BACKOFF_MILLIS = 30L

        /**
         * Held in the companion, so the count lasts across service instances in the same process;
         * it starts at 0.
         */
        private var jobFetchCounter: AtomicInteger = AtomicInteger(0)

        @JvmStatic
        fun scheduleJob(context: Context, interval: Long) {
            val scheduler: JobScheduler? = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
            if (scheduler != null) {
                val builder = JobInfo.Builder(JOB_ID, ComponentName(context, ClockInRestrictionsJobService::class.java))
                scheduler.cancel(JOB_ID)
                builder.setPersisted(true)
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                // The constant is converted as seconds here, so 30 becomes 30,000 ms of linear
                // backoff.
                builder.setBackoffCriteria(TimeUnit.SECONDS.toMillis(JOB_INITIAL_BACKOFF_MILLIS), JobInfo.BACKOFF_POLICY_LINEAR)
                // interval is taken in minutes; for example, 15 gives 900,000 ms.
                builder.setPeriodic(TimeUnit.MINUTES.toMillis(interval))
                scheduler.schedule(builder.build())
            }
        }
    }

    var job: CompletableJob = Job()

    @Inject
    lateinit var availabilityService: IAvailabilityService

    override fun onCreate() {
        super.onCreate()
        // Injection must run before onStartJob, which uses availabilityService.
        AndroidInjection.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // A new Job is needed because a coroutine launched under a cancelled Job would be
        // cancelled at once.
        job = Job()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        launch {
            try {
                availabilityService.fetchClockInRestrictions()
                jobFetchCounter.set(1)
                jobFinished(params, false)
            } catch (e: CancellationException) {
                // Stopped by onStopJob, which already asked for a rerun: no jobFinished after stop.
                throw e
            } catch (e: Exception) {
                // After a success the counter is 1, so two failures reschedule (moving it to 2,
                // then 3) and the third finishes without a reschedule. Starting from the initial
                // 0, three reschedules happen before that.
                if (JOB_MAX_RETRY == jobFetchCounter.get()) {
                    jobFinished(params, false)
                } else {
                    jobFetchCounter.incrementAndGet()
                    jobFinished(params, true)
                }
            }
        }
        // Returning true tells the system the work goes on in the coroutine until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        job.cancel()
        job = Job()
        // Returning true asks the system to reschedule the stopped job.
        return true
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
}
