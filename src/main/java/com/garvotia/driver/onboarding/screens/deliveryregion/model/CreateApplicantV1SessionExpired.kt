package com.garvotia.driver.onboarding.screens.deliveryregion.model

import android.os.Bundle
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage

internal class CreateApplicantV1SessionExpired(
    private val outer: CreateApplicantV1Context,
    private val existingOnboardingApplicant: OnboardingApplicant
) {
    fun run() {
        outer.model.dispatchStates(
            DeliveryRegionState(
                DeliveryRegionStage.SESSION_EXPIRED,
                onTimeState = MviMessage.CREATOR.packageOneTimePayload(
                    NavAction(
                        R.id.action_login,
                        Bundle().apply {
                            // The login destination gets the email and a "session_expired" flag,
                            // so these key names must match what it reads.
                            putString("email", existingOnboardingApplicant.email)
                            putBoolean("session_expired", true)
                        }
                    )
                )
            )
        )
    }
}
