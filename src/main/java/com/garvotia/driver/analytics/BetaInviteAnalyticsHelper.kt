/*
 * Sends analytics events for beta-invite screen actions. Each method takes a prebuilt event from
 * the factory and passes it to AnalyticsHelper.sendEvent, so event content is decided entirely by
 * the factory.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.betaInvite.BetaInviteEventFactory

class BetaInviteAnalyticsHelper(private val utils: AnalyticsHelper, private val factory: BetaInviteEventFactory) {

    fun logSettingsItemClick() {
        // Builds a new event on every call; nothing is cached or deduplicated here.
        utils.sendEvent(factory.getSettingItemClickEvent())
    }

    fun logInterestedButtonClick() {
        utils.sendEvent(factory.getInterestButtonClickEvent())
    }

    fun logHelpfulHintClick() {
        utils.sendEvent(factory.getHelpfulHintClick())
    }

    fun logHelpfulHintDismissClick() {
        utils.sendEvent(factory.getHelpfulHintDismissClick())
    }

    fun logDrawerItemClick() {
        utils.sendEvent(factory.getDrawerItemClick())
    }

    fun logBackClick() {
        utils.sendEvent(factory.getBackButtonClickEvent())
    }

}
