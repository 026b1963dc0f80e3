/*
 * Navigates to pay and order details; with no nav controller, nothing happens.
 */
package com.garvotia.driver.pay.version3.model

import com.garvotia.driver.R
import com.garvotia.driver.helpers.safelyNavigateTo

fun PayModel.navigateToPayAndOrderDetails() {
    getNavController()?.safelyNavigateTo(R.id.action_pay_and_order_details)
}
