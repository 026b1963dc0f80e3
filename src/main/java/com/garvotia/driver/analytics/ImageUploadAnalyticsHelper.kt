/*
 * Turns upload and file-handling problems into analytics events. Each method builds one event
 * through ImageUploadAnalyticsEventFactory and sends it via AnalyticsHelper, with no state or
 * filtering in between.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.imageupload.ImageUploadAnalyticsEventFactory

open class ImageUploadAnalyticsHelper(private val utils: AnalyticsHelper, val factory: ImageUploadAnalyticsEventFactory) {

    /**
     * The delivery id is nullable, so a failure can be logged without one; null is passed to the
     * factory as is.
     */
    fun logDropoffUploadFailure(deliveryId: String?) {
        utils.sendEvent(factory.getDropoffUploadFailureEvent(deliveryId))
    }

    fun logReceiptUploadFailure(deliveryId: String?) {
        utils.sendEvent(factory.getReceiptUploadFailureEvent(deliveryId))
    }

    /**
     * The integer code is forwarded untouched; its meaning is set by the caller, and the same
     * holds for the other code-taking methods.
     */
    fun logInvalidDropoffUpload(code: Int) {
        utils.sendEvent(factory.getInvalidDropoffUploadEvent(code))
    }

    fun logInvalidReceiptUpload(code: Int) {
        utils.sendEvent(factory.getInvalidReceiptUploadEvent(code))
    }

    fun logInvalidMerchantHoursUpload(code: Int) {
        utils.sendEvent(factory.getMerchantHoursUploadFailureEvent(code))
    }

    fun logFileDeletionFailed(message: String) {
        utils.sendEvent(factory.getFileDeletionFailedEvent(message))
    }

    /**
     * The filename may be null and is not checked before it reaches the factory.
     */
    fun logPendingFileUpload(filename: String?) {
        utils.sendEvent(factory.getPendingFileUploadEvent(filename))
    }

    fun logInvalidSignatureUpload(code: Int) {
        utils.sendEvent(factory.getInvalidSignatureUploadEvent(code))
    }
}
