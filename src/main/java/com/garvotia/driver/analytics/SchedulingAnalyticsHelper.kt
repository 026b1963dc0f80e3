/*
 * Turns scheduling screen actions into analytics calls. Each method asks the injected
 * SchedulingAnalyticsEventFactory for an event, passing along any block id, count, flag or
 * duration, and hands the result to AnalyticsHelper.sendEvent. Some outcomes (add and drop
 * results, finishing a schedule update, saving availability) also pass a BrazeAction id as a
 * second argument. The three screen-view methods skip the factory and send a ScreenTitle id
 * through sendScreenView instead. No state is kept beyond the two collaborators, so the methods
 * can be called in any order and any number of times.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.scheduling.SchedulingAnalyticsEventFactory

/**
 * The class is open, so it can be subclassed, but its methods keep Kotlin's default and are final,
 * so none of them can be overridden.
 */
open class SchedulingAnalyticsHelper(private val utils: AnalyticsHelper, private val schedulingAnalyticsEventFactory: SchedulingAnalyticsEventFactory) {

    /**
     * Unlike the other add-block failures below, a network failure sends only the event and
     * attaches no BrazeAction id.
     */
    fun logAddBlockFailNetwork(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAddBlockFailNetworkEvent(blockId))
    }

    /**
     * Not-available, overlap and unpublished failures all share the same AddBlocksFailure action
     * id, so only the event from the factory tells them apart.
     */
    fun logAddBlockFailNotAvailable(blockId: String) {
        utils.sendEvent(
            schedulingAnalyticsEventFactory.getAddBlockFailNotAvailableEvent(blockId),
            SchedulingAnalyticsEventFactory.BrazeAction.AddBlocksFailure.id
        )
    }

    fun logAddBlockFailOverlap(blockId: String) {
        utils.sendEvent(
            schedulingAnalyticsEventFactory.getAddBlockFailOverlapEvent(blockId),
            SchedulingAnalyticsEventFactory.BrazeAction.AddBlocksFailure.id
        )
    }

    fun logAddBlockFailUnpublished(blockId: String) {
        utils.sendEvent(
            schedulingAnalyticsEventFactory.getAddBlockFailUnpublishedEvent(blockId),
            SchedulingAnalyticsEventFactory.BrazeAction.AddBlocksFailure.id
        )
    }

    /**
     * Sends the event alone, with no action id, whatever the outcome of the request was.
     */
    fun logAddBlockRequestCompleteOnScreen(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAddBlockRequestCompleteOnScreenEvent(blockId))
    }

    /**
     * Pairs the success event with AddBlocksSuccess, the counterpart of the AddBlocksFailure id
     * used by three of the failure methods.
     */
    fun logAddBlockSuccess(blockId: String) {
        utils.sendEvent(
            schedulingAnalyticsEventFactory.getAddBlockSuccessEvent(blockId),
            SchedulingAnalyticsEventFactory.BrazeAction.AddBlocksSuccess.id
        )
    }

    fun logAddBlockTap(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAddBlockTapEvent(blockId))
    }

    fun logAddBlockTryAgain(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAddBlockTryAgainEvent(blockId))
    }

    fun logAppFeedbackBannerDismissedClick() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAppFeedbackSurveyDismissedEvent())
    }

    fun logAppFeedbackBannerSurveyClick() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAppFeedbackSurveyLinkEvent())
    }

    fun logAvailabilityBackNavWarning() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityBackNavWarningEvent())
    }

    fun logAvailabilityBackNavWarningCancel() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityBackNavWarningCancelEvent())
    }

    fun logAvailabilityBackNavWarningConfirm() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityBackNavWarningConfirmEvent())
    }

    fun logAvailabilityInDifferentTimezone() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityTimeZoneWarningEvent())
    }

    /**
     * Both values go to the factory unchanged; how selecting and count appear in the event is
     * decided there.
     */
    fun logAvailabilityMultiSelect(selecting: Boolean, count: Int) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityMultiSelectLogEvent(selecting, count))
    }

    fun logAvailabilityReminderSeen() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityReminderSeenEvent())
    }

    fun logAvailabilityReminderSetAvailabilitySelected() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityReminderSetAvailabilitySelectedEvent())
    }

    fun logAvailabilitySaveConnectionError() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityConnectionErrorEvent())
    }

    fun logAvailabilitySavePlatformError() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityPlatformErrorEvent())
    }

    fun logAvailabiltyReminderDontShowAgainSelected() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAvailabilityReminderDontShowAgainSelectedEvent())
    }

    fun logBlockOverlapClickOk(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getBlockOverlapClickOkEvent(blockId))
    }

    fun logBlockUnavailableClickOk(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getBlockUnavailableClickOkEvent(blockId))
    }

    /**
     * The count is forwarded as given, with no check for zero or negative values.
     */
    fun logBlocksAddedThisSession(blocksAddedThisSession: Int) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getLogBlocksAddedThisSessionEvent(blocksAddedThisSession))
    }

    fun logBlocksDroppedThisSession(blocksDroppedThisSession: Int) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getLogBlocksDroppedThisSessionEvent(blocksDroppedThisSession))
    }

    fun logCompleteIntro() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getCompleteIntroEvent())
    }

    fun logContactDriverSupport() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getContactDriverSupportEvent())
    }

    /**
     * surveyRound is passed straight to getAppFeedbackDialogeEvent; the banner and the dialog
     * event share this one call.
     */
    fun logDisplayAppSurveyBanner(surveyRound: Int) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getAppFeedbackDialogeEvent(surveyRound))
    }

    fun logDisplayAvailabilityDialog() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDisplayAvailabilityDialogEvent())
    }

    /**
     * The duration is whole seconds, and Long division truncates the remainder: start 1,000 and
     * current 62,500 give 61,500 ms, then 61. If current is earlier than start the value is
     * negative, for example -1,500 ms gives -1, because truncation is toward zero.
     */
    fun logDoneUpdatingSchedule(sessionStartTimeMillis: Long, currentTimeMillis: Long) {
        val sessionSeconds = (currentTimeMillis - sessionStartTimeMillis) / 1000
        utils.sendEvent(
            schedulingAnalyticsEventFactory.getLogDoneUpdatingScheduleEvent(sessionSeconds),
            SchedulingAnalyticsEventFactory.BrazeAction.UpdatedSchedule.id
        )
    }

    /**
     * Unlike logAddBlockFailNetwork, a drop network failure does attach an action id,
     * RemovesBlocksFailure.
     */
    fun logDropBlockFailNetwork(blockId: String) {
        utils.sendEvent(
            schedulingAnalyticsEventFactory.getDropBlockFailNetworkEvent(blockId),
            SchedulingAnalyticsEventFactory.BrazeAction.RemovesBlocksFailure.id
        )
    }

    /**
     * Sent as a screen view, not an event. The ScreenTitle id is read statically, so the factory
     * instance is not used.
     */
    fun logDropBlockInProgressConfirmationView() {
        utils.sendScreenView(SchedulingAnalyticsEventFactory.ScreenTitle.DropBlockInProgressConfirmation.id)
    }

    fun logDropBlockPenalizedNevermindClick(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockPenalizedNevermindClickEvent(blockId))
    }

    /**
     * This and the following reason methods each send their own factory event with the block id,
     * one per reason the driver can pick, cancel included.
     */
    fun logDropBlockReasonCancel(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockReasonCancelEvent(blockId))
    }

    fun logDropBlockReasonEmergency(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockReasonEmergencyEvent(blockId))
    }

    fun logDropBlockReasonIll(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockReasonIllEvent(blockId))
    }

    fun logDropBlockReasonOther(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockReasonOtherEvent(blockId))
    }

    fun logDropBlockReasonVehicle(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockReasonVehicleEvent(blockId))
    }

    fun logDropBlockReasonWeather(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockReasonWeatherEvent(blockId))
    }

    fun logDropBlockRequestCompleteOnScreen(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockRequestCompleteOnScreenEvent(blockId))
    }

    /**
     * Pairs the drop success event with RemovesBlocksSuccess.
     */
    fun logDropBlockSuccess(blockId: String) {
        utils.sendEvent(
            schedulingAnalyticsEventFactory.getDropBlockSuccessEvent(blockId),
            SchedulingAnalyticsEventFactory.BrazeAction.RemovesBlocksSuccess.id
        )
    }

    fun logDropBlockTap(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockTapEvent(blockId))
    }

    fun logDropBlockTryAgain(blockId: String) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getDropBlockTryAgainEvent(blockId))
    }

    /**
     * Another screen view; it uses a different ScreenTitle entry from the in-progress drop
     * confirmation above.
     */
    fun logDropConfirmationView() {
        utils.sendScreenView(SchedulingAnalyticsEventFactory.ScreenTitle.DropConfirmation.id)
    }

    /**
     * Load failures are split two ways: edit schedule against schedule, and connection against
     * server. Each of the four pairs has its own factory event.
     */
    fun logLoadEditScheduleConnectionError() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getLoadEditScheduleConnectionErrorEvent())
    }

    fun logLoadEditScheduleServerError() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getLoadEditScheduleServerErrorEvent())
    }

    fun logLoadScheduleConnectionError() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getLoadScheduleConnectionErrorEvent())
    }

    fun logLoadScheduleServerError() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getLoadScheduleServerErrorEvent())
    }

    fun logNavigateToAvailability() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getNavigateToAvailabilityEvent())
    }

    fun logNoConnectivityShown() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getNoConnectivityViewedEvent())
    }

    /**
     * The flag records whether preferred availability was on at the time of the click; it goes to
     * the factory as given.
     */
    fun logPreferredSchedulingLearnMoreClicked(isPreferredAvailabilityEnabled: Boolean) {
        utils.sendEvent(schedulingAnalyticsEventFactory.getPreferredScheduleLearnMoreClickEvent(isPreferredAvailabilityEnabled))
    }

    /**
     * Saving succeeds with the SaveAvailabilitySuccess action id. The availability save errors
     * above send events only.
     */
    fun logPreferredSchedulingSaveSuccess() {
        utils.sendEvent(
            schedulingAnalyticsEventFactory.getPreferredSchedulingSaveSuccessEvent(),
            SchedulingAnalyticsEventFactory.BrazeAction.SaveAvailabilitySuccess.id
        )
    }

    fun logPreferredSchedulingViewed() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getPreferredSchedulingViewedEvent())
    }

    fun logQuickScrollTargetWeekClicked() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getQuickScrollTargetWeekEvent())
    }

    fun logQuickScrollTodayClicked() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getQuickScrollTodayEvent())
    }

    fun logReloadEditScheduleClick() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getReloadEditScheduleClickEvent())
    }

    fun logReloadScheduleClick() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getReloadScheduleClickEvent())
    }

    /**
     * The method and ScreenTitle names are used as spelled. The screen view goes through
     * sendScreenView, as in the two drop confirmation methods.
     */
    fun logScheduleWalktrhoughView() {
        utils.sendScreenView(SchedulingAnalyticsEventFactory.ScreenTitle.ScheduleWalktrhough.id)
    }

    fun logSchedulingDisclaimerShown() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getSchedulingDisclaimerShownEvent())
    }

    fun logSchedulingInDifferentTimeZone() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getSchedulingInDifferentTimeZoneEvent())
    }

    fun logServerFailureShown() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getServerFailureViewedEvent())
    }

    fun logSkipIntro() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getSkipIntroEvent())
    }

    /**
     * Start of an update sends the event only; the UpdatedSchedule action id is attached only when
     * logDoneUpdatingSchedule reports the end.
     */
    fun logStartUpdatingSchedule() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getLogStartUpdatingScheduleEvent())
    }

    fun logViewUpdateSchedule() {
        utils.sendEvent(schedulingAnalyticsEventFactory.getViewUpdateScheduleEvent())
    }
}
