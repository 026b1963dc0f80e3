package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

private class MmoDropoffCompleteDispatcher(
    private val model: DropoffTaskDetailsModel
) {
    /**
     * Next state comes from the given tasks, not from this step alone.
     */
    suspend operator fun invoke(dropoffTasks: List<Backlog>) {
        model.dispatchStates(model.getCurrentState(dropoffTasks))
    }
}
