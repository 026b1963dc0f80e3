/*
 * Suspend extension on GotOrderModel that dispatches the state returned by getGotOrderErrorState.
 */
package com.garvotia.driver.tasks.gotOrder.model

internal suspend fun GotOrderModel.completeGotOrderStates() {
    dispatchStates(
        getGotOrderErrorState(),
    )
}
