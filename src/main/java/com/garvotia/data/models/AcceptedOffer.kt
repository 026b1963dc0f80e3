/*
 * Wraps one accepted offer's backlog tasks and derives from them the delivery in progress, the
 * dropoff tasks for a delivery and an order count, and a list extension finds the lowest
 * unfinished sequence across offers. A task counts as unfinished when its delivery has not
 * completed the stage named by its type. Nothing is cached, so every call recomputes from the
 * tasks.
 */
package com.garvotia.data.models

import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location

data class AcceptedOffer(
        val offerId: String,
        val tasks: List<Backlog>
) {

    private fun getTasksForPickup(pickup: Location) =
            tasks.filter { task ->  task.type == "PICKUP" && task.delivery.pickup == pickup }

    /**
     * True if any task's pickup differs from the active delivery's pickup; false on an empty list,
     * and getActiveDelivery is re-run for each task checked.
     */
    private fun hasMultiplePickups() =
            tasks.any { task -> task.delivery.pickup != getActiveDelivery()?.pickup }

    /**
     * The delivery of the first task that is not completed yet, else the delivery of the first task.
     */
    fun getActiveDelivery(): Delivery? = tasks.firstOrNull { task ->
        when (task.type) {
            "PICKUP" -> !task.delivery.pickupCompleted()
            "RETURN" -> !task.delivery.returnCompleted()
            "DROPOFF" -> !task.delivery.deliveryCompleted()
            else -> false
        }
    }?.delivery ?: tasks.firstOrNull()?.delivery

    fun getDropoffTaskForId(deliveryId: String): Backlog? = tasks.firstOrNull { it.deliveryId == deliveryId && it.type == "DROPOFF" }

    fun getDropoffTasksForDelivery(delivery: Delivery): List<Backlog> {
        return tasks.filter { it.type == "DROPOFF" &&
                it.delivery.dinerUUID == delivery.dinerUUID &&
                it.delivery.dropoff == delivery.dropoff
        }
    }

    /**
     * tasks.last() throws NoSuchElementException when tasks is empty, so this needs at least one
     * task.
     */
    fun hideTaskLine(currentTask: Backlog) =
             currentTask.sequence == tasks.last().sequence

    fun numberOfOrders(delivery: Delivery): Int {
        // With several pickups, only PICKUP tasks at this delivery's pickup are counted.
        if (hasMultiplePickups()) {
            return getTasksForPickup(delivery.pickup).size
        }
        // Example: PICKUP d1, PICKUP d2, DROPOFF d1, DROPOFF d2 at one pickup gives 2.
        return tasks.filter { task -> task.type != "PICKUP" }.distinctBy { it.deliveryId }.size
    }
}

/**
 * returns the smallest sequence number that is not completed. -1 if there is no active sequence
 */
fun List<AcceptedOffer>.getSequenceOfFirstActiveTask(): Int =
        flatMap { acceptedOffer -> acceptedOffer.tasks }
                .sortedBy { it.sequence }
                .firstOrNull {
                    // Task types other than these three count as finished and are skipped.
                    when (it.type) {
                        "PICKUP" -> !it.delivery.pickupCompleted()
                        "RETURN" -> !it.delivery.returnCompleted()
                        "DROPOFF" -> !it.delivery.deliveryCompleted()
                        else -> false
                    }
                }
                ?.sequence ?: -1
