/*
 * Compresses and uploads a merchant-hours photo through AbstractUploadJob, then reports a
 * closed-restaurant submission once the upload succeeds. beforeUploading records the path,
 * recompresses .jpg files in place and takes the delivery ID from the file name. On success,
 * afterUploading uses that ID to look up stored closed-restaurant log data, logs it with the image
 * URL from the response, and removes it. The local file is deleted on success, on failure and
 * after retries run out; any other result leaves it for the retry.
 */
package com.garvotia.driver.scheduled_jobs

import com.evernote.android.job.Job.Result
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.tasks.closed_restaurant.MerchantHoursUploadResponse
import com.garvotia.services.flaw.ClosedRestaurantDataService
import java.io.File
import okhttp3.Response

class MerchantHoursUploadJob constructor(imageUploadAnalyticsHelper: ImageUploadAnalyticsHelper,
                                         private val closedRestaurantDataService: ClosedRestaurantDataService,
                                         private val closedRestaurantAnalyticHelper: ClosedRestaurantAnalyticHelper)
    : AbstractUploadJob(imageUploadAnalyticsHelper) {

    companion object {
        const val TAG = "resto_hours_upload_job"

        /**
         * Passes the caller's tag straight through, so callers choose which tag, such as TAG, the
         * scheduled job carries.
         */
        fun scheduleJob(tag: String, file: File, mUploadUrl: String, allowExecutionInIdle: Boolean = false) {
            AbstractUploadJob.scheduleJob(tag, file, mUploadUrl, allowExecutionInIdle)
        }
    }

    /**
     * Set by beforeUploading and read by the later hooks, which depend on it having run first.
     */
    private var filePath: String? = null
    private var deliveryId: String? = null

    override fun getUploadStartedAction() = "com.garvotia.driver.merchant_hours_upload.started"
    override fun getUploadFailedAction() = "com.garvotia.driver.merchant_hours_upload.failed"
    override fun getUploadSucceededAction() = "com.garvotia.driver.merchant_hours_upload.succeeded"
    override fun getUploadRescheduledAction() = "com.garvotia.driver.merchant_hours_upload.rescheduled"

    override fun beforeUploading(filePath: String): File {
        this.filePath = filePath
        val file = File(filePath)

        if (filePath.contains(".jpg")) {
            val bitmap = ImageHelper.jpegToSampledBitmap(file)
            // Limit of 5 MB
            val compressedBitmap = ImageHelper.compressJpegIfNeeded(5242880L, bitmap, file)
            compressedBitmap?.recycle()
        }

        // Everything before the first ".jpg" becomes the ID: "d42.jpg" gives "d42", while
        // "d42.png" has no ".jpg" and keeps the whole name.
        deliveryId = file.name.split(".jpg")[0]

        return file
    }

    override fun afterUploading(result: Result, file: File, response: Response?) {
        when (result) {
            Result.SUCCESS -> {
                // The non-null assertion throws if beforeUploading never set the ID.
                val logData = closedRestaurantDataService.getClosedRestaurantLogData(deliveryId!!)

                // With no response there is no URL, so the analytics event and the log-data
                // removal are both skipped, but the file is still deleted.
                if (response != null) {
                    val imageURL = MerchantHoursUploadResponse.extractUrlFromResponse(response)

                    if (logData != null) {
                        closedRestaurantAnalyticHelper.logRestaurantClosedSubmit(
                                deliveryId = logData.deliveryId,
                                comment = logData.comment,
                                reason = logData.reason,
                                url = imageURL)
                        // Clears the stored entry only after it has been reported.
                        closedRestaurantDataService.removeClosedRestaurantLogData(logData.deliveryId)
                    }
                }

                if (!file.delete()) {
                    imageUploadAnalyticsHelper.logFileDeletionFailed("when: merchant hours upload success")
                }
            }
            Result.FAILURE -> {
                if (!file.delete()) {
                    imageUploadAnalyticsHelper.logFileDeletionFailed("when: merchant hours upload failure")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Runs once the retry limit is reached and discards the local file.
     */
    override fun afterFailingRetries(error: String?) {
        // Uses the path passed in (the job's extras), or else the one stored by beforeUploading.
        if (!File(error ?: filePath).delete()) {
            imageUploadAnalyticsHelper.logFileDeletionFailed("when: merchant hours retry limit busted")
        }
    }

}
