/*
 * Navigation targets that the checkout-selection model sends to its view.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.model

enum class NavAction {
    SELF_CHECKOUT,
    CASHIER_CHECKOUT
}
