/*
 * Forwards navigation-screen analytics. Each method asks the Mapbox event factory for one event
 * and hands it straight to AnalyticsHelper.sendEvent, so the factory decides what the event
 * contains and this class only chooses which event to send. Only logNavFeedback and
 * logNavVolumeMute take caller data, and both pass it through to the factory. No state is kept
 * between calls, and each method makes exactly one sendEvent call.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.mapbox.MapboxAnalyticsEventFactory

open class MapboxAnalyticsHelper(
    @JvmField val utils: AnalyticsHelper,
    @JvmField val mapboxAnalyticsEventFactory: MapboxAnalyticsEventFactory
) {

    /**
     * Arrival-detected and arrived are separate factory events, so a flow that reports both makes
     * two calls.
     */
    fun logMapboxNavigationArrivalDetected() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogMapboxNavigationArrivalDetectedEvent())
    }

    fun logMapboxNavigationArrived() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogMapboxNavigationArrivedEvent())
    }

    fun logMapboxNavigationExited() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogMapboxNavigationExitedEvent())
    }

    fun logMapboxNavigationNewOfferAccepted() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogMapboxNavigationNewOfferAcceptedEvent())
    }

    fun logMapboxNavigationNoLocation() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogMapboxNavigationNoLocationEvent())
    }

    /**
     * This and the next two failure methods send only the factory's event; no error object or
     * message reaches them, so no failure detail is attached here.
     */
    fun logMapboxNavigationNoRouteAvailable() {
        utils.sendEvent(
            mapboxAnalyticsEventFactory.getLogMapboxNavigationNoRouteAvailableEvent()
        )
    }

    fun logMapboxNavigationRestoreFailed() {
        utils.sendEvent(
            mapboxAnalyticsEventFactory.getLogMapboxNavigationRestoreFailedEvent()
        )
    }

    fun logMapboxNavigationRoutesRequestFailed() {
        utils.sendEvent(
            mapboxAnalyticsEventFactory.getLogMapboxNavigationRoutesRequestFailedEvent()
        )
    }

    /**
     * feedbackItemType is forwarded unchanged with no check here, so an empty or unexpected string
     * reaches the factory as given.
     */
    fun logNavFeedback(feedbackItemType: String) {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavFeedbackEvent(feedbackItemType))
    }

    fun logNavFeedbackButtonPress() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavFeedbackButtonPressEvent())
    }

    fun logNavHelpModalCancel() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavHelpModalCancelEvent())
    }

    fun logNavHelpModalDisplay() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavHelpModalDisplayEvent())
    }

    fun logNavHelpModalExit() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavHelpModalExitEvent())
    }

    fun logNavOfferBanner() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavOfferBannerEvent())
    }

    fun logNavOfferBannerPress() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavOfferBannerPressEvent())
    }

    /**
     * The flag is forwarded as given; this class does not remember the previous mute state, so the
     * caller supplies the value to report.
     */
    fun logNavVolumeMute(isMuted: Boolean) {
        utils.sendEvent(
            mapboxAnalyticsEventFactory.getLogNavVolumeMuteEvent(isMuted)
        )
    }

    fun logNavVolumePress() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavVolumePressEvent())
    }

    fun logNavigateMapbox() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavigateMapboxEvent())
    }

    fun logNoRoutablePointResult() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNoRoutablePointResultEvent())
    }

    fun logSheetInstructionsClicked() {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogSheetInstructionsClickedEvent())
    }
}
