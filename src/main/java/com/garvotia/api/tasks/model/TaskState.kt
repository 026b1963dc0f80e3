/*
 * Task stages whose constant names are sent as status strings.
 */
package com.garvotia.api.tasks.model

enum class TaskState {
    NOT_STARTED, PICKUP_NOT_ARRIVED, PICKUP_ARRIVED, PICKED_UP,
    IN_TRANSIT, DROPOFF_ARRIVED, DROPPED_OFF, CANCELLED,
    RETURN_IN_TRANSIT, RETURN_ARRIVED, RETURNED
}
