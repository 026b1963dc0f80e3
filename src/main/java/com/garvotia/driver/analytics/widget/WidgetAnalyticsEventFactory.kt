/*
 * Builds an analytics event map with no custom dimensions for a cashout widget install, using the
 * enum id as the event action.
 */
package com.garvotia.driver.analytics.widget

import com.garvotia.driver.analytics.AnalyticsHelper

class WidgetAnalyticsEventFactory constructor(private val utils: AnalyticsHelper) {

    fun buildCashoutWidgetInstallEvent(): Map<String, String> {
        return utils.eventBuilder(EventAction.CashoutWidgetInstall.id)
            .build()
    }

    enum class EventAction constructor(val id: String) {
        CashoutWidgetInstall("cashout_widget_installed")
    }
}
