/*
 * Sends an edit-phone-number error event built by its factory and holds three screen-name string
 * constants.
 */
package com.garvotia.driver.analytics

import com.garvotia.driver.analytics.editPhoneNumber.EditPhoneNumberAnalyticsEventFactory

/**
 * Declared open so subclasses may extend it, though logEditPhoneError itself stays final.
 */
open class EditPhoneNumberAnalyticsHelper(
        private val utils: AnalyticsHelper,
        private val editPhoneNumberAnalyticsEventFactory: EditPhoneNumberAnalyticsEventFactory
) {

    fun logEditPhoneError() {
        utils.sendEvent(editPhoneNumberAnalyticsEventFactory.getLogEditPhoneErrorEvent())
    }

    companion object {

        const val EDIT_PHONE_NUMBER = "EditPhoneNumber"
        const val EDIT_PHONE_NUMBER_INPUT_CODE = "EditPhoneNumberInputCode"
        const val EDIT_PHONE_NUMBER_SUCCESS = "EditPhoneNumberSuccess"

    }
}
