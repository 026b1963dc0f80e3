package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

private class ContactDinerCompleteDispatcher(
    private val model: DropoffTaskDetailsModel
) {
    /**
     * Recomputes the current state from the given tasks, not a fixed next step.
     */
    suspend operator fun invoke(dropoffTasks: List<Backlog>) {
        model.dispatchStates(model.getCurrentState(dropoffTasks))
    }
}
