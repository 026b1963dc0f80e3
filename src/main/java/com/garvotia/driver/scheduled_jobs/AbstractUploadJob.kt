/*
 * Base class for background file uploads run by the android-job library. scheduleJob puts the file
 * path, name and URL into the job extras and schedules the job for when a network is connected.
 * onRunJob reads these extras back, uploads the file with the bearer token through FileUploader,
 * turns the outcome into SUCCESS, RESCHEDULE or FAILURE, and broadcasts the matching action.
 * Subclasses supply the action strings and three hooks: beforeUploading prepares the file,
 * afterUploading cleans up for each result, and afterFailingRetries runs once the retry limit is
 * passed.
 */
package com.garvotia.driver.scheduled_jobs

import android.content.Intent
import com.evernote.android.job.Job
import com.evernote.android.job.Job.Result.FAILURE
import com.evernote.android.job.Job.Result.RESCHEDULE
import com.evernote.android.job.Job.Result.SUCCESS
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import com.garvotia.driver.network.RequestController
import java.io.File
import java.io.IOException
import java.net.ConnectException
import okhttp3.Response

abstract class AbstractUploadJob(val imageUploadAnalyticsHelper: ImageUploadAnalyticsHelper) : Job() {

    abstract fun getUploadStartedAction(): String
    abstract fun getUploadFailedAction(): String
    abstract fun getUploadRescheduledAction(): String
    abstract fun getUploadSucceededAction(): String
    abstract fun beforeUploading(filePath: String): File
    abstract fun afterUploading(result: Result, file: File, response: Response?)
    abstract fun afterFailingRetries(filePath: String?)

    override fun onRunJob(params: Params): Result {

        // failureCount is 0 only on the first run, so rescheduled runs do not broadcast the start
        // again.
        if (params.failureCount == 0) {
            context.sendBroadcast(Intent(getUploadStartedAction()))
        }

        // Missing or non-string extras become null, and uploadFile then returns FAILURE without
        // calling any hook.
        val uploadUrl = params.extras[UPLOAD_URL_KEY] as? String
        val filePath = params.extras[FILE_PATH_KEY] as? String
        val headers = RequestController.addBearerToken(HashMap<String, String>())
        // The token is the Authorization value that addBearerToken put in the map, or null if it
        // added none.
        val token = headers["Authorization"] as String?

        val result: Result

        // With a limit of 5, runs with failureCount 0 through 5 try the upload; the run at 6 skips
        // it, lets the subclass clean up, and fails for good.
        result = if (params.failureCount > UPLOAD_RETRY_LIMIT) {
                afterFailingRetries(filePath)
                FAILURE
            } else {
                uploadFile(uploadUrl, filePath, FileUploader(), token)
            }

        val uploadAction = when (result) {
            SUCCESS -> getUploadSucceededAction()
            RESCHEDULE -> getUploadRescheduledAction()
            FAILURE -> getUploadFailedAction()
        }

        // A subclass can suppress the result broadcast by returning an empty action.
        if (uploadAction.isNotEmpty()) {
            context.sendBroadcast(Intent(uploadAction))
        }

        return result
    }

    /**
     * The uploader is a parameter, so a caller can pass in a different FileUploader.
     */
    fun uploadFile(url: String?, filePath: String?, fileUploader: FileUploader, authorization: String?): Result {
        if (url == null || filePath == null) {
            return FAILURE
        }

        // The File returned by the hook is both what gets sent and what afterUploading receives.
        val res = beforeUploading(filePath)

        var result: Result
        var response: Response? = null

        try {
            response = fileUploader.upload(url, res, authorization)

            if (response.isSuccessful) {
                result = SUCCESS
            } else if (response.code == 404 || response.code == 403) {

                // 403 and 404 are treated as permanent: the upload is logged by job type, the file
                // is deleted, and the job fails without retrying.
                if (this is ReceiptUploadJob) {
                    imageUploadAnalyticsHelper.logInvalidReceiptUpload(response.code)
                } else if (this is PNGUploadJob) {
                    imageUploadAnalyticsHelper.logInvalidSignatureUpload(response.code)
                } else if (this is DropoffUploadJob) {
                    imageUploadAnalyticsHelper.logInvalidDropoffUpload(response.code)
                } else if (this is MerchantHoursUploadJob) {
                    imageUploadAnalyticsHelper.logInvalidMerchantHoursUpload(response.code)
                }

                // The deletion-failure tag names the job and code; for example, a PNGUploadJob
                // that gets 403 logs "when: AlcoholUpload response code:403".
                if (!res.delete()) {
                    var tag = "when: "
                    tag += when {
                        this is PNGUploadJob -> "AlcoholUpload "
                        this is ReceiptUploadJob -> "Receipt Upload "
                        this is DropoffUploadJob -> "Dropoff Upload "
                        this is MerchantHoursUploadJob -> "Merchant Hours Upload "
                        else -> ""
                    }
                    tag += "response code:${response.code}"

                    imageUploadAnalyticsHelper.logFileDeletionFailed(tag)
                }
                result = FAILURE
            } else {
                // Any other unsuccessful code, such as 500, is retried.
                result = RESCHEDULE
            }
        } catch (e: ConnectException) {
            // ConnectException extends IOException, so it must be caught first; connection
            // failures retry, and other I/O errors fail.
            result = RESCHEDULE
        } catch (e: IOException) {
            result = FAILURE
        }

        // Runs for every result; response stays null when the upload threw.
        afterUploading(result, res, response)

        return result
    }

    companion object {

        /**
         * The same keys are written by scheduleJob and read by onRunJob.
         */
        private val UPLOAD_URL_KEY = "upload_url"
        private val FILE_PATH_KEY = "file_path"
        private val FILE_NAME_KEY = "file_name"
        private val UPLOAD_RETRY_LIMIT = 5

        // start of the execution window, in ms
        private val UPLOAD_WAIT_TIME: Long = 10

        // set override for maximum time
        private val UPLOAD_DEADLINE: Long = 40000

        /**
         * First backoff delay in ms, growing exponentially; it is used only when usebackoff is
         * set.
         */
        private val UPLOAD_BACKOFF: Long = 30000

        /**
         * Schedules a job that uploads [file].
         *
         * @param tag        the tag used to identify the job
         * @param file       the file to be uploaded
         * @param uploadUrl  the url to upload the file to
         * @param usebackoff whether to use a custom backoff algorithm or default
         */
        @JvmStatic
        fun scheduleJob(tag: String, file: File, uploadUrl: String, usebackoff: Boolean = false) {

            val bundle = PersistableBundleCompat()

            bundle.putString(FILE_PATH_KEY, file.absolutePath)

            bundle.putString(FILE_NAME_KEY, file.name)

            bundle.putString(UPLOAD_URL_KEY, uploadUrl)

            // The job may start 10 ms after scheduling and must run within 40000 ms, and only
            // while connected.
            val builder = JobRequest.Builder(tag).setExecutionWindow(UPLOAD_WAIT_TIME, UPLOAD_DEADLINE)
                    .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                    .setExtras(bundle)

            // Without usebackoff, the library's default backoff applies.
            if (usebackoff) {
                builder.setBackoffCriteria(UPLOAD_BACKOFF, JobRequest.BackoffPolicy.EXPONENTIAL)
            }

            builder.build().schedule()
        }
    }
}
