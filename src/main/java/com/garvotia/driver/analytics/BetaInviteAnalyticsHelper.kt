package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.betaInvite.BetaInviteEventFactory

/**
 * Each method forwards one prebuilt event from the factory to AnalyticsHelper.sendEvent, with no
 * parameters attached.
 */
class BetaInviteAnalyticsHelper(private val utils: AnalyticsHelper, private val factory: BetaInviteEventFactory) {

    fun logSettingsItemClick() {
        utils.sendEvent(factory.settingItemClickEvent)
    }

    fun logInterestedButtonClick() {
        utils.sendEvent(factory.interestButtonClickEvent)
    }

    fun logHelpfulHintClick() {
        utils.sendEvent(factory.helpfulHintClick)
    }

    fun logHelpfulHintDismissClick() {
        utils.sendEvent(factory.helpfulHintDismissClick)
    }

    fun logDrawerItemClick() {
        utils.sendEvent(factory.drawerItemClick)
    }

    fun logBackClick() {
        utils.sendEvent(factory.backButtonClickEvent)
    }

}
