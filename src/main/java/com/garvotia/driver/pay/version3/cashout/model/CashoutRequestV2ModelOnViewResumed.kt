package com.garvotia.driver.pay.version3.cashout.model

import com.garvotia.driver.pay.version3.model.enums.CashoutErrorStates

private suspend fun CashoutRequestV2Model.onViewResumed() {
    // If fetchDetails returns null, a CONNECTION_ERROR state is dispatched instead.
    fetchDetails()?.let { mainContext { dispatchStates(it) } }
        ?: mainContext {
            dispatchStates(CashoutRequestState.buildErrorState(CashoutErrorStates.CONNECTION_ERROR))
        }
}
