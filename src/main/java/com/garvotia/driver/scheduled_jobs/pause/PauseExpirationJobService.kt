/*
 * Runs a delayed background check that marks a courier's offers pause as expired locally, unless
 * the server still reports it as active. scheduleJob queues the check under a fixed job id and
 * puts the courier id in its extras. onStartJob launches the work on the IO dispatcher inside the
 * service's own Job and reports the result through jobFinished. onStopJob and onDestroy cancel
 * that Job and replace it, so later launches get a fresh parent.
 */
package com.garvotia.driver.scheduled_jobs.pause

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.entities.OffersPause
import com.garvotia.services.domain.pause.IPauseService

import dagger.android.AndroidInjection

import java.io.IOException

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PauseExpirationJobService : JobService(), CoroutineScope {

    /**
     * This is the parent of every coroutine the service launches. It is a var so it can be swapped
     * after cancel, because a cancelled Job would cancel any new child at once.
     */
    var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @Inject
    lateinit var offersIOffersPauseRepository: IOffersPauseRepository

    @Inject
    lateinit var pauseService: IPauseService

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        job = Job()
    }

    override fun onStartJob(params: JobParameters?) : Boolean {
        val courierId = params?.extras?.getString(EXTRA_COURIER_ID)
        // Returning false tells the system no work is pending, so a missing or blank courier id
        // ends the job without a retry.
        if (courierId.isNullOrBlank()) return false

        launch {
            try {
                /**
                 * Fetch the current pause state to verify the local state isn't out of sync.
                 */
                val response = pauseService.fetchPauseState(courierId)
                val result = response.pause
                val state = result?.pauseState
                if (state == "ACTIVE") {
                    // Passing true asks for a retry under linear backoff of 6000 ms, so rechecks
                    // come roughly 6 s, 12 s, then 18 s after successive attempts.
                    return@launch jobFinished(params, true)
                }

                val newPauseEntity = OffersPause(
                    id = 0L,
                    pauseState = "EXPIRED"
                )
                offersIOffersPauseRepository.insertOrUpdate(newPauseEntity)
                jobFinished(params, false)
            }catch (e: IPauseService.Companion.CourierNotFoundException) {
                jobFinished(params, false)
            }catch (e: IOException) {
                /**
                 * Network error; let the job scheduler retry.
                 */
                jobFinished(params, true)
            }catch (e: CancellationException) {
                // Cancellation from onStopJob or onDestroy is rethrown so it ends the coroutine,
                // instead of being caught below and reported as finished.
                throw e
            }catch (e: Exception) {
                jobFinished(params, false)
            }
        }
        // Returning true means the work continues on the coroutine until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        job.cancel()
        job = Job()
        // Returning true asks the system to reschedule the interrupted job under its backoff.
        return true
    }

    companion object {

        private const val EXTRA_COURIER_ID = "courier_id"

        private const val JOB_ID = 99991

        const val TAG = "PauseJobService"

        @JvmStatic
        fun cancel(context: Context) {
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?)
                ?.cancel(JOB_ID)
        }

        @JvmStatic
        fun scheduleJob(
            context: Context,
            courierId: String,
            timeTillFutureJob: Long
        ) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
            jobScheduler?.let { scheduler ->
                val serviceComponent = ComponentName(context, PauseExpirationJobService::class.java)
                // Because JOB_ID is fixed, scheduling again replaces any pending pause job, and
                // cancel removes it.
                val builder = JobInfo.Builder(JOB_ID, serviceComponent)
                builder.setPersisted(true)
                builder.setBackoffCriteria(6_000, JobInfo.BACKOFF_POLICY_LINEAR)
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                builder.setMinimumLatency(timeTillFutureJob)
                val bundle = PersistableBundle()
                bundle.putString(EXTRA_COURIER_ID, courierId)
                builder.setExtras(bundle)
                val jobInfo = builder.build()
                scheduler.schedule(jobInfo)
            }
        }
    }

}
