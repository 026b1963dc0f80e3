/*
 * Maps a fetched status response to a state with the model's getStateFromResponse and dispatches
 * it, the same two calls ConfirmLastQuarterInfoUpdate makes.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import com.garvotia.api.proofOfHealthInsurance.model.response.ProofOfHealthInsuranceStatusResponse

internal class InitProofOfHealthInsuranceUpdate(
    private val model: ProofOfHealthInsuranceModel,
    private val response: ProofOfHealthInsuranceStatusResponse
) {
    fun run() = model.dispatchStates(model.getStateFromResponse(response))
}
