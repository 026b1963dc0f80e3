/*
 * Compresses and uploads a receipt photo through AbstractUploadJob, handling files named
 * "<deliveryId>@@@<name>". beforeUploading records the original path and recompresses .jpg files.
 * It then splits off the prefix into deliveryId and renames the file to the bare name, so that
 * name is what gets uploaded. afterUploading deletes the file on success, renames it back to the
 * stored prefixed path on reschedule, and on failure logs the delivery ID before deleting. Once
 * retries run out, the file is deleted.
 */
package com.garvotia.driver.scheduled_jobs

import com.evernote.android.job.Job.Result
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import com.garvotia.driver.helpers.ImageHelper
import java.io.File
import okhttp3.Response

class ReceiptUploadJob constructor(imageUploadAnalyticsHelper: ImageUploadAnalyticsHelper) : AbstractUploadJob(imageUploadAnalyticsHelper) {

    companion object {
        const val TAG = "jpg_upload_job"
        const val SEPARATOR = "@@@"
        const val RECEIPT_PATH_SEGMENT = "receipts/"
    }

    /**
     * Keeps the original, prefixed path so a rescheduled attempt can find the file under its first
     * name again.
     */
    private var filePath: String? = null
    private var deliveryId: String? = null

    override fun getUploadStartedAction() = "com.garvotia.driver.receipt_upload.started"
    override fun getUploadFailedAction() = "com.garvotia.driver.receipt_upload.failed"
    override fun getUploadSucceededAction() = "com.garvotia.driver.receipt_upload.succeeded"
    override fun getUploadRescheduledAction() = "com.garvotia.driver.receipt_upload.rescheduled"

    override fun beforeUploading(filePath: String): File {
        this.filePath = filePath
        val file = File(filePath)

        if (filePath.contains(".jpg")) {
            val bitmap = ImageHelper.jpegToSampledBitmap(file)
            // Limit of 5 MB
            val compressedBitmap = ImageHelper.compressJpegIfNeeded(5242880L, bitmap, file)
            compressedBitmap?.recycle()
        }

        if (file.name.contains(SEPARATOR)) {
            // For "d42@@@r.jpg" this gives "r.jpg", and the ID below becomes "d42"; any text after
            // a second separator is dropped.
            val fileName = file.name.split(SEPARATOR)[1]

            // Build the file name without the delivery ID prefix
            val newFile = File(file.parent, fileName)

            // Store the delivery ID for failure logging
            deliveryId = file.name.split(SEPARATOR)[0]

            // If the rename fails, the prefixed file is returned and uploaded under its original
            // name.
            if (file.renameTo(newFile)) {
                return newFile
            }
        }

        return file
    }

    override fun afterUploading(result: Result, file: File, response: Response?) {
        when (result) {
            Result.SUCCESS -> {
                if (!file.delete()) {
                    imageUploadAnalyticsHelper.logFileDeletionFailed("when: receipt upload success")
                }
            }
            Result.RESCHEDULE -> {
                // Restore the original name so the delivery ID prefix is kept for the retry.
                if (file.exists() && !file.name.contains(SEPARATOR)) {
                    file.renameTo(File(filePath))
                }
            }
            Result.FAILURE -> {
                // Names without the separator leave deliveryId null, so nothing is logged.
                deliveryId?.let { imageUploadAnalyticsHelper.logReceiptUploadFailure(it) }

                if (!file.delete()) {
                    imageUploadAnalyticsHelper.logFileDeletionFailed("when: receipt upload failure")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Deletes the path from the job's extras if given, else the one stored by beforeUploading.
     */
    override fun afterFailingRetries(error: String?) {
        if (!File(error ?: filePath).delete()) {
            imageUploadAnalyticsHelper.logFileDeletionFailed("when: receipt upload retry limit busted")
        }
    }

}
