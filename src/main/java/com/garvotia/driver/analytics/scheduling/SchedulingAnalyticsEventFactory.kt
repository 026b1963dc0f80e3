/*
 * Turns scheduling and availability UI actions into analytics event payloads, each returned as a
 * map of strings built through the injected AnalyticsHelper. Every method follows the same path:
 * it takes a fixed action string from EventAction, opens a builder with utils.eventBuilder,
 * optionally sets one value under the Message dimension, and calls build to get the map. The
 * factory keeps no state of its own beyond the helper, and callers decide when and where each
 * returned map is sent. The ScreenTitle and BrazeAction enums hold more string ids alongside the
 * event actions.
 */
package com.garvotia.driver.analytics.scheduling

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * utils is the only dependency, and each method makes its own eventBuilder call on it. No method
 * reads or writes anything else on the factory.
 */
class SchedulingAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Each constant's id is the exact action string handed to eventBuilder. The Kotlin name can
     * change freely, but editing an id changes what is recorded for that action. Ids are not
     * unique across constants: SchedulingInDifferentTimeZone and AvailabilityInDifferentTimezone
     * share one string.
     */
    enum class EventAction(val id: String) {
        DoneUpdatingSchedule("done_updating_schedule"),
        ViewUpdateSchedule("view_update_schedule"),
        /**
         * The LoadSchedule and LoadEditSchedule error pairs differ only in the prefix of their
         * strings. That prefix is what tells the two kinds of error apart in recorded data.
         */
        LoadScheduleServerError("ms_error_connection_with_our_server"),
        LoadScheduleConnectionError("ms_error_network_issue"),
        ReloadScheduleClick("reload_my_schedule"),
        LoadEditScheduleServerError("us_error_connection_with_our_server"),
        LoadEditScheduleConnectionError("us_error_network_issue"),
        ReloadEditScheduleClick("reload_edit_schedule"),
        SchedulingInDifferentTimeZone("scheduling_in_different_timezone"),
        SkipIntro("scheduling_walkthrough_skip"),
        CompleteIntro("scheduling_walkthrough_got_it"),
        AddBlockTap("add_block_tap"),
        AddBlockSuccess("add_block_success"),
        AddBlockFailNetwork("add_block_fail_network"),
        AddBlockFailUnpublished("add_block_fail_unpublished"),
        AddBlockFailNotAvailable("add_block_fail_not_available"),
        AddBlockFailOverlap("add_block_fail_overlapping"),
        AddBlockRequestCompleteOnScreen("add_block_request_complete_on_screen"),
        DropBlockTap("drop_block_tap"),
        DropBlockSuccess("drop_block_success"),
        DropBlockFailNetwork("drop_block_fail_network"),
        DropBlockRequestCompleteOnScreen("drop_block_request_complete_on_screen"),
        DropBlockPenalizedNevermindClick("drop_block_nevermind"),
        DropBlockReasonVehicle("drop_reason_vehicle_issues"),
        DropBlockReasonEmergency("drop_reason_emergency"),
        DropBlockReasonWeather("drop_reason_bad_weather"),
        DropBlockReasonIll("drop_reason_not_feeling_well"),
        DropBlockReasonOther("drop_reason_something_else"),
        DropBlockReasonCancel("drop_reason_nevermind"),
        BlockUnavailableClickOk("block_not_available_click_ok"),
        BlockOverlapClickOk("block_overlap_click_ok"),
        AddBlockTryAgain("add_block_try_again"),
        DropBlockTryAgain("drop_block_try_again"),
        /**
         * These two actions carry a count, which getLogBlocksAddedThisSessionEvent and
         * getLogBlocksDroppedThisSessionEvent set as a decimal string.
         */
        BlocksAddedThisSession("blocks_added_this_session"),
        BlocksDroppedThisSession("blocks_dropped_this_session"),
        StartUpdatingSchedule("start_updating_schedule"),
        AvailabilityReminderSeen("saw_availability_reminder"),
        AvailabilityReminderSetAvailabilitySelected("selected_set_availability_from_reminder"),
        AvailabilityReminderDontShowAgainSelected("selected_dont_show_availability_reminder"),
        QuickScrollTodayClicked("quick_scroll_today"),
        QuickScrollTargetWeekClicked("quick_scroll_target_week"),
        // preferred availability
        PreferredSchedulingViewed("load_preferred_scheduling"),
        NoConnectivityShown("availability_load_no_connectivity"),
        ServerFailureShown("availability_load_server_fail"),
        SavingAvailabilityPlatformError("saving_availability_server_error"),
        SavingAvailabilityConnectionError("saving_availability_bad_network"),
        DisplayAvailabilityDialog("display_availability_dialog"),
        // app feedback scheduling
        AppFeedbackBannerShown("views_scheduling_in_app_feedback_banner"),
        AppFeedbackSurveyLinkClicked("click_take_survey_scheduling_feedback_link"),
        AppFeedbackSurveyDismissed("click_take_survey_scheduling_feedback_x"),
        NavigateToAvailability("navigate_to_availability"),
        DontSaveAvailabilityConfirm("dont_save_availability_confirm"),
        DontSaveAvailabilityCancel("dont_save_availability_cancel"),
        DontSaveAvailability("dont_save_availability"),
        /**
         * Shares its id with SchedulingInDifferentTimeZone. As a result,
         * getAvailabilityTimeZoneWarningEvent and getSchedulingInDifferentTimeZoneEvent produce
         * the same action string and can only be told apart by where they are logged.
         */
        AvailabilityInDifferentTimezone("scheduling_in_different_timezone"),
        AvailabilityMultiSelection("availability_multi_selection"),
        /**
         * Its id matches BrazeAction.SaveAvailabilitySuccess. The two enums are separate types,
         * and the match exists only in the strings.
         */
        AvailabilitySaved("save_availability_success"),
        AvailabilityFAQClick("display_faq_pref_scheduling"),
        /**
         * Unlike the other ids, this one is camelCase, and it is passed on exactly as written.
         */
        ContactDriverSupport("contactDriverSupport"),
        SchedulingDisclaimerShown("scheduling_disclaimer_shown")
    }

    /**
     * Human-readable titles with spaces and capitals rather than snake_case ids. A caller gets the
     * displayed text through each constant's id property.
     */
    enum class ScreenTitle(val id: String) {
        ScheduleWalktrhough("Schedule Walkthrough"),
        DropConfirmation("Confirm drop"),
        DropBlockInProgressConfirmation("Forfeit block drop")
    }

    /**
     * A second set of snake_case ids, kept apart from EventAction. SaveAvailabilitySuccess repeats
     * the string of EventAction.AvailabilitySaved.
     */
    enum class BrazeAction(val id: String) {
        UpdatedSchedule("updated_schedule"),
        AddBlocksSuccess("add_blocks_success"),
        AddBlocksFailure("add_blocks_failure"),
        RemovesBlocksFailure("removes_blocks_failure"),
        RemovesBlocksSuccess("removes_blocks_success"),
        SaveAvailabilitySuccess("save_availability_success")
    }

    /**
     * Records how many items were selected or deselected in one action, as a single text value in
     * the Message dimension. The side not being changed is always written as 0. For example,
     * selecting=true with count=3 gives "{select: 3, deselect: 0}", and selecting=false with
     * count=2 gives "{select: 0, deselect: 2}". The text is built by string concatenation, not by
     * a JSON encoder, so its keys are unquoted and count goes in as given, including 0 or a
     * negative number.
     */
    fun getAvailabilityMultiSelectLogEvent(selecting: Boolean, count: Int): Map<String, String> =
        utils.eventBuilder(EventAction.AvailabilityMultiSelection.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id,
            if (selecting) "{select: " + count + ", deselect: 0}"
            else "{select: 0, deselect: " + count + "}").build()

    /**
     * From here to getNoConnectivityViewedEvent, each method passes only the action id and sets no
     * dimension. The map returned is whatever build produces for a bare action.
     */
    fun getNavigateToAvailabilityEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.NavigateToAvailability.id).build()

    fun getAvailabilityBackNavWarningConfirmEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DontSaveAvailabilityConfirm.id).build()

    fun getAvailabilityBackNavWarningCancelEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DontSaveAvailabilityCancel.id).build()

    fun getAvailabilityBackNavWarningEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DontSaveAvailability.id).build()

    fun getAvailabilityTimeZoneWarningEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.AvailabilityInDifferentTimezone.id).build()

    fun getPreferredSchedulingSaveSuccessEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.AvailabilitySaved.id).build()

    /**
     * The Boolean becomes the Message value: true gives "available" and false gives "unavailable".
     * The recorded event therefore shows which of the two states held when this action was logged.
     */
    fun getPreferredScheduleLearnMoreClickEvent(isPreferredAvailabilityEnabled: Boolean): Map<String, String> =
        utils.eventBuilder(EventAction.AvailabilityFAQClick.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, if(isPreferredAvailabilityEnabled) "available" else "unavailable")
                .build()

    fun getPreferredSchedulingViewedEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.PreferredSchedulingViewed.id).build()

    fun getDisplayAvailabilityDialogEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DisplayAvailabilityDialog.id).build()

    fun getAvailabilityConnectionErrorEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SavingAvailabilityConnectionError.id).build()

    fun getAvailabilityPlatformErrorEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SavingAvailabilityPlatformError.id).build()

    fun getServerFailureViewedEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ServerFailureShown.id).build()

    fun getNoConnectivityViewedEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.NoConnectivityShown.id).build()

    /**
     * The schedule-load error and reload methods below also carry no dimension. The server and
     * connection variants differ only in which EventAction id they pass.
     */
    fun getLoadScheduleServerErrorEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LoadScheduleServerError.id).build()

    fun getLoadScheduleConnectionErrorEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LoadScheduleConnectionError.id).build()

    fun getReloadScheduleClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ReloadScheduleClick.id).build()

    fun getLoadEditScheduleServerErrorEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LoadEditScheduleServerError.id).build()

    fun getLoadEditScheduleConnectionErrorEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LoadEditScheduleConnectionError.id).build()

    fun getReloadEditScheduleClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ReloadEditScheduleClick.id).build()

    fun getSkipIntroEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SkipIntro.id).build()

    fun getCompleteIntroEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.CompleteIntro.id).build()

    /**
     * From here through getDropBlockTryAgainEvent, every method puts blockId into the Message
     * dimension unchanged. Because the value is the same, one block's tap, success, failure and
     * follow-up events can be matched by it. The methods differ only in the EventAction they name.
     * Adding a new block event means adding the enum constant and copying this one-line pattern.
     */
    fun getAddBlockTapEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AddBlockTap.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getAddBlockSuccessEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AddBlockSuccess.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getAddBlockFailNetworkEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AddBlockFailNetwork.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getAddBlockFailUnpublishedEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AddBlockFailUnpublished.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getAddBlockFailNotAvailableEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AddBlockFailNotAvailable.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getAddBlockFailOverlapEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AddBlockFailOverlap.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getAddBlockRequestCompleteOnScreenEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AddBlockRequestCompleteOnScreen.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockTapEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockTap.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockSuccessEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockSuccess.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockFailNetworkEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockFailNetwork.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockRequestCompleteOnScreenEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockRequestCompleteOnScreen.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    /**
     * This method and the drop-reason methods that follow each log a separate action rather than a
     * dimension value. The reason chosen is read from the action id, while blockId stays in
     * Message.
     */
    fun getDropBlockPenalizedNevermindClickEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockPenalizedNevermindClick.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockReasonVehicleEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockReasonVehicle.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockReasonEmergencyEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockReasonEmergency.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockReasonWeatherEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockReasonWeather.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockReasonIllEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockReasonIll.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockReasonOtherEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockReasonOther.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockReasonCancelEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockReasonCancel.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getBlockUnavailableClickOkEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.BlockUnavailableClickOk.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getBlockOverlapClickOkEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.BlockOverlapClickOk.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getAddBlockTryAgainEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.AddBlockTryAgain.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    fun getDropBlockTryAgainEvent(blockId: String): Map<String, String> =
        utils.eventBuilder(EventAction.DropBlockTryAgain.id).setCustomDimension(AnalyticsHelper.Dimension.Message.id, blockId).build()

    /**
     * The count is turned into a decimal string, so 5 becomes "5". There is no range check, so 0
     * or a negative value is recorded as given.
     */
    fun getLogBlocksAddedThisSessionEvent(blocksAddedThisSession: Int): Map<String, String> =
        utils.eventBuilder(EventAction.BlocksAddedThisSession.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, blocksAddedThisSession.toString()).build()

    fun getLogBlocksDroppedThisSessionEvent(blocksDroppedThisSession: Int): Map<String, String> =
        utils.eventBuilder(EventAction.BlocksDroppedThisSession.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, blocksDroppedThisSession.toString()).build()

    fun getLogStartUpdatingScheduleEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.StartUpdatingSchedule.id).build()

    /**
     * sessionLength is written with Long.toString, so a value such as 90000 is sent as "90000".
     * The unit is whatever the caller measured, since this method does no conversion.
     */
    fun getLogDoneUpdatingScheduleEvent(sessionLength: Long): Map<String, String> =
        utils.eventBuilder(EventAction.DoneUpdatingSchedule.id)
                .setCustomDimension(AnalyticsHelper.Dimension.Message.id, sessionLength.toString()).build()

    fun getViewUpdateScheduleEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.ViewUpdateSchedule.id).build()

    /**
     * Produces the same action string as getAvailabilityTimeZoneWarningEvent, because both enum
     * constants share one id.
     */
    fun getSchedulingInDifferentTimeZoneEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SchedulingInDifferentTimeZone.id).build()

    fun getAvailabilityReminderSeenEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.AvailabilityReminderSeen.id).build()

    fun getAvailabilityReminderSetAvailabilitySelectedEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.AvailabilityReminderSetAvailabilitySelected.id).build()

    fun getAvailabilityReminderDontShowAgainSelectedEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.AvailabilityReminderDontShowAgainSelected.id).build()

    fun getQuickScrollTodayEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.QuickScrollTodayClicked.id).build()

    fun getQuickScrollTargetWeekEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.QuickScrollTargetWeekClicked.id).build()

    /**
     * surveyRound is recorded as text in Message, so round 2 becomes "2". The action used is
     * AppFeedbackBannerShown, even though the method name says dialog.
     */
    fun getAppFeedbackDialogeEvent(surveyRound: Int): Map<String, String> =
            utils.eventBuilder(EventAction.AppFeedbackBannerShown.id)
                    .setCustomDimension(AnalyticsHelper.Dimension.Message.id, surveyRound.toString()).build()

    /**
     * Neither this event nor the dismiss event below carries the survey round that
     * getAppFeedbackDialogeEvent records.
     */
    fun getAppFeedbackSurveyLinkEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.AppFeedbackSurveyLinkClicked.id).build()

    fun getAppFeedbackSurveyDismissedEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.AppFeedbackSurveyDismissed.id).build()

    /**
     * Sends the camelCase id exactly as defined in EventAction, with no dimension.
     */
    fun getContactDriverSupportEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.ContactDriverSupport.id).build()

    /**
     * A bare event with no dimension. Like every method here, it returns whatever build yields
     * after its own eventBuilder call.
     */
    fun getSchedulingDisclaimerShownEvent(): Map<String, String> =
            utils.eventBuilder(EventAction.SchedulingDisclaimerShown.id).build()
}
