/*
 * Lists the fixed set of flaw kinds that callers pass when submitting a flaw.
 */
package com.garvotia.services.flaw

enum class FlawType {
    UNAVAILABLE_ITEM,
    RESTAURANT_WONT_MAKE_ORDER,
    RESTAURANT_ONLY_ACCEPTS_CASH,
    PAYMENT_WONT_GO_THROUGH,
    EXISTING_UNAVAILABLE_ITEM,
    RESTAURANT_IS_CLOSED
}
