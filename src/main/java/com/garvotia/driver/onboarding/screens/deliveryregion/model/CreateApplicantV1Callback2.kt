package com.garvotia.driver.onboarding.screens.deliveryregion.model

import com.garvotia.common.models.domain.driver.response.login.LoginResponse
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage

internal class CreateApplicantV1Callback2(private val outer: CreateApplicantV1Context) :
    (LoginResponse) -> Unit {
    override operator fun invoke(loginResponse: LoginResponse) {
        // The applicant data is saved before the success state is dispatched, so it is already
        // stored when navigation to the driver status screen is requested.
        outer.model.onboardingService.saveOnboardingApplicantData(
            applicantUUID = loginResponse.claimId,
            hasApplicantClaim = loginResponse.hasApplicantClaim()
        )
        outer.model.dispatchStates(
            DeliveryRegionState(
                DeliveryRegionStage.APPLICANT_ACCOUNT_SUCCESS,
                onTimeState = MviMessage.CREATOR.packageOneTimePayload(
                    NavAction(
                        R.id.navigation_show_driver_status
                    )
                )
            )
        )
    }
}
