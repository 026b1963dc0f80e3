package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.help.HelpAnalyticsEventFactory
import com.garvotia.driver.help.ReportDiscriminationFragment

/**
 * Most events are read as properties of the factory.
 */
open class HelpAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val helpAnalyticsEventFactory: HelpAnalyticsEventFactory
) {

    fun logDisplaySchedules() {
        utils.sendEvent(helpAnalyticsEventFactory.logDisplaySchedulesEvent)
    }

    fun logLearningHubUrlFetchFailure() {
        utils.sendEvent(helpAnalyticsEventFactory.learningHubUrlFetchFailureEvent)
    }

    fun logLearningHubUrlRefetchFailure() {
        utils.sendEvent(helpAnalyticsEventFactory.learningHubUrlRefetchFailureEvent)
    }

    /**
     * The 911 flow logs the initial tap, the cancel and the confirm as three separate events.
     */
    fun logReportDiscriminationCall911() {
        utils.sendEvent(helpAnalyticsEventFactory.logReportDiscriminationCall911Event)
    }

    fun logReportDiscriminationCall911Cancel() {
        utils.sendEvent(helpAnalyticsEventFactory.logReportDiscriminationCall911CancelEvent)
    }

    fun logReportDiscriminationCall911Confirm() {
        utils.sendEvent(helpAnalyticsEventFactory.logReportDiscriminationCall911ConfirmEvent)
    }

    fun logReportDiscriminationStartReport() {
        utils.sendEvent(helpAnalyticsEventFactory.logReportDiscriminationStartReportEvent)
    }

    fun logSendFeedback() {
        utils.sendEvent(helpAnalyticsEventFactory.logSendFeedbackEvent)
    }

    fun sendReportDiscriminationScreenView() {
        // The screen name is ReportDiscriminationFragment.TAG, so changing that constant changes
        // the reported screen name.
        utils.sendScreenView(ReportDiscriminationFragment.TAG)
    }

    companion object {
        const val HELP = "Help"
    }
}
