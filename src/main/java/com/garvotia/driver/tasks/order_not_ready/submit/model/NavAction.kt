/*
 * Navigation outcomes the form model emits for the screen to act on.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.model

enum class NavAction {
    GO_HOME,
    GO_BACK_TO_ORDER,
    SHOW_REJECT_ORDER_WARNING,
    SHOW_REASSIGN_ORDER_ERROR
}
