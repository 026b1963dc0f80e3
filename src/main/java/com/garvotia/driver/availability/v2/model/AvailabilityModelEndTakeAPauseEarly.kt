/*
 * Delegates entirely to dispatchEndPauseConfirmationDialog, adding no state change of its own.
 */
package com.garvotia.driver.availability.v2.model

internal fun AvailabilityModel.endTakeAPauseEarlyDialog() {
    dispatchEndPauseConfirmationDialog()
}
