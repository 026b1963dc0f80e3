package com.garvotia.driver.onboarding.screens.phonevalidation.model

import com.garvotia.common.exceptions.onboarding.PhoneValidationRefreshAuthException
import com.garvotia.common.models.domain.driver.response.ResponseType
import com.garvotia.common.models.domain.driver.response.login.LoginResponse

private suspend fun PhoneValidationModel.refreshAuth3(
    response: LoginResponse,
    onSuccess: (response: LoginResponse) -> Unit
) {
    // Only SUCCESS calls onSuccess. Any other response type records an exception and shows ERROR,
    // and onSuccess is never called.
    when (response.responseType) {
        ResponseType.SUCCESS -> {
            // Runs before onSuccess, using this response's applicant claim id.
            alvotiaEventHelper.initAlvotiaAccount(response.getApplicantClaimId())
            onSuccess(response)
        }
        else -> {
            degradedPerformanceUtil.recordException(
                PhoneValidationRefreshAuthException(
                    "Bad response type detected: ${response.responseType}!"
                )
            )
            dispatchStates(PhoneValidationState(stage = PhoneValidationStage.ERROR))
        }
    }
}
