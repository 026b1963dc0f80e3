/*
 * Runs the receiver function once and returns nothing of its own.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.model

internal fun Function0<Unit>.fetchShopAndPayOrderChangesCompletion1() {
    invoke()
}
