/*
 * Sends one analytics event with no arguments. The factory builds it and AnalyticsHelper sends it.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.widget.WidgetAnalyticsEventFactory

class WidgetAnalyticsHelper (
        private val utils: AnalyticsHelper,
        private val factory: WidgetAnalyticsEventFactory
) {

    /**
     * Each call sends one event, so calling it twice logs two.
     */
    fun logCashoutWidgetInstall() {
        utils.sendEvent(factory.buildCashoutWidgetInstallEvent())
    }
}
