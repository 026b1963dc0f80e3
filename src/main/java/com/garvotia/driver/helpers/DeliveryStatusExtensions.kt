/*
 * Maps each delivery status to the task state of the same name, one to one. The when expression
 * has no else branch, so adding a DeliveryStatus constant stops compilation until it gets its own
 * branch here.
 */
package com.garvotia.driver.helpers

import com.garvotia.api.tasks.model.TaskState
import com.garvotia.data.entities.Delivery

fun Delivery.DeliveryStatus.toTaskState(): TaskState =
    when(this) {
        Delivery.DeliveryStatus.NOT_STARTED -> TaskState.NOT_STARTED
        Delivery.DeliveryStatus.PICKUP_NOT_ARRIVED -> TaskState.PICKUP_NOT_ARRIVED
        Delivery.DeliveryStatus.PICKUP_ARRIVED -> TaskState.PICKUP_ARRIVED
        Delivery.DeliveryStatus.PICKED_UP -> TaskState.PICKED_UP
        Delivery.DeliveryStatus.IN_TRANSIT -> TaskState.IN_TRANSIT
        Delivery.DeliveryStatus.DROPOFF_ARRIVED -> TaskState.DROPOFF_ARRIVED
        Delivery.DeliveryStatus.DROPPED_OFF -> TaskState.DROPPED_OFF
        // The three return states map straight across, like the forward ones.
        Delivery.DeliveryStatus.RETURN_IN_TRANSIT -> TaskState.RETURN_IN_TRANSIT
        Delivery.DeliveryStatus.RETURN_ARRIVED -> TaskState.RETURN_ARRIVED
        Delivery.DeliveryStatus.RETURNED -> TaskState.RETURNED
        Delivery.DeliveryStatus.CANCELLED -> TaskState.CANCELLED
    }
