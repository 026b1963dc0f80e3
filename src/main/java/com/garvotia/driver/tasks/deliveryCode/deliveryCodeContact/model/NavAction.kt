/*
 * Names each navigation step; NavData parcels these by constant name.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model

enum class NavAction {
    SHOW_INFO,
    TEXT_DINER,
    CALL_DINER,
    SHOW_CONTACT_FAIL_DIALOG,
    ENTER_DELIVERY_CODE,
    SHOW_TAP,
    LOOKUP_ERROR
}
