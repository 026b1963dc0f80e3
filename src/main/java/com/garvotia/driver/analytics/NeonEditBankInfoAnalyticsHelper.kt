/*
 * Logs edit-bank-info analytics by pairing each user action with a factory-built event that goes
 * straight to the analytics helper. The screen view sends the EditBankInfo title instead.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.EditBankInfoAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.ScreenTitle

class NeonEditBankInfoAnalyticsHelper(
    val analyticsHelper: AnalyticsHelper,
    val util: EditBankInfoAnalyticsEventFactory,
) {
    fun logBackClicked() {
        analyticsHelper.sendEvent(util.getNavigateBackEvent())
    }

    /**
     * Checking and savings choices are logged as separate events, so each call records only the
     * one account type tapped.
     */
    fun logCheckingClicked() {
        analyticsHelper.sendEvent(util.getCheckingClickedEvent())
    }

    fun logSavingsClicked() {
        analyticsHelper.sendEvent(util.getSavingsClickedEvent())
    }

    fun logScreenView() {
        analyticsHelper.sendScreenView(ScreenTitle.EditBankInfo.title)
    }

    fun logUpdateClicked() {
        analyticsHelper.sendEvent(util.getUpdateClickedEvent())
    }
}
