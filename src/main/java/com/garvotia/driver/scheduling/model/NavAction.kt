/*
 * Names the two navigation outcomes a reminder message can request.
 */
package com.garvotia.driver.scheduling.model

enum class NavAction {
    DISMISS,
    SET_AVAILABILITY,
}
