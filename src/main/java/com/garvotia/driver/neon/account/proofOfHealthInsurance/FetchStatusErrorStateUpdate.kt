/*
 * Builds a proof-of-health-insurance state that carries only a loading error and hands it to the
 * model's dispatchStates. The isNetworkError flag picks one of two parallel sets of string
 * resources along with the matching LoadingErrorType, so the header, body, button text and error
 * type always agree. Only loadingState is passed, so every other field of the state keeps its
 * constructor default.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import com.garvotia.driver.R
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceStates.LoadingErrorType
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceStates.LoadingState
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState

internal class FetchStatusErrorStateUpdate(
    private val isNetworkError: Boolean,
    private val model: ProofOfHealthInsuranceModel
) {

    /**
     * The value of run is whatever dispatchStates returns for the built state.
     */
    suspend fun run() = ProofOfHealthInsuranceState(
        loadingState = if (isNetworkError) {
            LoadingState(
                hasError = true,
                errorHeader = model.context.resources.getString(R.string.proof_of_health_insurance_network_error_header),
                errorBody = model.context.resources.getString(R.string.proof_of_health_insurance_network_error_body),
                errorButtonText = model.context.resources.getString(R.string.proof_of_health_insurance_network_error_button),
                errorType = LoadingErrorType.NETWORK_ERROR
            )
        } else {
            // Any failure not flagged as a network error lands in this server-error branch.
            LoadingState(
                hasError = true,
                errorHeader = model.context.resources.getString(R.string.proof_of_health_insurance_server_error_header),
                errorBody = model.context.resources.getString(R.string.proof_of_health_insurance_server_error_body),
                errorButtonText = model.context.resources.getString(R.string.proof_of_health_insurance_server_error_button),
                errorType = LoadingErrorType.SERVER_ERROR
            )
        }
    ).run { model.dispatchStates(this) }
}
