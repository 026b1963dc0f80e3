/*
 * Navigation targets the delivery code entry screen can ask for, carried inside NavData.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model

enum class NavAction {
    CUSTOMER_CANT_FIND_CODE,
    SHOW_INFO,
    SHOW_REPORT_ERROR,
    DROPOFF_PHOTO,
    VERIFIED,
    LOOKUP_ERROR,
    SHOW_TAP,
    SHOW_ATTEMPTS_EXHAUSTED,
    SHOW_USE_PHONE_NUMBER,
    BACK,
}
