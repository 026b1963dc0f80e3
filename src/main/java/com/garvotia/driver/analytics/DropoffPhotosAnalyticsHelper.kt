/*
 * Records the contact-free delivery drop-off photo flow in analytics. It sends one screen view
 * under a fixed name, plus events for the permission prompt, camera, capture, exit dialog, submit,
 * upload error and handed-to-diner steps. Each event is built by DropoffPhotosEventFactory from a
 * nullable deliveryId and passed to AnalyticsHelper.sendEvent, and the helper keeps no state.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.dropoff_photos.DropoffPhotosEventFactory

class DropoffPhotosAnalyticsHelper(private val utils: AnalyticsHelper, private val factory: DropoffPhotosEventFactory) {

    fun logContactFreeDeliveryScreenView() {
        utils.sendScreenView(CONTACT_FREE_DELIVERY)
    }

    /**
     * The expression-bodied log methods return whatever sendEvent returns, while block-bodied ones
     * such as logSubmitPhoto return Unit.
     */
    fun logPermissionShown(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryPermissionShownEvent(deliveryId))

    fun logPermissionDenied(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryPermissionDeniedEvent(deliveryId))

    fun logCameraButton(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryCameraButtonEvent(deliveryId))

    fun logTakePhoto(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryTakePhotoEvent(deliveryId))

    fun logPhotoCaptured(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryPhotoCapturedEvent(deliveryId))

    fun logExitDialogShown(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryExitDialogShownEvent(deliveryId))

    fun logExitDialogTakePhoto(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryExitDialogTakePhotoEvent(deliveryId))

    fun logExitDialogExit(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryExitDialogExitEvent(deliveryId))

    fun logSubmitPhoto(deliveryId: String?) {
        // Submitting a photo is the only event here sent with a BrazeAction id, passed as the
        // second sendEvent argument.
        utils.sendEvent(
                factory.getContactFreeDeliverySubmitPhotoEvent(deliveryId),
                DropoffPhotosEventFactory.BrazeAction.SubmittedPhotoAtDropoff.id)
    }

    fun logUploadErrorDialogShown(deliveryId: String?) = utils.sendEvent(factory.getUploadErrorDialogShown(deliveryId))

    fun logHandedToDiner(deliveryId: String?) = utils.sendEvent(factory.getContactFreeDeliveryHandedToDinerEvent(deliveryId))

    fun logHandedToDinerModalShown(deliveryId: String?) = utils.sendEvent(factory.getHandedToDinerModalShown(deliveryId))

    fun logHandedToDinerRemovedCallCare(deliveryId: String?) = utils.sendEvent(factory.getHandedToDinerRemovedCallCareEvent(deliveryId))

    companion object {
        // logContactFreeDeliveryScreenView passes this string to sendScreenView as the screen
        // name.
        const val CONTACT_FREE_DELIVERY = "contact_free_delivery_screenview"
    }

}
