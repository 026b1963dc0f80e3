package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

private class DropOffPhotosCompleteDispatcher(
    private val model: DropoffTaskDetailsModel
) {
    /**
     * State is recomputed from the supplied tasks, not assumed after photos.
     */
    suspend operator fun invoke(dropoffTasks: List<Backlog>) {
        model.dispatchStates(model.getCurrentState(dropoffTasks))
    }
}
