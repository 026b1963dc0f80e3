/*
 * Rebuilds state from the given pickup and task list, passing null as the third argument, and
 * dispatches it on the main context.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Location
import java.util.ArrayList

internal suspend fun PickupTaskDetailsModel.refreshSnpState(currentPickup: Location, currentTasks: ArrayList<Backlog>) {
    val state = getCurrentState(currentPickup, currentTasks, null)
    mainContext {
        dispatchStates(state)
    }
}
