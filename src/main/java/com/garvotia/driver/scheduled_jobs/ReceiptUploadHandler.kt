/*
 * Prepares receipt photo uploads whose file names carry a delivery id before an "@@@" separator.
 * beforeUploading shrinks a JPEG toward five megabytes, splits off the id and renames the file to
 * the part after the separator, and upload sends it through FileUploader. afterUploading deletes
 * the file on success or failure, logging the id on failure, and on reschedule renames it back to
 * the saved original path. The saved path and id are instance state set by beforeUploading.
 */
package com.garvotia.driver.scheduled_jobs

import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import com.garvotia.driver.helpers.ImageHelper
import java.io.File
import okhttp3.Response

class ReceiptUploadHandler(
        private val tracker: ImageUploadAnalyticsHelper,
        private val fileUploader: FileUploader = FileUploader()
) : UploadHandler{

    private var filePath: String? = null
    private var deliveryId: String? = null

    override fun beforeUploading(filePath: String) : File {
        this.filePath = filePath
        var file = File(filePath)

        if(filePath.contains(".jpg")){
            val bitmap = ImageHelper.jpegToSampledBitmap(file)
            ImageHelper.compressJpegIfNeeded(FIVE_MB_TO_BYTES, bitmap, file)?.recycle()
        }

        if(file.name.contains(SEPARATOR)){
            val oldName = file.name
            // For "123@@@receipt.jpg" the id is "123" and the file becomes "receipt.jpg" in the
            // same folder; if the rename fails, the original file is returned unchanged.
            val renamedFile = File(file.parent, file.name.split(SEPARATOR)[1])

            deliveryId = oldName.split(SEPARATOR)[0]

            if (file.renameTo(renamedFile)) {
                file = renamedFile
            }
        }
        return file
    }

    override fun upload(uploadUrl: String, file: File, token: String?) : Response {
        return fileUploader.upload(uploadUrl, file, token)
    }

    override val uploadStartedAction =
            "com.garvotia.driver.receipt_upload.started"

    override val uploadFailedAction =
            "com.garvotia.driver.receipt_upload.failed"

    override val uploadSucceededAction =
            "com.garvotia.driver.receipt_upload.succeeded"

    override val uploadRescheduledAction =
            "com.garvotia.driver.receipt_upload.rescheduled"

    override fun afterUploading(result: UploadJobService.Companion.Result, file: File, response: Response?) {
        when(result) {
            UploadJobService.Companion.Result.SUCCESS -> {
                if (!file.delete()) {
                    tracker.logFileDeletionFailed("when: receipt upload success")
                }
            }
            UploadJobService.Companion.Result.FAILURE -> {
                deliveryId?.apply {
                    tracker.logReceiptUploadFailure(this)
                }
                if (!file.delete()) {
                    tracker.logFileDeletionFailed("when: receipt upload failure")
                }
            }
            UploadJobService.Companion.Result.RESCHEDULE -> {
                // Restores the tagged name so the next attempt can split out the delivery id
                // again; files still carrying the separator are left as they are.
                if(file.exists() && !file.name.contains(SEPARATOR)){
                    file.renameTo(File(filePath))
                }
            }
        }
    }

    override fun afterFailingRetries(failedPath: String?){
        // Uses only failedPath, with no fallback to the saved path.
        if(failedPath != null && !File(failedPath).delete()){
            tracker.logFileDeletionFailed("when: receipt upload retry limit busted")
        }
    }

    companion object {
        const val TAG = "jpg_upload_job"
        private val FIVE_MB_TO_BYTES = 5242880L
        const val SEPARATOR = "@@@"
    }
}
