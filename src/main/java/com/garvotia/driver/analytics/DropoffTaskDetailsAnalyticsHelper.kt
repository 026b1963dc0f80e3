/*
 * Turns drop-off screen actions into analytics events: each log method asks the event factory for
 * one event and hands it straight to the shared AnalyticsHelper to send. The class keeps no state
 * beyond its two injected collaborators, so methods may be called in any order and any number of
 * times, and events go out in call order. Nearly every method takes a nullable deliveryId and
 * forwards it unchanged, leaving any handling of null to the factory.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.dropoffTaskDetails.DropoffTaskDetailsEventFactory
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

class DropoffTaskDetailsAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: DropoffTaskDetailsEventFactory
) {

    /**
     * Each method here carries this marker; its name contains Generated, which JaCoCo uses to
     * leave a member out of coverage reports when the annotation is kept in class files.
     */
    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffArrived(deliveryId: String?) {
        // The factory call runs first as the argument, so if building the event throws, sendEvent
        // is never reached and nothing is logged.
        utils.sendEvent(factory.getTaskDropoffArrivedEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logAutomatedDeliveryLocalPushTapped(deliveryId: String?) {
        utils.sendEvent(factory.getAutomatedDeliveryLocalPushTapped(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logMmoDeliveryAllOrders(deliveryId: String?) {
        utils.sendEvent(factory.getMmoDeliveryAllOrdersEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logMmoGotItClicked(deliveryId: String?) {
        utils.sendEvent(factory.getMmoGotItClickedEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logScreenView() {
        // The only method in this class with no deliveryId, so no delivery id reaches the factory
        // for the screen-view event.
        utils.sendEvent(factory.getTaskDropoffScreenViewEvent())
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffAtDinerWarningShown(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffAtDinerWarningShownEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffAutoSuccessTriggered(deliveryId: String?, isManuallyTriggered: Boolean) {
        // The flag is passed through as is, so a true call and a false call for the same delivery
        // produce two separate events from the same factory method.
        utils.sendEvent(factory.getTaskDropoffAutoSuccessTriggered(deliveryId, isManuallyTriggered))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffContact(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffContactEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffCountdownButtonPressed(deliveryId: String?, timeLeftSeconds: Int) {
        // timeLeftSeconds is forwarded without any range check, so zero or negative values reach
        // the factory unchanged; a press with 12 seconds left calls
        // getTaskDropoffCountdownButtonPressedEvent(deliveryId, 12).
        utils.sendEvent(factory.getTaskDropoffCountdownButtonPressedEvent(deliveryId, timeLeftSeconds))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffCountdownTimerExpired(deliveryId: String?) {
        // Builds its event with getTaskDropoffCountdownButtonTimerExpired, from the same countdown
        // family as the button-press event above.
        utils.sendEvent(factory.getTaskDropoffCountdownButtonTimerExpired(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffDelivered(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffDeliveredEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffDisabledSwipeTap(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffDisabledSwipeTapEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffKey(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffKeyEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffMap(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffMapEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffStepAlcoholSignature(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffStepAlcoholSignatureEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffStepAlcoholVerification(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffStepAlcoholVerificationEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffStepContactDinerOptional(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffStepContactDinerOptionalEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffStepDeliveryCode(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffStepDeliveryCodeEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffStepDropoffPhotoOptional(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffStepDropoffPhotoOptionalEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffStepDropoffPhotoRequired(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffStepDropoffPhotoRequiredEvent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    fun logTaskDropoffViewOrder(deliveryId: String?) {
        utils.sendEvent(factory.getTaskDropoffViewOrderEvent(deliveryId))
    }
}
