/*
 * Enum of the two checkout error cases: network error and server error.
 */
package com.garvotia.driver.tasks.gotOrder.model

enum class CheckoutErrorState {
    SHOW_NETWORK_ERROR,
    SHOW_SERVER_ERROR
}
