/*
 * Suspends while the model loads its report for the given context, always passing 0.
 */
package com.garvotia.driver.pay.version4.model

import android.content.Context

suspend internal fun EarningsSummaryModel.onFirstViewRegisteredLoadReport(context: Context) {
    loadReport(context, 0)
}
