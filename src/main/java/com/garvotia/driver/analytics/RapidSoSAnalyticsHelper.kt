/*
 * Reports the actions and outcomes of the SOS emergency screen to analytics. Each method builds
 * one event from the factory and sends it through AnalyticsHelper.sendEvent, and no state is kept
 * between calls. The 911, call-agent and text-agent attempts each have a success method and two
 * failure methods. One failure method covers no network and the other a backend failure.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.rapidsos.RapidSoSAnalyticsEventFactory

class RapidSoSAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: RapidSoSAnalyticsEventFactory
) {

    fun logSoSButtonClicked() {
        utils.sendEvent(factory.buildSoSButtonClickEvent())
    }

    fun logSoSScreenSeen() {
        utils.sendEvent(factory.buildSoSScreenSeenEvent())
    }

    fun logSoSScreenBackPressed() {
        utils.sendEvent(factory.buildSosScreenBackPressedEvent())
    }

    fun logCallAgentButtonPressed() {
        utils.sendEvent(factory.buildCallAgentButtonPressEvent())
    }

    fun logTextAgentButtonPressed() {
        utils.sendEvent(factory.buildTextAgentButtonPressEvent())
    }

    /**
     * The no-network failure methods take no arguments, so their events carry no region.
     */
    fun log911FailedNoNetwork() {
        utils.sendEvent(factory.build911FailedNoNetworkEvent())
    }

    /**
     * Only the backend failure methods take a region id, which goes unchanged into the matching
     * factory builder.
     */
    fun log911FailedBackend(regionId: String) {
        utils.sendEvent(factory.build911FailedBackendEvent(regionId))
    }

    fun log911ButtonSwipe() {
        utils.sendEvent(factory.build911SwipeEvent())
    }

    fun log911Success() {
        utils.sendEvent(factory.build911SuccessEvent())
    }

    fun logTextAgentConnectSuccess() {
        utils.sendEvent(factory.buildTextAgentConnectSuccessEvent())
    }

    fun logTextAgentConnectFailedNetwork() {
        utils.sendEvent(factory.buildTextAgentConnectFailNoNetworkEvent())
    }

    fun logTextAgentConnectFailedBackend(regionId: String) {
        utils.sendEvent(factory.buildTextAgentConnectFailBackendEvent(regionId))
    }

    fun logCallAgentConnectSuccess() {
        utils.sendEvent(factory.buildCallAgentConnectSuccessEvent())
    }

    fun logCallAgentConnectFailedNetwork() {
        utils.sendEvent(factory.buildCallAgentConnectFailNoNetworkEvent())
    }

    fun logCallAgentConnectFailedBackend(regionId: String) {
        utils.sendEvent(factory.buildCallAgentConnectFailBackendEvent(regionId))
    }

    /**
     * This method and the next report that loading driver details or location failed, rather than
     * a user tap.
     */
    fun logErrorFetchingDriverDetails() {
        utils.sendEvent(factory.buildSoSDriverDetailsFetchFailedEvent())
    }

    fun logErrorFetchingDriverLocation() {
        utils.sendEvent(factory.buildSoSDriverLocationFetchFailedEvent())
    }

    fun logUtilityBannerSeen() {
        utils.sendEvent(factory.buildSoSUtilBannerSeenEvent())
    }

    fun logToCSeen() {
        utils.sendEvent(factory.buildShowToCEvent())
    }

    /**
     * This method and all the others here send events only, and none of them calls sendScreenView.
     */
    fun logCareContactEvent() {
        utils.sendEvent(factory.buildContactCareFromSOSEvent())
    }
}
