/*
 * Logs passcode-related taps. Each of the five methods gets a fixed event from the factory and
 * sends it, so calls are independent and may come in any order.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.otp.OtpEventFactory

class OtpAnalyticsHelper(
    private val utils: AnalyticsHelper,
    private val factory: OtpEventFactory
) {

    fun logCancelClick() {
        utils.sendEvent(factory.getCancelEvent())
    }

    fun logCancelVerifyClick() {
        utils.sendEvent(factory.getCancelVerifyEvent())
    }

    fun logResendClick() {
        utils.sendEvent(factory.getResendEvent())
    }

    fun logSendEmailClick() {
        utils.sendEvent(factory.getSendEmailEvent())
    }

    fun logVerifyClick() {
        utils.sendEvent(factory.getVerifyEvent())
    }
}
