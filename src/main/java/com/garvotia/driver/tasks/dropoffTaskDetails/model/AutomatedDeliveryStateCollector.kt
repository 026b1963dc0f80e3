package com.garvotia.driver.tasks.dropoffTaskDetails.model

import com.garvotia.driver.tasks.dropoffTaskDetails.AutomatedDeliveryState
import kotlinx.coroutines.flow.FlowCollector

private class AutomatedDeliveryStateCollector(
    private val model: DropoffTaskDetailsModel
): FlowCollector<AutomatedDeliveryState> {
    /**
     * Each state goes to the model in order; the upstream flow waits until handling returns.
     */
    override suspend fun emit(value: AutomatedDeliveryState) {
        model.handleAutomatedDeliveryState(value)
    }
}
