/*
 * Uploads drop-off photos. It broadcasts its own action strings, downsamples and compresses JPEGs
 * to fit MAX_IMAGE_SIZE_BYTES before sending, and takes a delivery id from the file name. The file
 * is deleted after success or final failure and kept on reschedule, so a later run can still send
 * it. deliveryId and filePath are set in beforeUploading and read by the later hooks of the same
 * instance.
 */
package com.garvotia.driver.scheduled_jobs

import com.evernote.android.job.Job.Result.FAILURE
import com.evernote.android.job.Job.Result.RESCHEDULE
import com.evernote.android.job.Job.Result.SUCCESS
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import com.garvotia.driver.helpers.ImageHelper
import java.io.File
import okhttp3.Response

class DropoffUploadJob(imageUploadAnalyticsHelper: ImageUploadAnalyticsHelper) : AbstractUploadJob(imageUploadAnalyticsHelper) {

    private val uploadStartedAction = "com.garvotia.driver.dropoff_upload.started"
    private val uploadFailedAction = "com.garvotia.driver.dropoff_upload.failed"
    private val uploadSucceededAction = "com.garvotia.driver.dropoff_upload.succeeded"
    private val uploadRescheduledAction = "com.garvotia.driver.dropoff_upload.rescheduled"
    private var deliveryId: String? = null
    private var filePath: String? = null

    override fun beforeUploading(filePath: String): File {
        this.filePath = filePath
        val file = File(filePath)

        // The match is anywhere in the path; non-JPEG files are sent unchanged and leave
        // deliveryId null.
        if (filePath.contains(".jpg")) {
            val sampledBitmap =
                ImageHelper.jpegToSampledBitmap(file)

            val scaledBitmap =
                ImageHelper.compressJpegIfNeeded(
                    MAX_IMAGE_SIZE_BYTES,
                    sampledBitmap,
                    file
                )

            // The bitmap is needed only during compression, so it is recycled to free its pixel
            // memory; a null result is skipped.
            scaledBitmap?.recycle()

            // The delivery id is the name before ".jpg", so "1234.jpg" gives "1234".
            deliveryId = file.name.split(".jpg")[0]
        }
        return file
    }

    override fun afterUploading(result: Result, file: File, response: Response?) {
        // Delete file if the upload was successful or if it failed w/o rescheduling
        when (result) {
            SUCCESS -> {
                if (!file.delete()) {
                    imageUploadAnalyticsHelper.logFileDeletionFailed("when: dropoff upload success")
                }
            }
            FAILURE -> {
                // The failure is logged against a delivery only when beforeUploading found one.
                deliveryId?.let { imageUploadAnalyticsHelper.logDropoffUploadFailure(it) }
                if (!file.delete()) {
                    imageUploadAnalyticsHelper.logFileDeletionFailed("when: dropoff upload failure")
                }
            }
            // The file is kept so the next attempt can upload it again.
            RESCHEDULE -> {
            }
        }
    }

    override fun afterFailingRetries(filePath: String?) {
        // Falls back to the path remembered in beforeUploading when the extras had none.
        val deleteFile = File(filePath ?: this.filePath)
        if(!deleteFile.delete()) {
            imageUploadAnalyticsHelper.logFileDeletionFailed("when: dropoff upload retry limit busted")
        }
    }

    override fun getUploadStartedAction() = uploadStartedAction

    override fun getUploadFailedAction() = uploadFailedAction

    override fun getUploadSucceededAction() = uploadSucceededAction

    override fun getUploadRescheduledAction() = uploadRescheduledAction

    companion object {

        const val TAG = "dropoff_upload_job"

        // 5 MB
        private const val MAX_IMAGE_SIZE_BYTES = 5242880L

        /**
         * Forwards to the base scheduler, so drop-off jobs share its extras, execution window and
         * backoff.
         */
        fun scheduleJob(tag: String, file: File, uploadUrl: String, usebackoff: Boolean = false) =
            AbstractUploadJob.scheduleJob(tag, file, uploadUrl, usebackoff)
    }
}
