package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

internal class DropoffTaskDetailsModelHandleAmazonKeyError21(private val model: DropoffTaskDetailsModel, private val dropoffTasks: List<Backlog>) :
    suspend (List<Backlog>) -> Unit {
    /**
     * State is rebuilt from the captured dropoffTasks, not the list passed in.
     */
    override suspend fun invoke(list: List<Backlog>) {
        val state = model.getCurrentState(dropoffTasks)
        // Dispatch runs inside mainContext.
        model.mainContext { model.dispatchStates(state) }
    }
}
