package com.garvotia.driver.onboarding.screens.phonevalidation.model

import android.os.Bundle

import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage

suspend fun dispatchSessionExpired(model: PhoneValidationModel, existingOnboardingApplicant: OnboardingApplicant) {
    // Sets the SESSION_EXPIRED stage and the navigation event to login in a single state.
    model.dispatchStates(
            PhoneValidationState(stage = PhoneValidationStage.SESSION_EXPIRED,
                    navActionEvent = MviMessage.packageOneTimePayload(NavAction(
                            actionId = R.id.action_login,
                            arguments = Bundle().apply {
                                // Passes the email plus session_expired, where the already-exists
                                // path sets existing_account instead.
                                putString("email", existingOnboardingApplicant.email)
                                putBoolean("session_expired", true)
                            }
                    ))))
}
