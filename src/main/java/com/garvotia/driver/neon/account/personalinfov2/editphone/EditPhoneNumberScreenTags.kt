/*
 * Constant test tags for the screen's update button and its text, the phone field and its label,
 * the clear and error icons, and the error message.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphone

object EditPhoneNumberScreenTags {
    const val TAG_UPDATE_PHONE_NUMBER_BUTTON = "update_phone_number_button"
    const val TAG_UPDATE_PHONE_NUMBER_BUTTON_TEXT = "update_phone_number_button_text"
    const val TAG_PHONE_NUMBER_TEXT_FIELD = "phone_number_text_field"
    /**
     * The value ends in icon, not button, so any lookup by the literal string must use that text.
     */
    const val TAG_TEXT_FIELD_CLEAR_BUTTON = "text_field_clear_icon"
    const val TAG_PHONE_NUMBER_TEXT_FIELD_LABEL = "phone_number_text_field_label"
    const val TAG_TEXT_FIELD_ERROR_ICON = "text_field_error_icon"
    const val TAG_PHONE_NUMBER_ERROR_MESSAGE = "phone_number_error_message"
}
