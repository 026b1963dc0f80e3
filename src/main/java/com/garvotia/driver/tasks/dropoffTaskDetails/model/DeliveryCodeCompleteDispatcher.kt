package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

private class DeliveryCodeCompleteDispatcher(
    private val model: DropoffTaskDetailsModel
) {
    /**
     * Derives the next state from the current tasks, not a fixed destination.
     */
    suspend operator fun invoke(dropoffTasks: List<Backlog>) {
        model.dispatchStates(model.getCurrentState(dropoffTasks))
    }
}
