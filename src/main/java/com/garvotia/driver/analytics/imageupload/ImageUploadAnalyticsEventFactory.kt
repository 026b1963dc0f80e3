/*
 * Turns problems with uploading receipts, signatures, drop-off photos and merchant hours, and with
 * handling local files, into analytics events. Each method starts a builder from the helper with
 * one EventAction id, attaches exactly one custom dimension and returns the built map. Integer
 * error codes, file messages and filenames go under the Message dimension, while delivery ids go
 * under the Waypoint dimension.
 */
package com.garvotia.driver.analytics.imageupload

import com.garvotia.driver.analytics.AnalyticsHelper

class ImageUploadAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    /**
     * The integer code is stored as its decimal text, so a code of 413 becomes the string 413
     * under Message.
     */
    fun getInvalidReceiptUploadEvent(errorCode: Int): Map<String, String> =
        analyticUtils.eventBuilder(ImageUploadAnalyticsEventFactory.EventAction.InvalidReceiptUpload.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, errorCode.toString())
            .build()

    /**
     * A null delivery id is written as an empty string rather than dropped, so the Waypoint key
     * still appears in the map.
     */
    fun getReceiptUploadFailureEvent(deliveryId: String?): Map<String, String> =
        analyticUtils.eventBuilder(ImageUploadAnalyticsEventFactory.EventAction.ReceiptUploadFailure.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .build()

    fun getInvalidSignatureUploadEvent(errorCode: Int): Map<String, String> =
        analyticUtils.eventBuilder(ImageUploadAnalyticsEventFactory.EventAction.InvalidSignatureUpload.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, errorCode.toString())
            .build()

    fun getInvalidDropoffUploadEvent(errorCode: Int): Map<String, String> =
        analyticUtils.eventBuilder(ImageUploadAnalyticsEventFactory.EventAction.InvalidDropoffUpload.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, errorCode.toString())
            .build()

    fun getDropoffUploadFailureEvent(deliveryId: String?): Map<String, String> =
        analyticUtils.eventBuilder(ImageUploadAnalyticsEventFactory.EventAction.DropoffUploadFailure.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Waypoint.id, deliveryId ?: "")
            .build()

    /**
     * Unlike the other text arguments, the message is non-null and is passed through unchanged.
     */
    fun getFileDeletionFailedEvent(message: String): Map<String, String> =
        analyticUtils.eventBuilder(ImageUploadAnalyticsEventFactory.EventAction.FileDeleteFailure.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, message)
            .build()

    /**
     * The filename, or an empty string when it is null, is reported under Message rather than
     * Waypoint.
     */
    fun getPendingFileUploadEvent(filename: String?): Map<String, String> =
        analyticUtils.eventBuilder(ImageUploadAnalyticsEventFactory.EventAction.PendingUploadFromDirectory.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, filename ?: "")
            .build()

    fun getMerchantHoursUploadFailureEvent(errorCode: Int): Map<String, String> =
        analyticUtils.eventBuilder(ImageUploadAnalyticsEventFactory.EventAction.InvalidMerchantHoursUpload.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, errorCode.toString())
            .build()

    /**
     * The id strings are the event names sent to analytics, and several differ from the constant
     * names. For example, FileDeleteFailure sends image_deletion_failed, so renaming a constant
     * does not change the reported name.
     */
    enum class EventAction(val id: String) {
        InvalidReceiptUpload("invalid_receipt_upload"),
        ReceiptUploadFailure("receipt_upload_photo_failure"),
        InvalidSignatureUpload("invalid_signature_upload"),
        InvalidDropoffUpload("invalid_dropoff_upload"),
        DropoffUploadFailure("dropoff_upload_photo_failure"),
        FileDeleteFailure("image_deletion_failed"),
        PendingUploadFromDirectory("pending_file_upload"),
        InvalidMerchantHoursUpload("invalid_merchant_hours_upload")
    }
}
