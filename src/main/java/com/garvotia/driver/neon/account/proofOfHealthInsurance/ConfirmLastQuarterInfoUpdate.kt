/*
 * Turns a status response into a screen state through the model's getStateFromResponse and
 * dispatches it, exactly as InitProofOfHealthInsuranceUpdate does.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import com.garvotia.api.proofOfHealthInsurance.model.response.ProofOfHealthInsuranceStatusResponse

internal class ConfirmLastQuarterInfoUpdate(
    private val model: ProofOfHealthInsuranceModel,
    private val response: ProofOfHealthInsuranceStatusResponse
) {
    fun run() = model.dispatchStates(model.getStateFromResponse(response))
}
