/*
 * Names the two instant payment types, REAL_TIME and ACH, as plain constants.
 */
package com.garvotia.driver.pay.version3.cashout.model

enum class AvailableInstantPaymentType {
    REAL_TIME,
    ACH
}
