/*
 * Wraps one of twelve no-argument click handlers from offer, help, account, debug and task screens
 * in a single Function0 object. Each handler receives the same MutableState and
 * ComposeIntentListener held by the instance. The integer kind chosen at construction decides
 * which handler a call to invoke runs.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.runtime.MutableState
import com.garvotia.driver.help.cancellation.view.composables.cancelationReasonSubmitDescriptionOnClick
import com.garvotia.driver.neon.account.personalinfov2.verifyPhone.view.verifyPhoneNumberOnClick
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.composable.featureToggleDetailOnClick
import com.garvotia.driver.neon.account.screens.debug.hybridSandbox.hybridSandboxOnClick
import com.garvotia.driver.tasks.alcohol.signature.view.alcoholSignatureOnClick
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.deliveryCodeReportOnClick
import com.garvotia.driver.tasks.orderIsMissing.orderIsMissingOnClick
import com.garvotia.driver.tasks.shopAndPay.weightPicker.snpWeightPickerOnClick
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.ucoInstructionsOnClick
import com.garvotia.mvi.view.ComposeIntentListener

class OfferScreenLambda17(
    val listener: ComposeIntentListener<*>,
    val state: MutableState<*>,
    // Selects which screen's click handler this instance runs.
    val kind: Int,
) : Function0<Any?> {

    /**
     * Takes state before listener, the reverse of the primary constructor, and fixes kind at 11.
     * No branch names 11, so instances built this way always run ucoInstructionsOnClick.
     */
    constructor(state: MutableState<*>, listener: ComposeIntentListener<*>) : this(listener, state, 11)

    override fun invoke(): Any? {
        // Whatever the chosen handler returns is handed back unchanged, and any kind above 10 or
        // below 0 falls to the else branch.
        return when (kind) {
            0 -> offerScreenOnClick(state, listener)
            1 -> cancelationReasonSubmitDescriptionOnClick(state, listener)
            2 -> verifyPhoneNumberOnClick(state, listener)
            3 -> featureToggleDetailOnClick(state, listener)
            4 -> hybridSandboxOnClick(state, listener)
            5 -> offerScreenOnAccept(state, listener)
            6 -> offerScreenOnDecline(state, listener)
            7 -> alcoholSignatureOnClick(state, listener)
            8 -> deliveryCodeReportOnClick(state, listener)
            9 -> orderIsMissingOnClick(state, listener)
            10 -> snpWeightPickerOnClick(state, listener)
            else -> ucoInstructionsOnClick(state, listener)
        }
    }
}
