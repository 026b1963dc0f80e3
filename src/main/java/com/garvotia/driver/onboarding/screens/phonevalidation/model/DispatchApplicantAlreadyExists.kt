package com.garvotia.driver.onboarding.screens.phonevalidation.model

import android.os.Bundle

import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage

suspend fun dispatchApplicantAlreadyExists(model: PhoneValidationModel, existingOnboardingApplicant: OnboardingApplicant) {
    // Sends the user to login with their email and an existing_account flag, rather than the
    // session_expired flag used on session expiry.
    model.dispatchStates(PhoneValidationState(stage = PhoneValidationStage.APPLICANT_ALREADY_EXISTS_ERROR,
            navActionEvent = MviMessage.packageOneTimePayload(NavAction(
                    actionId = R.id.action_login,
                    arguments = Bundle().apply {
                        putString("email", existingOnboardingApplicant.email)
                        putBoolean("existing_account", true)
                    }
            ))))
}
