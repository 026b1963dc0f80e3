package com.garvotia.driver.analytics.earnings

import com.garvotia.driver.analytics.AnalyticsHelper

/**
 * Factory to convert data to earnings analytics events
 */
class EarningsAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    // region Dashboard Analytics
    /**
     * Event sent when the Earnings Dashboard page is viewed
     *
     * @return Earnings dashboard view event.
     */
    fun getEarningsDashboardViewEvent(): Map<String, String> {
        // Events without parameters carry only the action id and set no Message dimension.
        return utils.eventBuilder(EventAction.EarningsDashboardView.id).build()
    }

    /**
     * Event sent when the "Earning Activity" header is clicked
     *
     * @return Earnings dashboard view earnings activity event.
     */
    fun getEarningsDashboardViewEarningsActivityEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsDashboardViewEarningsActivity.id).build()
    }

    /**
     * Event sent when the "Earning Activity" card is clicked
     *
     * @return Earnings dashboard view earnings activity card event.
     */
    fun getEarningsDashboardViewEarningsActivityCardEvent(deliveryId: String?): Map<String, String> {
        // deliveryId may be null, and Kotlin string concatenation then writes the text "null", so
        // the message becomes "{{delivery_id = null}}" rather than being left out. For "123" it
        // reads "{{delivery_id = 123}}".
        return utils.eventBuilder(EventAction.EarningsDashboardViewEarningsActivityCard.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "delivery_id = " + deliveryId + "}}").build()
    }

    /**
     * Event sent when "View Breakdown" button is clicked
     *
     * @return Earnings dashboard view active delivery time event.
     */
    fun getEarningsDashboardViewActiveDeliveryTimeEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsDashboardViewActiveDeliveryTime.id).build()
    }

    /**
     * Event sent when the Cashout Earnings card is clicked
     *
     * @return Earnings dashboard view cashout event.
     */
    fun getEarningsDashboardViewCashoutEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsDashboardViewCashout.id).build()
    }

    /**
     * Event sent when the Missions card is clicked
     *
     * @return Earnings dashboard view missions event.
     */
    fun getEarningsDashboardViewMissionsEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsDashboardViewMissions.id).build()
    }

    /**
     * Event sent when an active mission card is clicked
     *
     * @return Earnings dashboard missions active click event.
     */
    fun getEarningsDashboardMissionsActiveClickEvent(bonusId: String): Map<String, String> {
        // Active and upcoming mission clicks share the "bonus_id = " message format and differ
        // only in action id.
        return utils.eventBuilder(EventAction.EarningsDashboardMissionsActiveClick.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "bonus_id = " + bonusId + "}}").build()
    }

    /**
     * Event sent when an upcoming mission card is clicked
     *
     * @return Earnings dashboard missions upcoming click event.
     */
    fun getEarningsDashboardMissionsUpcomingClickEvent(bonusId: String): Map<String, String> {
        // Same message as the active mission click; only the action id differs.
        return utils.eventBuilder(EventAction.EarningsDashboardMissionsUpcomingClick.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "bonus_id = " + bonusId + "}}").build()
    }

    /**
     * Event sent when the Healthcare Subsidy card is clicked
     *
     * @return Earnings dashboard view healthcare subsidy event.
     */
    fun getEarningsDashboardViewHealthcareSubsidyEvent(): Map<String, String> {

        return utils.eventBuilder(EventAction.EarningsDashboardViewHealthcareSubsidy.id).build()
    }

    /**
     * Event sent when POI is submitted from the Earnings Dashboard
     *
     * @return Earnings dashboard submit POI event.
     */
    fun getEarningsDashboardSubmitPOIEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsDashboardSubmitPOI.id).build()
    }

    /**
     * Event sent when the brick graph is clicked to expand the view to include the activity card
     *
     * @return Earnings dashboard expand graph event.
     */
    fun getEarningsDashboardExpandGraphEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsDashboardExpandGraph.id).build()
    }

    /**
     * Event sent when a specific day is clicked from the brick graph
     *
     * @return Earnings dashboard click day event.
     */
    fun getEarningsDashboardClickDayEvent(selectedDay: String, amount: String): Map<String, String> {
        // Both values are inserted as given, with no formatting. For selectedDay "Mon" and amount
        // "12.50" the message is "{{day_selected: Mon, amount: 12.50}}". Note that the id keys
        // above use " = " while these keys use ": ".
        return utils.eventBuilder(EventAction.EarningsDashboardClickDay.id)
            .setCustomDimension(
                AnalyticsHelper.Dimension.Message.id,
                "{{" + "day_selected: " + selectedDay + ", " + "amount: " + amount + "}}"
            ).build()
    }

    /**
     * Event sent when the forecast card is clicked to schedule a block
     *
     * @return Earnings dashboard schedule block event.
     */
    fun getEarningsDashboardScheduleBlockEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsDashboardScheduleBlock.id).build()
    }

    // endregion

    // region Earnings Activity Analytics

    /**
     * Event sent when the Earnings Activity page is viewed
     */
    fun getEarningsActivityHybridEarningsHistoryEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsActivityHybridEarningsHistory.id).build()
    }

    /**
     * Event sent when the Earnings Activity card is clicked
     */
    fun getEarningsActivityCardClickEvent(
        deliveryId: String?
    ): Map<String, String> {
        // Same Message format and null handling as the dashboard card event: a null deliveryId is
        // sent as "{{delivery_id = null}}".
        return utils.eventBuilder(EventAction.EarningsActivityCardClick.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "delivery_id = " + deliveryId + "}}").build()
    }

    /**
     * Event sent when an Earnings Activity bundle is expanded
     */
    fun getEarningsActivityBundleExpandEvent() = utils.eventBuilder(EventAction.EarningsActivityBundleExpand.id).build()


    /**
     * Event sent when an Earnings Activity bundle is collapsed
     */
    fun getEarningsActivityBundleCollapseEvent() = utils.eventBuilder(EventAction.EarningsActivityBundleCollapse.id).build()


    /**
     * Event sent when the date filter is opened from the Earnings Activity toolbar
     */
    fun getEarningsActivityDateFilterOpenEvent() = utils.eventBuilder(EventAction.EarningsActivityDateFilterOpen.id).build()


    /**
     * Event sent when the Earnings Activity tab is switched to Day
     */
    fun getEarningsActivityDateFilterTabDayEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsActivityDateFilterTabDay.id).build()
    }

    /**
     * Event sent when the Earnings Activity tab is switched to Week
     */
    fun getEarningsActivityDateFilterTabWeekEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsActivityDateFilterTabWeek.id).build()
    }

    /**
     * Event sent when a Earnings Activity date is selected in the Earnings Activity info panel
     */
    fun getEarningsActivityDateFilterSelectEvent() = utils.eventBuilder(EventAction.EarningsActivityDateFilterSelect.id).build()


    /**
     * Event sent when the Earnings Activity Date panel is applied
     */
    fun getEarningsActivityDateFilterApplyEvent(appliedDate: String): Map<String, String> {
        // The applied date is inserted unchanged, for example "{{date_applied: 2024-01-01}}" for
        // that input. The tracker date filter uses the same key.
        return utils.eventBuilder(EventAction.EarningsActivityDateFilterApply.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "date_applied: " + appliedDate + "}}").build()
    }

    /**
     * Event sent when the Earnings Activity Type Filter panel is opened from the Earnings Activity toolbar
     */
    fun getEarningsActivityTypeFilterOpenEvent() = utils.eventBuilder(EventAction.EarningsActivityTypeFilterOpen.id).build()


    /**
     * Event sent when an individual Earnings Activity type is checked in the Earnings Activity Type Filter panel
     */
    fun getEarningsActivityTypeFilterSelectEvent() = utils.eventBuilder(EventAction.EarningsActivityTypeFilterSelect.id).build()


    /**
     * Event sent when the select all checkbox is selected in the Earnings Activity Type Filter panel
     */
    fun getEarningsActivityTypeFilterSelectAllEvent() = utils.eventBuilder(EventAction.EarningsActivityTypeFilterSelectAll.id).build()


    /**
     * Event sent when the Earning Activity Type Filter is cleared
     */
    fun getEarningsActivityTypeFilterClearEvent() = utils.eventBuilder(EventAction.EarningsActivityTypeFilterClear.id).build()


    /**
     * Event sent when the Earning Activity Type Filter is applied
     */
    fun getEarningsActivityTypeFilterApplyEvent(appliedTypes: List<String>): Map<String, String> {
        // List.toString() renders as "[a, b]", and stripping the brackets leaves "a, b". For
        // example, listOf("Tips", "Pay") becomes "Tips, Pay". An empty list yields "", and any "["
        // or "]" inside an entry is removed as well.
        val filtersAsList = appliedTypes
            .toString()
            .replace("[", "")
            .replace("]", "")
        // With the list above the Message dimension reads "{{types_applied: Tips, Pay}}"; an empty
        // list gives "{{types_applied: }}".
        return utils.eventBuilder(EventAction.EarningsActivityTypeFilterApply.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "types_applied: " + filtersAsList + "}}").build()
    }


    /**
     * Event sent when the schedule block forecast card is clicked in the Earnings Activity
     */
    fun getEarningsActivityScheduleBlockEvent() = utils.eventBuilder(EventAction.EarningsActivityScheduleBlock.id).build()


    // endregion

    // region Earnings Tracker Analytics

    /**
     * Event sent when "Day" tab is clicked from the Earnings tracker
     *
     * @return Earnings tracker tab day event.
     */
    fun getEarningsTrackerTabDayEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsTrackerTabDay.id).build()
    }

    /**
     * Event sent when "Week" tab is clicked from the Earnings tracker
     *
     * @return Earnings tracker tab week event.
     */
    fun getEarningsTrackerTabWeekEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsTrackerTabWeek.id).build()
    }

    /**
     * Event sent when the chart is scrolled one page to the right in the Earnings tracker
     *
     * @return Earnings tracker scroll right event.
     */
    fun getEarningsTrackerScrollRightEvent(selectedDate: String): Map<String, String> {
        // Right and left scrolls carry the same "date_selected" message, so the direction is
        // recorded only in the action id.
        return utils.eventBuilder(EventAction.EarningsTrackerScrollRight.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "date_selected: " + selectedDate + "}}").build()
    }

    /**
     * Event sent when the chart is scrolled one page to the left in the Earnings tracker
     *
     * @return Earnings tracker scroll left event.
     */
    fun getEarningsTrackerScrollLeftEvent(selectedDate: String): Map<String, String>  {
        // Mirrors the scroll-right event; only the action id differs.
        return utils.eventBuilder(EventAction.EarningsTrackerScrollLeft.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "date_selected: " + selectedDate + "}}").build()
    }

    /**
     * Event sent when a specific day is clicked from the graph in the Earnings tracker
     *
     * @return Earnings tracker click day event.
     */
    fun getEarningsTrackerClickDayEvent(selectedDay: String, amount: String): Map<String, String> {
        // Builds the same message text as the dashboard click-day event, so only the action id
        // tells the two screens apart.
        return utils.eventBuilder(EventAction.EarningsTrackerClickDay.id)
            .setCustomDimension(
                AnalyticsHelper.Dimension.Message.id,
                "{{" + "day_selected: " + selectedDay + ", " + "amount: " + amount + "}}"
            ).build()
    }

    /**
     * Event sent when the stats tile is clicked
     *
     * @return Earnings tracker click stats event.
     */
    fun getEarningsTrackerClickStatsEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsTrackerClickStats.id).build()
    }

    /**
     * Event sent when the analysis block is clicked
     *
     * @return Earnings tracker click analysis event.
     */
    fun getEarningsTrackerClickAnalysisEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.EarningsTrackerClickAnalysis.id).build()
    }

    /**
     * Event sent when the date filter is opened from the Earnings Tracker toolbar
     */
    fun getEarningsTrackerDateFilterOpenEvent() = utils.eventBuilder(EventAction.EarningsTrackerDateFilterOpen.id).build()


    /**
     * Event sent when a Earnings Tracker date is selected in the Earnings Tracker info panel
     */
    fun getEarningsTrackerDateFilterSelectEvent() = utils.eventBuilder(EventAction.EarningsTrackerDateFilterSelect.id).build()


    /**
     * Event sent when the Earnings Tracker Date panel is applied
     */
    fun getEarningsTrackerDateFilterApplyEvent(appliedDate: String): Map<String, String> {
        // Same "date_applied" message as the Earnings Activity date filter; only the action id
        // differs.
        return utils.eventBuilder(EventAction.EarningsTrackerDateFilterApply.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, "{{" + "date_applied: " + appliedDate + "}}").build()
    }

    // endregion

    /**
     * Actions and their ids used to create analytics events.
     */
    enum class EventAction(val id: String) {
        /**
         * Each id is the literal action name passed to eventBuilder. Changing an id changes the
         * recorded action name, while renaming the constant does not. Ids must stay distinct, or
         * two actions would be recorded under one name.
         */
        EarningsDashboardView("earnings_dashboard_view"),
        EarningsDashboardClickDay("earnings_dashboard_click_day"),
        EarningsDashboardExpandGraph("earnings_dashboard_expand_graph"),
        EarningsDashboardViewCashout("earnings_dashboard_view_cashout"),
        EarningsDashboardViewEarningsActivityCard("earnings_dashboard_view_earnings_activity_card"),
        EarningsDashboardViewEarningsActivity("earnings_dashboard_view_earnings_activity"),
        EarningsDashboardViewMissions("earnings_dashboard_view_missions"),
        EarningsDashboardMissionsActiveClick("earnings_dashboard_missions_active_click"),
        EarningsDashboardMissionsUpcomingClick("earnings_dashboard_missions_upcoming_click"),
        EarningsDashboardViewHealthcareSubsidy("earnings_dashboard_view_healthcare_subsidy"),
        /**
         * This id keeps "POI" in upper case, unlike the all-lowercase ids around it, and it is
         * sent exactly as written.
         */
        EarningsDashboardSubmitPOI("earnings_dashboard_submit_POI"),
        EarningsDashboardViewActiveDeliveryTime("earnings_dashboard_view_active_delivery_time"),
        EarningsDashboardScheduleBlock("earnings_dashboard_schedule_block"),

        /**
         * Tracker actions. Their ids share the "earnings_tracker_" prefix, and several of them
         * mirror Earnings Activity actions with the same suffix.
         */
        EarningsTrackerTabDay("earnings_tracker_tab_day"),
        EarningsTrackerTabWeek("earnings_tracker_tab_week"),
        EarningsTrackerScrollRight("earnings_tracker_scroll_right"),
        EarningsTrackerScrollLeft("earnings_tracker_scroll_left"),
        EarningsTrackerClickDay("earnings_tracker_click_day"),
        EarningsTrackerClickStats("earnings_tracker_click_stats"),
        EarningsTrackerClickAnalysis("earnings_tracker_click_analysis"),
        EarningsTrackerDateFilterOpen("earnings_tracker_date_filter_open"),
        EarningsTrackerDateFilterSelect("earnings_tracker_date_filter_select"),
        EarningsTrackerDateFilterApply("earnings_tracker_date_filter_apply"),

        /**
         * Earnings Activity actions. Their ids share the "earnings_activity_" prefix, which keeps
         * them apart from the matching tracker and dashboard actions.
         */
        EarningsActivityCardClick("earnings_activity_card_click"),
        EarningsActivityBundleExpand("earnings_activity_bundle_expand"),
        EarningsActivityBundleCollapse("earnings_activity_bundle_collapse"),
        EarningsActivityDateFilterOpen("earnings_activity_date_filter_open"),
        EarningsActivityDateFilterTabDay("earnings_activity_date_filter_tab_day"),
        EarningsActivityDateFilterTabWeek("earnings_activity_date_filter_tab_week"),
        EarningsActivityDateFilterSelect("earnings_activity_date_filter_select"),
        EarningsActivityDateFilterApply("earnings_activity_date_filter_apply"),
        EarningsActivityTypeFilterOpen("earnings_activity_type_filter_open"),
        EarningsActivityTypeFilterSelect("earnings_activity_type_filter_select"),
        EarningsActivityTypeFilterSelectAll("earnings_activity_type_filter_select_all"),
        EarningsActivityTypeFilterClear("earnings_activity_type_filter_clear"),
        EarningsActivityTypeFilterApply("earnings_activity_type_filter_apply"),
        EarningsActivityHybridEarningsHistory("earnings_activity_hybrid_earnings_history"),
        EarningsActivityScheduleBlock("earnings_activity_schedule_block"),
    }


}
