/*
 * Lists the categories of login failure as a closed enum.
 */
package com.garvotia.driver.onboarding.screens.login.model

enum class LoginErrorType {
    SERVOR_ERROR,
    BAD_CREDENTIALS,
    AUTH_TIMEOUT,
    NO_DRIVER_CLAIM,
    DRIVER_LOOKUP_FAIL,
    COURIER_DOCUMENTS_FAIL
}
