package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

/**
 * Handles the accepted offer changed body.
 */
internal suspend fun DropoffTaskDetailsModel.onAcceptedOfferChangedBody(dropoffTasks: List<Backlog>) {
    // Unlike the other handlers here, this dispatches on the caller's context and does not switch
    // to mainContext first.
    dispatchStates(getCurrentState(dropoffTasks))
}
