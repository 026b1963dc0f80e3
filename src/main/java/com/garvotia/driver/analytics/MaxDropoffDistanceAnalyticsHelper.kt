/*
 * Reports max-dropoff-distance screen moments to analytics. Each method reads or builds its event
 * from the injected factory and hands it to AnalyticsHelper.sendEvent, with no state of its own
 * and no required call order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.maxdropoffdistance.MaxDropoffDistanceAnalyticsEventFactory

class MaxDropoffDistanceAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: MaxDropoffDistanceAnalyticsEventFactory
) {
    fun logBackPressed() {
        utils.sendEvent(factory.backPressed)
    }

    fun logDistanceNoMatchView() {
        utils.sendEvent(factory.distanceNoMatchView)
    }

    /**
     * This is the only method here that takes input, and regionId goes to the factory unchanged to
     * build the event.
     */
    fun logDistanceUpdateGHError(regionId: String) {
        utils.sendEvent(factory.getDistanceUpdateGHError(regionId))
    }

    fun logDistanceUpdateNetworkError() {
        utils.sendEvent(factory.distanceUpdateNetworkError)
    }

    fun logDistanceUpdateSuccessView() {
        utils.sendEvent(factory.distanceUpdateSuccessView)
    }

    fun logMainScreenView() {
        utils.sendEvent(factory.mainScreenView)
    }

    fun logMetadataNullGotItPressed() {
        utils.sendEvent(factory.metadataNullGotItPressed)
    }

    fun logMetadataNullView() {
        utils.sendEvent(factory.metadataNullView)
    }
}
