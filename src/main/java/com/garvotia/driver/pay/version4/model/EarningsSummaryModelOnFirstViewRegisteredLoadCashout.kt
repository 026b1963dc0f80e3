/*
 * Suspends while the model loads its cashout data, and does nothing else.
 */
package com.garvotia.driver.pay.version4.model

suspend internal fun EarningsSummaryModel.onFirstViewRegisteredLoadCashout() {
    loadCashoutData()
}
