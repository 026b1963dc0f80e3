/*
 * Builds analytics events for the alcohol delivery signature screen, one for each user action or
 * problem choice listed in the enum. Every method takes the same path: it starts the shared
 * AnalyticsHelper builder with the action's id, attaches the delivery id under the OrderId
 * dimension and returns the built Map<String, String>. The class keeps no state beyond the helper,
 * so its methods can be called in any order.
 */
package com.garvotia.driver.analytics.alcohol

import com.garvotia.driver.analytics.AnalyticsHelper

class AlcoholSignatureAnalyticsEventFactory(
    private val utils: AnalyticsHelper
) {

    /**
     * Each id is the event name passed to eventBuilder. The three Diner entries extend the problem
     * id with a reason suffix.
     */
    enum class EventAction( val id: String) {
        AlcoholSignatureScreenView("alcohol_signature_screen_view"),
        AlcoholSignatureClear("alcohol_signature_clear"),
        AlcoholSignatureSubmit("alcohol_signature_submit"),
        AlcoholSignatureTheresAProblem("alcohol_signature_theres_a_problem"),
        AlcoholSignatureTheresAProblemDinerRefusedToSign("alcohol_signature_theres_a_problem_diner_refused_to_sign"),
        AlcoholSignatureTheresAProblemDinerIntoxicated("alcohol_signature_theres_a_problem_diner_intoxicated"),
        AlcoholSignatureTheresAProblemDinerUnderAge("alcohol_signature_theres_a_problem_diner_under_age"),
        AlcoholSignatureUploadErrorDialogShown("alcohol_signature_upload_error_dialog_shown");
    }

    /**
     * A null deliveryId is recorded as the literal text Unknown, so the OrderId dimension is never
     * left out. Every method below repeats the same fallback.
     */
    fun getLogAlcoholSignatureClearEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholSignatureClear.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogAlcoholSignatureScreenViewEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholSignatureScreenView.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogAlcoholSignatureSubmitEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholSignatureSubmit.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogAlcoholSignatureTheresAProblemEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholSignatureTheresAProblem.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogAlcoholSignatureTheresAProblemDinerRefusedToSignEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholSignatureTheresAProblemDinerRefusedToSign.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    fun getLogAlcoholSignatureTheresAProblemDinerIntoxicatedEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholSignatureTheresAProblemDinerIntoxicated.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * Like the other reason events, this one carries only the order id and has no separate reason
     * dimension. The reason lives entirely in the event id.
     */
    fun getLogAlcoholSignatureTheresAProblemDinerUnderageEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholSignatureTheresAProblemDinerUnderAge.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }

    /**
     * This uses the same OrderId fallback, so an upload error event for a missing delivery id
     * still carries Unknown as its order.
     */
    fun getLogAlcoholSignatureUploadErrorDialogShownEvent(deliveryId: String?): Map<String, String> {
        return utils.eventBuilder(EventAction.AlcoholSignatureUploadErrorDialogShown.id)
            .setCustomDimension(AnalyticsHelper.Dimension.OrderId.id, deliveryId ?: "Unknown")
            .build()
    }
}
