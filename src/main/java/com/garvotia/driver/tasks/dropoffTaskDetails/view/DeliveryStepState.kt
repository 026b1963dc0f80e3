/*
 * Names three delivery step states; the declaration order sets each constant's ordinal.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

enum class DeliveryStepState {
    NORMAL,
    SUCCESS,
    ERROR,
}
