/*
 * Sends onboarding milestone events to Appsflyer through AppsflyerAnalyticsUtils, each with a null
 * parameter argument. Most methods fire unconditionally. The first-login and first-delivery
 * methods pass two gates first: drivers created before the configured threshold are skipped, and a
 * stored preference flag must read "true". Each of these two methods writes "false" to its
 * preference after reading it, so later calls find "false" and skip the event.
 */
package com.garvotia.driver.analytics.appsflyer.onboarding

import com.garvotia.common.util.TimeHelperV2
import com.garvotia.driver.analytics.appsflyer.AppsflyerAnalyticsUtils
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.toggle.config.DriverAttributionEventsMinCreatedAtThresholdConfig
import com.garvotia.services.util.SynchronizedValueMap

class OnboardingAppsflyerAnalyticsHelper(
        private val utils: AppsflyerAnalyticsUtils,
        private val firstCourierLoginPreference: SynchronizedValueMap.FirstCourierLoginPreference,
        private val firstDeliveryCompletedPreference: SynchronizedValueMap.FirstDeliveryCompletedPreference,
        private val driverAttributionEventsMinCreatedAtThresholdConfig: DriverAttributionEventsMinCreatedAtThresholdConfig,
        private val driverProperties: DriverProperties
) {
    fun logAppDownloadInstall() = utils.logAppsflyerEvent(EventNames.AddDownloadInstall.id, null)

    fun logVerifyEmailSubmitShown() = utils.logAppsflyerEvent(EventNames.VerifyEmailSubmit.id, null)

    fun logContinueApplicationBeginQuestionnaireShown() = utils.logAppsflyerEvent(EventNames.ContinueApplicationBeginQuestionnaire.id, null)

    fun logWaitingListShown() = utils.logAppsflyerEvent(EventNames.WaitingList.id, null)

    fun logGetStartedShown() = utils.logAppsflyerEvent(EventNames.GetStarted.id, null)

    fun logApplicantCreated() = utils.logAppsflyerEvent(EventNames.ApplicantCreated.id, null)

    fun logFirstCourierLogin(driverCreatedAt: String?):Boolean {
        val driverCreatedAtThreshold = driverAttributionEventsMinCreatedAtThresholdConfig.driverCreatedAtThreshold
        // Elvis binds tighter than <, so this reads (created?.compareTo(threshold) ?: 1) < 0. A
        // createdAt earlier than the threshold returns false here, while one that parses to null
        // falls back to 1 and goes on to the preference check.
        if (TimeHelperV2.parseToLocalDateTime(driverCreatedAt)?.compareTo(TimeHelperV2.parseToLocalDateTime(driverCreatedAtThreshold)) ?: 1 < 0) {
            return false
        }

        var firstLoginLogged = false
        // "true" is passed as the getAsync default, and the callback treats "true" as meaning the
        // event is still due.
        firstCourierLoginPreference.getAsync("true") { value: String ->
            if (value == "true") {
                utils.logAppsflyerEvent(EventNames.FirstCourierLogin.id, null)
                // Set inside the callback and read on return, so the result is true only if
                // getAsync has run the callback before it returns.
                firstLoginLogged = true
            }
            // Written whether or not the event fired, so any later read sees "false" and the event
            // is not sent again.
            firstCourierLoginPreference.put("false")
        }
        return firstLoginLogged
    }

    fun logFirstDeliveryCompleted() {
        val driverCreatedAtThreshold = driverAttributionEventsMinCreatedAtThresholdConfig.driverCreatedAtThreshold
        // This is the same threshold gate as logFirstCourierLogin, but it takes the created date
        // from DriverProperties instead of an argument and returns nothing.
        if (TimeHelperV2.parseToLocalDateTime(driverProperties.createdDate)?.compareTo(TimeHelperV2.parseToLocalDateTime(driverCreatedAtThreshold)) ?: 1 < 0) {
            return
        }

        firstDeliveryCompletedPreference.getAsync("true") {
            value ->
            if (value == "true") {
                utils.logAppsflyerEvent(EventNames.FirstDeliveryCompleted.id, null)
            }
            firstDeliveryCompletedPreference.put("false")
        }
    }

    /**
     * Each id is the event name Appsflyer receives, so changing an id string changes the reported
     * event while renaming a constant does not.
     */
    enum class EventNames(val id: String) {
        AddDownloadInstall("app_download_install"),
        VerifyEmailSubmit("verify_email_submit"),
        ContinueApplicationBeginQuestionnaire("continue_application_begin_questionnaire"),
        WaitingList("waiting_list"),
        GetStarted("get_started"),
        ApplicantCreated("applicant_created"),
        FirstCourierLogin("first_courier_login"),
        FirstDeliveryCompleted("first_delivery_completed")
    }
}
