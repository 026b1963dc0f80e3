/*
 * Handles photo uploads for closed-restaurant reports. beforeUploading saves the path, shrinks a
 * JPEG toward five megabytes and derives the delivery id from the file name, and upload sends the
 * file through FileUploader. After a successful upload, the stored closed-restaurant log entry for
 * that delivery is read, logged to analytics with the photo URL parsed from the response, and
 * removed; after a failure the entry is only removed. Those data-store steps run in coroutines on
 * Dispatchers.IO, launched from this handler acting as its own scope, while the local file is
 * deleted straight away on the calling thread. The path and delivery id are instance state set by
 * beforeUploading.
 */
package com.garvotia.driver.scheduled_jobs

import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.tasks.closed_restaurant.MerchantHoursUploadResponse
import com.garvotia.services.flaw.ClosedRestaurantDataStore
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import okhttp3.Response

class MerchantHoursUploadHandler(private val imageUploadAnalyticsHelper: ImageUploadAnalyticsHelper,
        private val closedRestaurantAnalyticHelper: ClosedRestaurantAnalyticHelper,
        private val closedRestaurantDataStore: ClosedRestaurantDataStore,
        private val fileUploader: FileUploader = FileUploader()
) : UploadHandler, CoroutineScope {
    /**
     * This context holds no Job, so each launch here runs on its own and nothing in this class
     * cancels it.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    private var filePath: String? = null
    private var deliveryId: String? = null

    override fun beforeUploading(filePath: String) : File {
        this.filePath = filePath
        var file = File(filePath)

        if(filePath.contains(".jpg")){
            val bitmap = ImageHelper.jpegToSampledBitmap(file)
            ImageHelper.compressJpegIfNeeded(FIVE_MB_TO_BYTES, bitmap, file)?.recycle()
        }
        // Set for every file: "789.jpg" gives "789", while a name without ".jpg" is kept whole,
        // such as "789.png".
        deliveryId = file.name.split(".jpg")[0]

        return file
    }

    override fun upload(uploadUrl: String, file: File, token: String?) : Response {
        return fileUploader.upload(uploadUrl, file, token)
    }

    override val uploadStartedAction =
            "com.garvotia.driver.merchant_hours_upload.started"

    override val uploadFailedAction =
            "com.garvotia.driver.merchant_hours_upload.failed"

    override val uploadSucceededAction =
            "com.garvotia.driver.merchant_hours_upload.succeeded"

    override val uploadRescheduledAction =
            "com.garvotia.driver.merchant_hours_upload.rescheduled"

    override fun afterUploading(result: UploadJobService.Companion.Result,
            file: File,
            response: Response?) {
        when(result) {
            UploadJobService.Companion.Result.SUCCESS -> {
                launch {
                    // Takes only the first value the store emits for this delivery, or null if the
                    // flow ends without one.
                    val data = closedRestaurantDataStore
                            .getClosedRestaurantLogData(deliveryId!!).firstOrNull()
                    // Analytics is sent and the entry removed only when both a response and stored
                    // data exist; otherwise the entry stays in the store.
                    if (response != null) {
                        val photoUrl =
                                MerchantHoursUploadResponse.extractUrlFromResponse(
                                        response)
                        if (data != null) {
                            closedRestaurantAnalyticHelper
                                    .logRestaurantClosedSubmit(data.deliveryId,
                                            data.comment, data.reason, photoUrl)
                            closedRestaurantDataStore
                                    .removeClosedRestaurantLogData(data.deliveryId)
                        }
                    }
                }
                // Runs without waiting for the coroutine above, which reads only the response and
                // the data store, not the file.
                if (!file.delete()) {
                    imageUploadAnalyticsHelper
                            .logFileDeletionFailed("when: merchant hours upload success")
                }
            }
            UploadJobService.Companion.Result.FAILURE -> {
                launch { closedRestaurantDataStore.removeClosedRestaurantLogData(deliveryId!!) }
                if (!file.delete()) {
                    imageUploadAnalyticsHelper
                            .logFileDeletionFailed("when: merchant hours upload failure")
                }
            }
            else -> {}
        }
    }

    override fun afterFailingRetries(failedPath: String?){
        // Uses failedPath, or else the path saved by beforeUploading; does nothing if neither is known.
        val path = failedPath ?: filePath ?: return
        if(!File(path).delete()){
            imageUploadAnalyticsHelper
                    .logFileDeletionFailed("when: merchant hours retry limit busted")
        }
    }

    companion object {
        const val TAG = "resto_hours_upload_job"
        private val FIVE_MB_TO_BYTES = 5242880L
    }
}
