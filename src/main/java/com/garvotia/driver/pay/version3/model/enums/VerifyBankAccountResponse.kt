/*
 * Outcome of a bank account verification: success, failure or network error.
 */
package com.garvotia.driver.pay.version3.model.enums

enum class VerifyBankAccountResponse {
    SUCCESS, FAILURE, NETWORK_ERROR
}
