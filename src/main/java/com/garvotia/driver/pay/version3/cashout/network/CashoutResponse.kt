/*
 * Pairs a parsed disbursement, or null, with the outcome type.
 */
package com.garvotia.driver.pay.version3.cashout.network

import com.garvotia.driver.pay.version3.cashout.model.Disbursement

data class CashoutResponse(val disbursement: Disbursement?, val responseType: CashoutResponseType)
