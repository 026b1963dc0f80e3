package com.garvotia.driver.onboarding.screens.phonevalidation.model

import android.os.Bundle

import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage

private suspend fun PhoneValidationModel.requestVerificationCode5() {
    // Same expired-session handling as requestVerificationCode1: login navigation with
    // session_expired = true, delivered as a one-time payload.
    dispatchStates(
        PhoneValidationState(
            stage = PhoneValidationStage.SESSION_EXPIRED,
            navAction = MviMessage.packageOneTimePayload(
                NavAction(R.id.action_login, Bundle().apply { putBoolean("session_expired", true) })
            )
        )
    )
}
