/*
 * Order step kinds; on first launch a current ORDER_SUMMARY gives way to orderSteps.first().
 */
package com.garvotia.driver.tasks.gotOrder.model

enum class GotOrderStepType {
    ORDER_SUMMARY,
    PLACE_ORDER,
    PAY_FOR_ORDER,
    UPLOAD_RECEIPT,
    CONFIRM_DRINK,
    GOT_ORDER,
    CHECK_DRINKS
}
