/*
 * Enumerates the sections of the got-order view, one constant per section.
 */
package com.garvotia.driver.tasks.gotOrder.view

enum class GotOrderSection {
    HEADER,
    ORDER_PICKUP_INSTRUCTIONS,
    ORDER_SUMMARY,
    ORDER_STEPS,
    PLACE_ORDER,
    PAY_FOR_ORDER,
    UPLOAD_RECEIPT,
    CONFIRM_DRINK,
    CHECK_DRINK
}
