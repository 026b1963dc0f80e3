/*
 * Queues file uploads through Android's JobScheduler and runs them as background jobs. scheduleJob
 * picks an unused job id, stores the file path, URL and upload type name in the job extras, and
 * sets that id's reschedule count to zero. When the system starts the job, onStartJob builds an
 * UploadHandler for the type and runs uploadFile on an IO coroutine. The Result it returns decides
 * the jobFinished call, whether the shared count grows and which broadcast is sent. The counts
 * live in companion-object memory, so they only hold within one process.
 */
package com.garvotia.driver.scheduled_jobs

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import dagger.android.AndroidInjection.inject
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import com.garvotia.driver.network.RequestController
import com.garvotia.services.flaw.ClosedRestaurantDataStore
import com.garvotia.services.flaw.FlawCreationService

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.Response

class UploadJobService : JobService(), CoroutineScope {

    @Inject lateinit var imageUploadAnalyticsHelper: ImageUploadAnalyticsHelper
    @Inject lateinit var closedRestaurantAnalyticHelper: ClosedRestaurantAnalyticHelper
    @Inject lateinit var closedRestaurantDataStore: ClosedRestaurantDataStore
    @Inject lateinit var flawCreationService: FlawCreationService

    /**
     * Replaced in onDestroy because a cancelled Job cannot run new children; the coroutineContext
     * getter reads this field on each launch, so later launches use the fresh Job.
     */
    var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    companion object {

        const val FILE_PATH_KEY = "file_path"
        const val URL_KEY = "upload_url"
        const val UPLOAD_TYPE_KEY = "upload_type"
        /**
         * Checked with a strict greater-than. The count starts at 0 and each RESCHEDULE adds 1, so
         * after the sixth reschedule the count is 6 and the next start gives up.
         */
        private const val MAX_JOB_RESCHEDULE = 5
        private const val LOG_TAG = "UploadJobService"

        enum class Result {
            SUCCESS, FAILURE, RESCHEDULE
        }

        enum class Type {
            RECEIPT, SIGNATURE, DROPOFF,MERCHANT_HOURS
        }

        /**
         * Starts at 0 in each process, so ids can repeat after a restart. That is why scheduleJob
         * skips ids that still have pending jobs.
         */
        private val jobIdGenerator = AtomicInteger()

        /**
         * Maps job id to reschedule count. All access goes through synchronized blocks because
         * scheduleJob and the IO coroutines can touch it from different threads.
         */
        private val jobRescheduleMapping = HashMap<Int, Int>()

        @JvmStatic
        fun scheduleJob(context: Context, filePath: File?, uploadUrl: String?, useRetryDelay: Boolean = false, type: Type) {

            // A missing JobScheduler gives an empty list, so the first generated id is accepted.
            val pendingJobIds = (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?)?.allPendingJobs?.map { it.id }.orEmpty()
            var jobId = jobIdGenerator.incrementAndGet()
            // Example: pending ids {1, 2} with the generator at 0 tries 1 and 2, then takes 3.
            while (jobId in pendingJobIds) {
                jobId = jobIdGenerator.incrementAndGet()
            }

            val bundle = PersistableBundle()
            bundle.putString(FILE_PATH_KEY, filePath?.getAbsolutePath())
            bundle.putString(URL_KEY, uploadUrl)
            bundle.putString(UPLOAD_TYPE_KEY, type.name)

            val builder = JobInfo.Builder(jobId, ComponentName(context, UploadJobService::class.java))

            builder.setExtras(bundle)
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

            if (useRetryDelay) {
                // Sets a 3000 ms starting delay, growing exponentially, for retries requested
                // through jobFinished(params, true).
                builder.setBackoffCriteria(3000, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
            }

            val jobInfo = builder.build()

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
            jobScheduler?.let {
                // Resets the count before scheduling, so an id reused from an earlier job starts
                // from zero.
                synchronized(jobRescheduleMapping) { jobRescheduleMapping[jobId] = 0 }
                jobScheduler.schedule(jobInfo)
            }
        }

        @JvmStatic
        fun cancelJob(context: Context, jobId: Int) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler?
            jobScheduler?.let {
                jobScheduler.cancel(jobId)
            }
        }
    }

    private fun getUploadType(type: String): UploadHandler {
        // valueOf throws IllegalArgumentException for a name that matches no Type constant.
        return when (Type.valueOf(type)) {
            Type.RECEIPT -> ReceiptUploadHandler(imageUploadAnalyticsHelper)
            Type.SIGNATURE -> SignatureUploadHandler(imageUploadAnalyticsHelper)
            Type.DROPOFF -> DropoffUploadHandler(imageUploadAnalyticsHelper)
            Type.MERCHANT_HOURS -> MerchantHoursUploadHandler(imageUploadAnalyticsHelper, closedRestaurantAnalyticHelper,closedRestaurantDataStore)
        }
    }

    /**
     * compareValues ranks null below any number, so an id with no entry is never treated as
     * failing too often.
     */
    private fun isTooManyFailures(jobId: Int): Boolean = synchronized(jobRescheduleMapping) { compareValues(jobRescheduleMapping[jobId], MAX_JOB_RESCHEDULE) > 0 }

