/*
 * Prepares and cleans up dropoff photo uploads for the upload job. beforeUploading records the
 * path, shrinks a JPEG toward a five-megabyte limit and takes the delivery id from its name, and
 * upload passes the file to FileUploader. afterUploading or afterFailingRetries then delete the
 * local file. The saved path and delivery id are instance state, so beforeUploading must run on
 * the same handler before the later callbacks for those values to be known. Failed deletions and
 * failed uploads are reported to the analytics tracker.
 */
package com.garvotia.driver.scheduled_jobs

import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import com.garvotia.driver.helpers.ImageHelper
import java.io.File
import okhttp3.Response

class DropoffUploadHandler(
        private val tracker: ImageUploadAnalyticsHelper,
        private val fileUploader: FileUploader = FileUploader(),
): UploadHandler{
    private var filePath: String? = null
    private var deliveryId: String? = null

    override fun beforeUploading(filePath: String) : File{
        this.filePath = filePath
        var file = File(filePath)

        if(filePath.contains(".jpg")){
            val bitmap = ImageHelper.jpegToSampledBitmap(file)
            ImageHelper.compressJpegIfNeeded(FIVE_MB_TO_BYTES, bitmap, file)?.recycle()
            // The id is the name before ".jpg", so "456.jpg" gives "456"; non-JPEG files leave it
            // null, and then no failure event is logged for them.
            deliveryId = file.name.split(".jpg")[0]
        }

        return file
    }

    override fun upload(uploadUrl: String, file: File, token: String?) : Response {
        return fileUploader.upload(uploadUrl, file, token)
    }

    override val uploadStartedAction =
            "com.garvotia.driver.dropoff_upload.started"

    override val uploadFailedAction =
            "com.garvotia.driver.dropoff_upload.failed"

    override val uploadSucceededAction =
            "com.garvotia.driver.dropoff_upload.succeeded"

    override val uploadRescheduledAction =
            "com.garvotia.driver.dropoff_upload.rescheduled"

    override fun afterUploading(result: UploadJobService.Companion.Result, file: File, response: Response?) {
        // Compares enum names rather than values; RESCHEDULE keeps the file so a later attempt can
        // send it again.
        when(result.name) {
            UploadJobService.Companion.Result.SUCCESS.name -> {
                if(!file.delete()){
                    tracker.logFileDeletionFailed("when: dropoff upload success")
                }
            }
            UploadJobService.Companion.Result.FAILURE.name -> {
                deliveryId?.apply {
                    tracker.logDropoffUploadFailure(this)
                }
                if(!file.delete()){
                    tracker.logFileDeletionFailed("when: dropoff upload failure")
                }
            }
            UploadJobService.Companion.Result.RESCHEDULE.name -> {
            }
        }
    }

    override fun afterFailingRetries(failedPath: String?){
        // Uses failedPath, or else the path saved by beforeUploading; does nothing if neither is known.
        val path = failedPath ?: filePath ?: return
        if(!File(path).delete()){
            tracker.logFileDeletionFailed("when: dropoff upload retry limit busted")
        }
    }

    companion object {
        const val TAG = "dropoff_upload_job"
        /**
         * 5 × 1024 × 1024 bytes.
         */
        private val FIVE_MB_TO_BYTES = 5242880L
    }
}
