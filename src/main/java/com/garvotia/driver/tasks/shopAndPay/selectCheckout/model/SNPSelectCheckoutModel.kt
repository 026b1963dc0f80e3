/*
 * Maps each checkout choice to a state carrying the matching NavAction and dispatches it. The
 * NavAction is wrapped in an MviMessage and paired with an empty UI state.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.model

import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.selectCheckout.intent.SNPSelectCheckoutIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class SNPSelectCheckoutModel : BaseModel<SNPSelectCheckoutIntent, SNPSelectCheckoutState>() {

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPSelectCheckoutIntent) {
        when (intent) {
            SNPSelectCheckoutIntent.SelfCheckoutIntent -> dispatchStates(getNavState(NavAction.SELF_CHECKOUT))
            SNPSelectCheckoutIntent.CashierCheckoutIntent -> dispatchStates(getNavState(NavAction.CASHIER_CHECKOUT))
        }
    }

    /**
     * The UI state has no fields, so navAction is the only part that differs between the two
     * results; a new NavAction constant needs its own intent branch to be reachable.
     */
    @ExcludeFromJacocoGeneratedReport
    private fun getNavState(navAction: NavAction) = SNPSelectCheckoutState(
        uiState = SNPSelectCheckoutUiState(),
        navAction = MviMessage.CREATOR.packageOneTimePayload(navAction)
    )
}
