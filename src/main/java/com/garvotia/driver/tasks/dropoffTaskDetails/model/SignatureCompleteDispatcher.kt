package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

private class SignatureCompleteDispatcher(
    private val model: DropoffTaskDetailsModel
) {
    /**
     * Recomputes state from the supplied tasks, not a fixed post-signature step.
     */
    suspend operator fun invoke(dropoffTasks: List<Backlog>) {
        model.dispatchStates(model.getCurrentState(dropoffTasks))
    }
}
