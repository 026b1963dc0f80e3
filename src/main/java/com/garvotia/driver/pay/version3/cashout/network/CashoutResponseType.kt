/*
 * Lists the outcomes a cash-out response can be classified into.
 */
package com.garvotia.driver.pay.version3.cashout.network

enum class CashoutResponseType {
    SUCCESS,
    BAD_REQUEST,
    TEMPORARILY_UNAVAILABLE,
    OTHER
}
