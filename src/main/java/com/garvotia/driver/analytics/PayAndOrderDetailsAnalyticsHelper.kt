/*
 * Sends one fixed screen-view name, held in the companion constant, through the shared analytics
 * helper.
 */
package com.garvotia.driver.analytics

open class PayAndOrderDetailsAnalyticsHelper(
    private val utils: AnalyticsHelper
) {
    fun sendScreenView() {
        utils.sendScreenView(PAY_AND_ORDER_DETAILS)
    }

    companion object {
        const val PAY_AND_ORDER_DETAILS = "PayAndOrderDetails"
    }
}
