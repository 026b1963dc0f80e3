/*
 * Names the navigation actions used by the alcohol return flow.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

enum class NavAction {
    CANNOT_RETURN,
    SHOW_CONFIRM_RETURN,
    DISMISS_CONFIRM_RETURN,
    BLOCKED_FAST_TAP
}
