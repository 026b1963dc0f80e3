/*
 * Builds analytics event maps for help-area actions. Each public method asks the shared
 * AnalyticsHelper for a builder keyed by one EventAction id, then returns that builder's built
 * Map<String, String> with nothing else added. No method takes arguments or keeps state, so calls
 * can be made in any order and as often as needed. Sending or logging the map is left to the
 * caller.
 */
package com.garvotia.driver.analytics.help

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * utils is the only dependency, and every method goes through its eventBuilder. Any fields the map
 * carries beyond the action id therefore come from that helper and not from this class.
 */
class HelpAnalyticsEventFactory(private val utils: AnalyticsHelper) {
    fun getLogPaymentInfoHelpClickedEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.PaymentInfoHelpClicked.id)
            .build()
    }

    fun getLogOpenSchedulingTutorialEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.OpenSchedulingTutorial.id)
            .build()
    }

    fun getLogOpenPickupAndDeliverTutorialEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.OpenPickupAndDeliverTutorial.id)
            .build()
    }

    fun getLogOpenPayAndDeliverTutorialEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.OpenPayAndDeliverTutorial.id)
            .build()
    }

    fun getLogOpenOrderPayAndDeliverTutorialEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.OpenOrderPayAndDeliverTutorial.id)
            .build()
    }

    fun getLogSendFeedbackEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.SendFeedback.id)
            .build()
    }

    fun getLogDisplayFAQEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.DisplayFAQ.id)
            .build()
    }

    fun getLogDisplaySchedulesEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.DisplaySchedules.id)
            .build()
    }

    fun getLogReportDiscriminationEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReportDiscrimination.id)
            .build()
    }

    fun getLogReportDiscriminationStartReportEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReportDiscriminationStartReport.id)
            .build()
    }

    /**
     * This method and the Cancel and Confirm methods after it build three separate actions. No
     * dimension links them, so pairing them has to be done by whoever reads the events.
     */
    fun getLogReportDiscriminationCall911Event(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReportDiscriminationCall911.id)
            .build()
    }

    fun getLogReportDiscriminationCall911CancelEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReportDiscriminationCall911Cancel.id)
            .build()
    }

    fun getLogReportDiscriminationCall911ConfirmEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.ReportDiscriminationCall911Confirm.id)
            .build()
    }

    /**
     * Fetch and refetch failures have separate ids, so the two attempts can be told apart. Neither
     * method records the error or the URL involved.
     */
    fun getLearningHubUrlFetchFailureEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.LearningHubUrlFetchFailure.id)
            .build()
    }

    fun getLearningHubUrlRefetchFailureEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.LearningHubUrlRefetchFailure.id)
            .build()
    }

    /**
     * Each id is the exact string handed to eventBuilder. Renaming a constant leaves the recorded
     * data as it is, but editing a string changes the action as it is recorded. Ids need not match
     * their constant names: SendFeedback sends "tray_feedback_form" and PaymentInfoHelpClicked
     * sends "pay_info".
     */
    enum class EventAction(val id: String) {
        SendFeedback("tray_feedback_form"),
        DisplayFAQ("display_faq"),
        DisplaySchedules("display_schedules"),
        PaymentInfoHelpClicked("pay_info"),
        OpenSchedulingTutorial("open_scheduling_tutorial"),
        OpenOrderPayAndDeliverTutorial("open_order_pay_and_deliver_tutorial"),
        OpenPayAndDeliverTutorial("open_pay_and_deliver_tutorial"),
        OpenPickupAndDeliverTutorial("open_pickup_and_deliver_tutorial"),
        ReportDiscrimination("report_discrimination"),
        ReportDiscriminationStartReport("report_discrimination_start_report"),
        ReportDiscriminationCall911("report_discrimination_call_911"),
        ReportDiscriminationCall911Cancel("report_discrimination_call_911_cancel"),
        ReportDiscriminationCall911Confirm("report_discrimination_call_911_confirm"),
        LearningHubUrlFetchFailure("learning_hub_url_fetch_failure"),
        LearningHubUrlRefetchFailure("learning_hub_url_refetch_failure")
    }
}
