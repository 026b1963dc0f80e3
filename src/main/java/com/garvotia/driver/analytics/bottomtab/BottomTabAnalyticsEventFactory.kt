/*
 * Builds analytics events for taps on the four bottom navigation tabs. The method decides which
 * tab's EventAction id is sent, and the caller's screenIdString is copied unchanged into the
 * Message custom dimension. The id therefore identifies the tab, while the dimension carries
 * whatever screen text the caller supplies. The class keeps no state apart from the helper.
 */
package com.garvotia.driver.analytics.bottomtab

import com.garvotia.driver.analytics.AnalyticsHelper

class BottomTabAnalyticsEventFactory(private val analyticUtils: AnalyticsHelper) {

    fun getTaskTabClickedEvent(screenIdString: String): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.TasksTabClicked.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, screenIdString)
            .build()

    fun getEarningTabClickedEvent(screenIdString: String): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.EarningTabClicked.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, screenIdString)
            .build()

    fun getScheduleTabClickedEvent(screenIdString: String): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.ScheduleTabClicked.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, screenIdString)
            .build()

    fun getAccountTabClickedEvent(screenIdString: String): Map<String, String> =
        analyticUtils.eventBuilder(EventAction.AccountTabClicked.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id, screenIdString)
            .build()

    /**
     * Each id is tied to a constant by name, not by position. The declaration order here differs
     * from the method order above, and the schedule tab's id ends in "scheduling".
     */
    enum class EventAction(val id: String) {
        TasksTabClicked("bottom_tab_clicked_tasks"),
        ScheduleTabClicked("bottom_tab_clicked_scheduling"),
        EarningTabClicked("bottom_tab_clicked_earnings"),
        AccountTabClicked("bottom_tab_clicked_account")
    }
}
