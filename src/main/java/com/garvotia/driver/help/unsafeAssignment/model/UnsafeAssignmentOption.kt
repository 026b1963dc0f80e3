/*
 * Options the model maps to navigation actions when one is selected.
 */
package com.garvotia.driver.help.unsafeAssignment.model

enum class UnsafeAssignmentOption {
    PICKUP,
    DROPOFF,
    DANGER
}
