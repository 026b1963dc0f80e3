/*
 * Produces analytics event maps for the two-step phone editing flow: entering a new number, then
 * confirming it with a code. Each getter passes one Action id to AnalyticsHelper.eventBuilder and
 * returns the built map, with no extra dimensions.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class EditPhoneAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Back navigation has separate ids for the confirm step and the new-number step, so leaving
     * either screen is logged as its own event.
     */
    fun getConfirmNumberNavigateBackEvent(): Map<String, String> {
        return utils.eventBuilder(Action.ConfirmNumberNavigateBack.id).build()
    }

    fun getNewNumberNavigateBackEvent(): Map<String, String> {
        return utils.eventBuilder(Action.NewNumberNavigateBack.id).build()
    }

    fun getResendCodeClickEvent(): Map<String,String> {
        return utils.eventBuilder(Action.ResendCodeClick.id).build()
    }

    fun getUpdateNumberClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.UpdateNumberClick.id).build()
    }

    fun getVerifyNumberClickEvent(): Map<String, String> {
        return utils.eventBuilder(Action.VerifyNumberClick.id).build()
    }

    /**
     * The string ids, not the constant names, are what get logged; changing a string splits that
     * event's history from earlier data.
     */
    enum class Action(val id: String) {
        NewNumberNavigateBack("edit_phone_new_number_navigate_back"),
        ConfirmNumberNavigateBack("edit_phone_confirm_number_navigate_back"),
        UpdateNumberClick("edit_phone_update_number_click"),
        VerifyNumberClick("edit_phone_verify_click"),
        ResendCodeClick("edit_phone_resend_code_click")
    }
}
