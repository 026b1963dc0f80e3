/*
 * Builds analytics events for the one-time-code email and verification steps: each getter passes a
 * fixed EventAction id to the helper's eventBuilder and returns the built result without adding
 * any dimensions.
 */
package com.garvotia.driver.analytics.otp

import com.garvotia.driver.analytics.AnalyticsHelper

class OtpEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Only these id strings reach eventBuilder; the constant names do not.
     */
    enum class EventAction(val id: String) {
        SendEmail("otp_send_email"),
        Cancel("otp_send_email_cancel"),
        Verify("otp_verify_code"),
        CancelVerify("otp_verify_code_cancel"),
        Resend("otp_verify_code_resend")
    }

    fun getSendEmailEvent() = utils.eventBuilder(EventAction.SendEmail.id).build()

    fun getCancelEvent() = utils.eventBuilder(EventAction.Cancel.id).build()

    fun getVerifyEvent() = utils.eventBuilder(EventAction.Verify.id).build()

    fun getCancelVerifyEvent() = utils.eventBuilder(EventAction.CancelVerify.id).build()

    fun getResendEvent() = utils.eventBuilder(EventAction.Resend.id).build()

}
