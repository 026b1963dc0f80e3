package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.mapbox.MapboxAnalyticsEventFactory

/**
 * Each method reads its event from the factory at the moment of the call. It hands that event to
 * utils.sendEvent with the same flag, so all navigation events are sent alike.
 */
open class MapboxAnalyticsHelper(
    @JvmField val utils: AnalyticsHelper,
    @JvmField val mapboxAnalyticsEventFactory: MapboxAnalyticsEventFactory
) {

    fun logMapboxNavigationArrivalDetected() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logMapboxNavigationArrivalDetectedEvent, true)
    }

    fun logMapboxNavigationArrived() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logMapboxNavigationArrivedEvent, true)
    }

    fun logMapboxNavigationExited() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logMapboxNavigationExitedEvent, true)
    }

    fun logMapboxNavigationNewOfferAccepted() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logMapboxNavigationNewOfferAcceptedEvent, true)
    }

    fun logMapboxNavigationNoLocation() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logMapboxNavigationNoLocationEvent, true)
    }

    fun logMapboxNavigationNoRouteAvailable() {
        utils.sendEvent(
            mapboxAnalyticsEventFactory.logMapboxNavigationNoRouteAvailableEvent,
            true
        )
    }

    fun logMapboxNavigationRestoreFailed() {
        utils.sendEvent(
            mapboxAnalyticsEventFactory.logMapboxNavigationRestoreFailedEvent,
            true
        )
    }

    fun logMapboxNavigationRoutesRequestFailed() {
        utils.sendEvent(
            mapboxAnalyticsEventFactory.logMapboxNavigationRoutesRequestFailedEvent,
            true
        )
    }

    /**
     * The event depends on feedbackItemType, so it comes from a factory function rather than a
     * property.
     */
    fun logNavFeedback(feedbackItemType: String) {
        utils.sendEvent(mapboxAnalyticsEventFactory.getLogNavFeedbackEvent(feedbackItemType), true)
    }

    fun logNavFeedbackButtonPress() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNavFeedbackButtonPressEvent, true)
    }

    fun logNavHelpModalCancel() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNavHelpModalCancelEvent, true)
    }

    fun logNavHelpModalDisplay() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNavHelpModalDisplayEvent, true)
    }

    fun logNavHelpModalExit() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNavHelpModalExitEvent, true)
    }

    fun logNavOfferBanner() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNavOfferBannerEvent, true)
    }

    fun logNavOfferBannerPress() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNavOfferBannerPressEvent, true)
    }

    /**
     * The mute state is part of the event, so muting and unmuting go through this one call with
     * different arguments.
     */
    fun logNavVolumeMute(isMuted: Boolean) {
        utils.sendEvent(
            mapboxAnalyticsEventFactory.getLogNavVolumeMuteEvent(isMuted),
            true
        )
    }

    fun logNavVolumePress() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNavVolumePressEvent, true)
    }

    fun logNavigateMapbox() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNavigateMapboxEvent, true)
    }

    fun logNoRoutablePointResult() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logNoRoutablePointResultEvent, true)
    }

    fun logSheetInstructionsClicked() {
        utils.sendEvent(mapboxAnalyticsEventFactory.logSheetInstructionsClickedEvent, true)
    }
}
