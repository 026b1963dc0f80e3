/*
 * Turns drop-off photo screen actions into analytics event maps. Each method asks the shared
 * AnalyticsHelper for a builder named by an enum id, adds the order-id custom dimension from the
 * delivery id, and returns whatever map the builder produces. No state is kept between calls
 * besides the helper, so the methods can be called in any order and as often as needed.
 */
package com.garvotia.driver.analytics.dropoff_photos

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * The injected helper supplies the builder and the Dimension key, so the event names live here
 * while key naming and map layout stay in AnalyticsHelper.
 */
class DropoffPhotosEventFactory(private val analyticUtils: AnalyticsHelper) {

    /**
     * Each id is the event name passed to eventBuilder. Every entry is used by exactly one method
     * below, so renaming an id changes the name recorded for that action.
     */
    enum class EventAction(val id: String) {
        ContactFreeDeliveryTakePhoto("contact_free_delivery_take_photo"),
        ContactFreeDeliveryCameraButton("contact_free_delivery_camera_button"),
        ContactFreeDeliveryHandedToDiner("contact_free_delivery_handed_to_diner"),
        ContactFreeDeliveryExitDialogShown("contact_free_delivery_exit_dialog_shown"),
        ContactFreeDeliveryExitDialogExit("contact_free_delivery_exit_dialog_exit"),
        ContactFreeDeliveryExitDialogTakePhoto("contact_free_delivery_exit_dialog_take_photo"),
        ContactFreeDeliveryPermissionShown("contact_free_delivery_permission_shown"),
        ContactFreeDeliveryPermissionDenied("contact_free_delivery_permission_denied"),
        ContactFreeDeliveryPhotoCaptured("contact_free_delivery_photo_captured"),
        HandedToDinerRemovedCallCare("handed_to_diner_removed_call_care"),
        HandedToDinerModalShown("handed_to_diner_modal_shown"),
        ContactFreeUploadErrorDialogShown("contact_free_upload_error_dialog_shown")
    }

    /**
     * Kept apart from EventAction and used only by getContactFreeDeliverySubmitPhotoEvent.
     */
    enum class BrazeAction(val id: String) {
        SubmittedPhotoAtDropoff("submitted_photo_at_dropoff")
    }

    /**
     * A null deliveryId is replaced by the literal text "Null", so the order-id dimension is still
     * set. For example, a null id yields OrderId = "Null", and a "123" id yields OrderId = "123".
     * Every method in this class handles a missing id the same way.
     */
    fun getContactFreeDeliveryCameraButtonEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryCameraButton.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    /**
     * Same pattern as above, recording that the handed-to-diner modal was displayed.
     */
    fun getHandedToDinerModalShown(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.HandedToDinerModalShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    /**
     * Records the HandedToDinerRemovedCallCare action for the delivery.
     */
    fun getHandedToDinerRemovedCallCareEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.HandedToDinerRemovedCallCare.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    /**
     * Fired for the handed-to-diner choice inside the contact-free flow, as distinct from the
     * modal events above.
     */
    fun getContactFreeDeliveryHandedToDinerEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryHandedToDiner.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    fun getContactFreeDeliveryTakePhotoEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryTakePhoto.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }
    /**
     * Unlike its neighbours, this method names its event from BrazeAction, so the recorded name is
     * submitted_photo_at_dropoff rather than a contact_free_delivery_ id.
     */
    fun getContactFreeDeliverySubmitPhotoEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.BrazeAction.SubmittedPhotoAtDropoff.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    /**
     * The exit dialog has three events: shown, exit chosen and take-photo chosen, each built by
     * its own method.
     */
    fun getContactFreeDeliveryExitDialogShownEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryExitDialogShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    fun getContactFreeDeliveryExitDialogExitEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryExitDialogExit.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    fun getContactFreeDeliveryExitDialogTakePhotoEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryExitDialogTakePhoto.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    /**
     * The permission prompt has a shown event and a denied event. No event is defined here for a
     * granted permission.
     */
    fun getContactFreeDeliveryPermissionShownEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryPermissionShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    fun getContactFreeDeliveryPermissionDeniedEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryPermissionDenied.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    /**
     * Marks that a photo was captured. This is separate from the take-photo and submit events.
     */
    fun getContactFreeDeliveryPhotoCapturedEvent(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeDeliveryPhotoCaptured.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }

    /**
     * Uses the ContactFreeUploadErrorDialogShown id, whose name lacks the _delivery_ segment the
     * other contact-free ids carry.
     */
    fun getUploadErrorDialogShown(deliveryId: String?): Map<String, String> {
        return analyticUtils.eventBuilder(DropoffPhotosEventFactory.EventAction.ContactFreeUploadErrorDialogShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Null")
            .build()
    }
}
