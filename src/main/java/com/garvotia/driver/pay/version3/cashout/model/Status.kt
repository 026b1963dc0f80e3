/*
 * Disbursement outcomes. Gson matches JSON values to these constant names exactly.
 */
package com.garvotia.driver.pay.version3.cashout.model

enum class Status {
    SUCCEEDED,
    FAILED,
    PENDING
}
