/*
 * Enumerates the error conditions the phone-editing screen can be in.
 */
package com.garvotia.driver.neon.account.personalinfo.editphone

enum class EditPhoneFragmentErrorState {
    NOT_A_PHONE_NUMBER,
    REQUEST_FAILURE,
    REQUEST_SMS_CODE_FOR_NEW_NUMBER_FAILURE,
    PHONE_NUMBER_IN_USE,
    PHONE_NUMBER_INVALID
}
