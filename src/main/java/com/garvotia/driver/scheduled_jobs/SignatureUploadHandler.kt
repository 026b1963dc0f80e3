/*
 * Supplies the upload hooks for signature files. The path is wrapped as a File unchanged, sending
 * is passed to the injected FileUploader, and after a successful result the local file is deleted,
 * with any failed deletion reported through the analytics helper. Four fixed action strings name
 * this handler's started, failed, succeeded and rescheduled events.
 */
package com.garvotia.driver.scheduled_jobs

import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import java.io.File
import java.io.IOException
import okhttp3.Response

class SignatureUploadHandler(private val imageUploadAnalyticsHelper: ImageUploadAnalyticsHelper,
                             private val fileUploader: FileUploader = FileUploader()) : UploadHandler {

    override val uploadStartedAction: String = "com.garvotia.driver.signature_upload.started"
    override val uploadFailedAction: String = "com.garvotia.driver.signature_upload.failed"
    override val uploadSucceededAction: String = "com.garvotia.driver.signature_upload.succeeded"
    override val uploadRescheduledAction: String = "com.garvotia.driver.signature_upload.rescheduled"

    override fun afterUploading(result: UploadJobService.Companion.Result, file: File, response: Response?) {
        // Deletion runs only on SUCCESS, so any other result leaves the file in place, and a null
        // response is ignored here.
        if (result == UploadJobService.Companion.Result.SUCCESS) if (!file.delete()) imageUploadAnalyticsHelper.logFileDeletionFailed("when: alcohol upload success")
    }

    override fun afterFailingRetries(tag: String?) {
    }

    override fun beforeUploading(filePath: String): File {
        return File(filePath)
    }

    @Throws(IOException::class)
    override fun upload(uploadUrl: String, file: File, token: String?): Response {
        return fileUploader.upload(uploadUrl, file, token)
    }

    companion object {
        /**
         * JvmField exposes TAG to Java callers as a plain static field, without a getter.
         */
        @JvmField
        val TAG = "png_upload_job"
    }
}
