/*
 * Sends analytics for the help area. Most methods fetch a named event from the injected factory
 * and pass it to utils.sendEvent, while the three screen-view methods pass a fixed tag to
 * utils.sendScreenView. No state is kept, so the methods can be called in any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.help.HelpAnalyticsEventFactory
import com.garvotia.driver.help.ReportDiscriminationFragment

open class HelpAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val helpAnalyticsEventFactory: HelpAnalyticsEventFactory
) {

    fun logDisplaySchedules() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogDisplaySchedulesEvent())
    }

    fun logLearningHubUrlFetchFailure() {
        utils.sendEvent(helpAnalyticsEventFactory.getLearningHubUrlFetchFailureEvent())
    }

    fun logLearningHubUrlRefetchFailure() {
        utils.sendEvent(helpAnalyticsEventFactory.getLearningHubUrlRefetchFailureEvent())
    }

    /**
     * Call911, Call911Cancel and Call911Confirm are three separate events. Nothing here links
     * them, so the caller logs whichever step occurred.
     */
    fun logReportDiscriminationCall911() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogReportDiscriminationCall911Event())
    }

    fun logReportDiscriminationCall911Cancel() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogReportDiscriminationCall911CancelEvent())
    }

    fun logReportDiscriminationCall911Confirm() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogReportDiscriminationCall911ConfirmEvent())
    }

    fun logReportDiscriminationStartReport() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogReportDiscriminationStartReportEvent())
    }

    fun logSendFeedback() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogSendFeedbackEvent())
    }

    /**
     * Uses the fragment's TAG constant as the screen name, so changing that TAG changes the
     * reported screen name.
     */
    fun sendReportDiscriminationScreenView() {
        utils.sendScreenView(ReportDiscriminationFragment.TAG)
    }

    fun logDisplayFAQ() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogDisplayFAQEvent())
    }

    fun logPaymentInfoHelpClicked() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogPaymentInfoHelpClickedEvent())
    }

    fun logReportDiscrimination() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogReportDiscriminationEvent())
    }

    fun logOpenSchedulingTutorial() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogOpenSchedulingTutorialEvent())
    }

    fun logOpenPickupAndDeliverTutorial() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogOpenPickupAndDeliverTutorialEvent())
    }

    fun logOpenPayAndDeliverTutorial() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogOpenPayAndDeliverTutorialEvent())
    }

    fun logOpenOrderPayAndDeliverTutorial() {
        utils.sendEvent(helpAnalyticsEventFactory.getLogOpenOrderPayAndDeliverTutorialEvent())
    }

    /**
     * Help and tutorial screen views use the companion constants below instead of a factory event.
     */
    fun sendHelpScreenView() {
        utils.sendScreenView(HELP)
    }

    fun sendHelpTutorialsScreenView() {
        utils.sendScreenView(HELP_TUTORIALS)
    }

    /**
     * These compile-time string constants serve as screen names, so changing their values changes
     * what sendScreenView receives for these screens.
     */
    companion object {
        const val HELP = "Help"
        const val HELP_TUTORIALS = "HelpTutorials"
    }
}
