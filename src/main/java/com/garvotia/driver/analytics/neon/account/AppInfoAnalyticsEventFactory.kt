/*
 * Builds the app info screen's analytics events. Each getter passes one Action id to the helper's
 * eventBuilder and returns the built event, with no extra dimensions and no state kept between
 * calls.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class AppInfoAnalyticsEventFactory(val utils: AnalyticsHelper) {


    enum class Action(val id: String) {
        NavigateBack("appinfo_navigate_back"),
        TermsOfUseClick("appinfo_tou_click"),
        BetaStatusClick("appinfo_beta_status_click"),
        PrivacyPolicyClick("appinfo_privacy_policy_click"),
        /**
         * This is the only id here without the appinfo_ prefix, so grouping these events by that
         * prefix leaves this one out.
         */
        SafetyTrainingClick("safety_training_clicked"),
    }

    fun getNavigateBackEvent() =
        utils.eventBuilder(Action.NavigateBack.id).build()

    fun getTermsOfUseClickEvent() =
        utils.eventBuilder(Action.TermsOfUseClick.id).build()

    fun getBetaStatusClickEvent() =
        utils.eventBuilder(Action.BetaStatusClick.id).build()

    fun getPrivacyPolicyClickEvent() =
        utils.eventBuilder(Action.PrivacyPolicyClick.id).build()

    fun getSafetyTrainingClickEvent() =
        utils.eventBuilder(Action.SafetyTrainingClick.id).build()
}
