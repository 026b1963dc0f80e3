/*
 * Sends Stride Health settings-click and dialog events: each method reads one prebuilt event
 * property from the factory and hands it to AnalyticsHelper.sendEvent inside run, where this is
 * that event.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.strideHealth.StrideHealthAnalyticsEventFactory

/**
 * Open for subclassing and holds nothing but its two collaborators, so calls need no order.
 */
open class StrideHealthAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val strideHealthAnalyticsEventFactory: StrideHealthAnalyticsEventFactory
) {
    fun logStrideHealthClickFromSettings() {
        strideHealthAnalyticsEventFactory.logStrideHealthClickFromSettingsEvent.run{
            utils.sendEvent(this)
        }
    }
    fun logStrideHealthDialogCancel() {
        strideHealthAnalyticsEventFactory.logStrideHealthDialogCancelEvent.run{
            utils.sendEvent(this)
        }
    }

    fun logStrideHealthDialogOK() {
        strideHealthAnalyticsEventFactory.logStrideHealthDialogOKEvent.run{
            utils.sendEvent(this)
        }
    }
}
