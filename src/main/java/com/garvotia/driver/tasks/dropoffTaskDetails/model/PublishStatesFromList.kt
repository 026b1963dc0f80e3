package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

/**
 * Publishes states from a list.
 */
internal suspend fun DropoffTaskDetailsModel.publishStatesFromList(dropoffTasks: List<Backlog>) {
    val state = getCurrentState(dropoffTasks)
    mainContext { dispatchStates(state) }
}
