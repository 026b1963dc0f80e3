/*
 * Lists the dropoff task's stages in order, from not started to delivered.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

enum class DropoffStepTrackerStage {
    NOT_STARTED,
    PICKUP_ARRIVED,
    GOT_ORDER,
    DROPOFF_ARRIVED,
    DELIVERED
}
