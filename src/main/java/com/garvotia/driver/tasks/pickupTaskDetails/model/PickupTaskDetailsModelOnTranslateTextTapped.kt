/*
 * Logs a translate tap, then rebuilds state for the current pickup and dispatches it on the main
 * context; a null current pickup throws.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

internal suspend fun PickupTaskDetailsModel.translateTextTapped() {
    translationHelper.logTranslateTapped()
    getCurrentState(currentPickup!!, currentTasks, null).run {
        mainContext {
            dispatchStates(this)
        }
    }
}
