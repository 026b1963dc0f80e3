package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.data.entities.Backlog

/**
 * Handles the translate text tapped body.
 */
internal suspend fun DropoffTaskDetailsModel.onTranslateTextTappedBody(dropoffTasks: List<Backlog>) {
    translationHelper.logTranslateTapped()
    // The state is built on the calling context; only the dispatch moves to mainContext.
    val state = getCurrentState(dropoffTasks)
    mainContext { dispatchStates(state) }
}
