/*
 * Builds analytics event maps for the prompt that thanks a diner for a tip, covering send and
 * dismiss taps and network and server errors. Each method starts an AnalyticsHelper builder with
 * one action id, may fill the Message dimension, and returns the built map.
 */
package com.garvotia.driver.analytics.thankdinerfortip

import com.garvotia.driver.analytics.AnalyticsHelper

class ThankDinerForTipAnalyticsEventFactory constructor(private val utils: AnalyticsHelper) {

    enum class EventAction(val id: String) {
        SendClick("thank_diner_for_tip_send_clicked"),
        DismissClick("thank_diner_for_tip_dismissed_clicked"),
        NetworkError("thank_diner_for_tip_network_error"),
        ServerError("thank_diner_for_tip_server_error")
    }

    /**
     * The tip goes in through Double.toString, so 2.5 becomes "2.5" and 3.0 becomes "3.0".
     */
    fun buildDismissClickEvent(tipAmount: Double): Map<String, String> =
        utils
            .eventBuilder(EventAction.DismissClick.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, tipAmount.toString())
            .build()

    fun buildNetworkErrorEvent(): Map<String, String> =
        utils
            .eventBuilder(EventAction.NetworkError.id)
            .build()

    /**
     * The amount here is nullable and toString is called on it directly, so a null amount is sent
     * as the text "null".
     */
    fun buildSendClickEvent(tipAmount: Double?): Map<String, String> =
        utils
            .eventBuilder(EventAction.SendClick.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, tipAmount.toString())
            .build()

    /**
     * The region id, not a message, fills the Message dimension, and a null region id becomes the
     * empty string.
     */
    fun buildServerErrorEvent(regionId: String?): Map<String, String> =
        utils
            .eventBuilder(EventAction.ServerError.id)
            .setCustomDimension(
                AnalyticsHelper.Dimension.Message.id,
                regionId ?: ""
            )
            .build()
}
