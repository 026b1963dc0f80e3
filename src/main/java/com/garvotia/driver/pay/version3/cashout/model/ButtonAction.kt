/*
 * Three actions a cashout button can trigger: retry, verify the bank account, or request.
 */
package com.garvotia.driver.pay.version3.cashout.model

enum class ButtonAction {
    RETRY_DISBURSEMENT_REQUEST,
    VERIFY_BANK_ACCOUNT,
    REQUEST_CASH_OUT
}
