/*
 * Logs analytics for two phone-edit screens: new-number input and number confirmation. Each screen
 * has its own screen-view title and its own back event, so callers must pick the method that
 * matches the screen shown. Click events come from the factory and are sent unchanged.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.neon.account.EditPhoneAnalyticsEventFactory
import com.garvotia.driver.analytics.neon.account.ScreenTitle

open class NeonEditPhoneAnalyticsHelper(
    val analyticsHelper: AnalyticsHelper,
    val util: EditPhoneAnalyticsEventFactory,
) {
    fun logConfirmNumberNavigateBack() {
        analyticsHelper.sendEvent(util.getConfirmNumberNavigateBackEvent())
    }

    fun logConfirmNumberScreenView() {
        analyticsHelper.sendScreenView(ScreenTitle.EditPhoneConfirmNumber.title)
    }

    fun logInputNumberScreenView() {
        analyticsHelper.sendScreenView(ScreenTitle.EditPhoneInputNewnumber.title)
    }

    fun logNewNumberNavigateBack() {
        analyticsHelper.sendEvent(util.getNewNumberNavigateBackEvent())
    }

    fun logResendCodeClick() {
        analyticsHelper.sendEvent(util.getResendCodeClickEvent())
    }

    fun logUpdateNumberClick() {
        analyticsHelper.sendEvent(util.getUpdateNumberClickEvent())
    }

    fun logVerifyNumberClick() {
        analyticsHelper.sendEvent(util.getVerifyNumberClickEvent())
    }
}
