/*
 * Gives the app one call per alert condition. Each call asks AlertAnalyticsEventFactory for the
 * matching event and passes it straight to AnalyticsHelper.sendEvent. The class holds no state of
 * its own, so calls can come in any order and can repeat. Every method only forwards its
 * arguments, and the factory settles what each event contains. sendScreenView is the one method
 * that skips the factory and hands its tag directly to the helper.
 */
package com.garvotia.driver.analytics

import com.garvotia.data.entities.Offer
import com.garvotia.driver.analytics.alert.AlertAnalyticsEventFactory

class AlertAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val alertAnalyticsEventFactory: AlertAnalyticsEventFactory
) {

    fun logAirplaneMode(airplaneModeEnabled: Boolean) {
        utils.sendEvent(alertAnalyticsEventFactory.getLogAirplaneModeEvent(airplaneModeEnabled))
    }

    fun logAirplaneModeWarning() {
        utils.sendEvent(alertAnalyticsEventFactory.getLogAirplaneModeWarningEvent())
    }

    fun logCallFromSpecialInstructions() {
        utils.sendEvent(alertAnalyticsEventFactory.getLogCallFromSpecialInstructionsEvent())
    }

    fun logDestroyingLocationService() {
        utils.sendEvent(alertAnalyticsEventFactory.getLogDestroyingLocationServiceEvent())
    }

    fun logDozeMode(dozeModeEnabled: Boolean) {
        utils.sendEvent(alertAnalyticsEventFactory.getLogDozeModeEvent(dozeModeEnabled))
    }

    fun logFCMDeviceTokenUnknown() {
        utils.sendEvent(alertAnalyticsEventFactory.getLogFCMDeviceTokenUnknownEvent())
    }

    fun logGooglePlayServicesError(error: Int, versionCode: Int, versionName: String) {
        utils.sendEvent(alertAnalyticsEventFactory.getLogGooglePlayServicesErrorEvent(error, versionCode, versionName))
    }

    fun logImageUploadFailed(filename: String?) {
        utils.sendEvent(alertAnalyticsEventFactory.getLogImageUploadFailedEvent(filename))
    }

    fun logQuoteTotalTemporarilyUnknownDialogShown() {
        // Unlike the other methods, this reads a factory property instead of calling a get
        // function with arguments. What that property returns on each read is up to the factory.
        utils.sendEvent(alertAnalyticsEventFactory.logQuoteTotalTemporarilyUnknownDialogShownEvent)
    }

    /**
     * Only the offer's order count and id are taken from the Offer and passed on. Nothing else
     * from the offer reaches the factory.
     */
    fun logTripOfferRecievedWhileUnavailable(offer: Offer) {
        utils.sendEvent(
            alertAnalyticsEventFactory.getTripOfferReceivedWhileUnavailableEvent(
                offer.getOrderCount(),
                offer.id
            )
        )
    }

    fun logVersionChangeDetected(oldVersion: String?, newVersion: String) {
        utils.sendEvent(alertAnalyticsEventFactory.getLogVersionChangeDetectedEvent(oldVersion, newVersion))
    }

    fun sendScreenView(tag: String) {
        utils.sendScreenView(tag)
    }
}
