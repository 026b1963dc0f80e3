package com.garvotia.driver.onboarding.screens.deliveryregion.model

import android.os.Bundle
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage

/**
 * Sends an applicant who is already registered to the login screen.
 */
internal class CreateApplicantV1AlreadyExists(
    private val outer: CreateApplicantV1Context,
    private val existingOnboardingApplicant: OnboardingApplicant
) {
    fun run() {
        outer.model.dispatchStates(
            DeliveryRegionState(
                DeliveryRegionStage.APPLICANT_ALREADY_EXISTS_ERROR,
                onTimeState = MviMessage.CREATOR.packageOneTimePayload(
                    NavAction(
                        R.id.action_login,
                        Bundle().apply {
                            // The login destination gets the email and an "existing_account" flag,
                            // so these key names must match what it reads.
                            putString("email", existingOnboardingApplicant.email)
                            putBoolean("existing_account", true)
                        }
                    )
                )
            )
        )
    }
}
