/*
 * Lists the navigation targets that a NavData message can request.
 */
package com.garvotia.driver.availability.v2.state

enum class NavAction {
    DISMISS,
    SHOW_COURSE,
    SHOW_VEHICLE_DETAILS,
}
