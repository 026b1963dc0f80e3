/*
 * Enumerates the kinds of order or restaurant problem, one constant each.
 */
package com.garvotia.driver.tasks.network

enum class FlawType {
    UNAVAILABLE_ITEM,
    RESTAURANT_WONT_MAKE_ORDER,
    RESTAURANT_ONLY_ACCEPTS_CASH,
    PAYMENT_WONT_GO_THROUGH,
    EXISTING_UNAVAILABLE_ITEM,
    RESTAURANT_IS_CLOSED,
}