    internal fun sendBroadcastForResult(handler: UploadHandler, result: Result) {

        // Each branch yields the handler's action string. An empty string means that handler sends
        // nothing for this result.
        when (result) {
            Result.FAILURE -> handler.uploadFailedAction
            Result.SUCCESS -> handler.uploadSucceededAction
            Result.RESCHEDULE -> handler.uploadRescheduledAction
        }.let { action ->
            if (action.isNotEmpty()) {
                applicationContext.sendBroadcast(Intent(action))
            }
        }
    }

    internal fun setJobRescheduled(jobId: Int) {
        synchronized(jobRescheduleMapping) {
            // An id with no entry goes to 1 instead of failing on null.
            jobRescheduleMapping[jobId] = jobRescheduleMapping[jobId]?.plus(1) ?: 1
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before onStartJob, which relies on the lateinit analytics and data-store
        // fields.
        inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels uploads still running when the service is destroyed.
        job.cancel()
        job = Job()
    }

    override fun onStartJob(params: JobParameters?): Boolean {

        if (params == null) {
            return false
        }

        val uploadTypeName = params.getExtras().getString(UPLOAD_TYPE_KEY)
        val filePath = params.getExtras().getString(FILE_PATH_KEY, null)
        val uploadUrl = params.getExtras().getString(URL_KEY, null)

        if (uploadTypeName == null) {
            // Thrown out of onStartJob, so this job gets no jobFinished call and no broadcast.
            throw IllegalArgumentException("Empty upload type param!")
        }

        val uploadType = getUploadType(uploadTypeName)

        // Checked before launching, so an abandoned job never attempts another upload.
        if(isTooManyFailures(params.jobId)) {
            uploadType.afterFailingRetries(filePath);
            cancelJob(applicationContext, params.jobId)
            return false
        }
        // The upload runs off the main thread. Returning true below tells the system the work is
        // still going until jobFinished is called here.
        launch(coroutineContext){
            val authHeaders = RequestController.addBearerToken(HashMap<String, String>())
            val result = uploadFile(uploadUrl, filePath, authHeaders["Authorization"], uploadType)
            when (result) {
                Result.RESCHEDULE -> {
                    setJobRescheduled(params.jobId)
                    // Passing true asks the system to run the job again, using the backoff set in
                    // scheduleJob.
                    jobFinished(params, true)
                }
                Result.SUCCESS, Result.FAILURE -> jobFinished(params, false)
            }
            sendBroadcastForResult(uploadType, result)
        }
        return true
    }

    /**
     * Returns FAILURE when the URL or path is missing, or on a 403, 404 or non-connection
     * IOException. Returns RESCHEDULE on a ConnectException or any other failing HTTP code, and
     * SUCCESS on a successful response.
     */
    fun uploadFile(uploadUrl: String?, filePath: String?, authToken: String?, uploadHandler: UploadHandler): Result {

        if (uploadUrl == null || filePath == null) {
            return Result.FAILURE
        }
        // The handler may prepare or replace the file. The returned file is the one uploaded,
        // deleted and passed to afterUploading.
        val file = uploadHandler.beforeUploading(filePath)

        var result: Result
        var uploadResponse: Response? = null
        try {
            uploadResponse = uploadHandler.upload(uploadUrl, file, authToken)

            if (uploadResponse!!.isSuccessful) {
                result = Result.SUCCESS
            } else {
                "uploadFile() failed response: $uploadResponse"

                // Only 403 and 404 count as permanent. A 500, for example, falls to RESCHEDULE.
                if (uploadResponse.code == 404 || uploadResponse.code == 403) {
                    result = Result.FAILURE
                    when (uploadHandler) {
                        is ReceiptUploadHandler -> imageUploadAnalyticsHelper.logInvalidReceiptUpload(uploadResponse.code)
                        is SignatureUploadHandler -> imageUploadAnalyticsHelper.logInvalidSignatureUpload(uploadResponse.code)
                        is DropoffUploadHandler -> imageUploadAnalyticsHelper.logInvalidDropoffUpload(uploadResponse.code)
                        is MerchantHoursUploadHandler -> imageUploadAnalyticsHelper.logInvalidMerchantHoursUpload(uploadResponse.code)
                    }
                    // The file is removed after a permanent rejection. If deletion fails, the
                    // handler kind and response code are logged as analytics.
                    if (!file.delete()) {
                        var failureDetails = "when: ";
                        failureDetails += when (uploadHandler) {
                            is SignatureUploadHandler -> "AlcoholUpload "
                            is ReceiptUploadHandler -> "Receipt Upload "
                            is DropoffUploadHandler -> "Dropoff Upload "
                            is MerchantHoursUploadHandler -> "Merchant Hours Upload "
                            else -> ""
                        }
                        failureDetails += "response code:" + uploadResponse.code;
                        imageUploadAnalyticsHelper.logFileDeletionFailed(failureDetails)
                    }
                } else {
                    result = Result.RESCHEDULE
                }
            }
        } catch (connExp: ConnectException) {
            // Caught before IOException because ConnectException is a subclass; swapping the order
            // would send it to the FAILURE branch.
            connExp.message
            result = Result.RESCHEDULE
        } catch (ioExp: IOException) {
            ioExp.message
            result = Result.FAILURE
        }

        // Runs for every outcome of the try. uploadResponse is still null when upload threw.
        uploadHandler.afterUploading(result, file, uploadResponse)
        return result
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks the system to reschedule a job it stopped early. The coroutine is
        // not cancelled here.
        return true
    }
}
