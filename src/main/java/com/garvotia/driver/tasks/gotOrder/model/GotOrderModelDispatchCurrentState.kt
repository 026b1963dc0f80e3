package com.garvotia.driver.tasks.gotOrder.model

import com.garvotia.data.entities.Delivery

internal suspend fun GotOrderModel.dispatchCurrentStateSuspend(delivery: Delivery) {
    // Update order steps first, before updating the actually current step
    var currentStepType = lastState.uiState.currentStepType
    // Captured before isFirstLaunch is cleared so getCurrentState still sees the first launch.
    val wasFirstLaunch = isFirstLaunch
    var updatedOrderStepStates = lastState.uiState.orderSteps

    if (isFirstLaunch) {
        orderSteps = getOrderSteps(delivery)
        updatedOrderStepStates = getDefaultOrderStepStates()
        if (currentStepType == GotOrderStepType.ORDER_SUMMARY) {
            // Summary is swapped for the delivery's first step; first() throws if orderSteps is
            // empty.
            currentStepType = orderSteps.first()
        }
        if (!delivery.isScheduledGroupOrder) {
            updatedOrderStepStates[GotOrderStepType.ORDER_SUMMARY] =
                GotOrderStepState.EXPANDED
        }
        isFirstLaunch = false
    }

    val context = usingAppContext { it }
    // Without an app context nothing is dispatched, though first-launch setup has run.
    if (context != null) {
        if (orderSteps.size > 1) {
            updatedOrderStepStates = getStepExpandedStates(
                currentStepType,
                updatedOrderStepStates
            )
        }
        val currentState = getCurrentState(
            context,
            delivery,
            currentStepType,
            updatedOrderStepStates,
            wasFirstLaunch
        )
        // A swipe that succeeded while the state was built keeps its success, which ends the
        // screen: read and dispatched on Main, as the success is.
        mainContext { if (!lastState.uiState.swipeSuccess) dispatchStates(currentState) }
    }
}
