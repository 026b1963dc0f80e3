/*
 * Disbursement kinds. Gson matches JSON values to these constant names exactly.
 */
package com.garvotia.driver.pay.version3.cashout.model

enum class DisbursementType {
    INSTANT_PAY,
    ACH
}
