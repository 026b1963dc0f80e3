/*
 * Builds the analytics event payloads for the beta invite flow. Each method passes one EventAction
 * id to AnalyticsHelper.eventBuilder and returns the built string map. None of them sets a custom
 * dimension. The injected helper is the only state the class holds.
 */
package com.garvotia.driver.analytics.betaInvite

import com.garvotia.driver.analytics.AnalyticsHelper

class BetaInviteEventFactory(private val analyticsUtils: AnalyticsHelper) {

    fun getSettingItemClickEvent(): Map<String, String> =
            analyticsUtils.eventBuilder(EventAction.SettingItemClick.id).build()

    fun getInterestButtonClickEvent(): Map<String, String> =
            analyticsUtils.eventBuilder(EventAction.InterestedButtonClick.id).build()

    fun getBackButtonClickEvent(): Map<String, String> =
            analyticsUtils.eventBuilder(EventAction.BackButtonClick.id).build()

    fun getDrawerItemClick(): Map<String, String> =
            analyticsUtils.eventBuilder(EventAction.DrawerItemCLick.id).build()

    fun getHelpfulHintClick(): Map<String, String> =
            analyticsUtils.eventBuilder(EventAction.HelpfulHintClick.id).build()

    fun getHelpfulHintDismissClick(): Map<String, String> =
            analyticsUtils.eventBuilder(EventAction.HelpfulHintDismissed.id).build()

    /**
     * These id strings are the event names that get reported. Their letter case varies, for
     * example nav_beta_LearnMore and Beta_HelpfulHint_Dismiss. Renaming a constant leaves the
     * reported name alone, but editing a string changes it.
     */
    enum class EventAction(val id: String) {
        SettingItemClick("beta_about_app"),
        InterestedButtonClick("beta_interest_captured"),
        BackButtonClick("beta_no_interest"),
        DrawerItemCLick("nav_beta_LearnMore"),
        HelpfulHintClick("Beta_HelpfulHint_LearnMore"),
        HelpfulHintDismissed("Beta_HelpfulHint_Dismiss")
    }
}
