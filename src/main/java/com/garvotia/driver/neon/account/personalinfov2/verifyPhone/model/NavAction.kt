/*
 * One-off outcomes the verification flow can signal: four distinct errors, or success.
 */
package com.garvotia.driver.neon.account.personalinfov2.verifyPhone.model

enum class NavAction {
    SHOW_RESEND_ERROR,
    SHOW_VERIFY_ERROR,
    SHOW_UPDATE_ERROR,
    SHOW_PHONE_NUMBER_IN_USE_ERROR,
    SHOW_SUCCESS
}
