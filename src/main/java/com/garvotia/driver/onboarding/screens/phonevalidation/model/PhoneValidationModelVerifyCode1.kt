package com.garvotia.driver.onboarding.screens.phonevalidation.model

import android.os.Bundle

import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage

private suspend fun PhoneValidationModel.verifyCode1() {
    // Expired session: route to login with session_expired = true, wrapped as a one-time
    // navigation payload.
    dispatchStates(
        PhoneValidationState(
            stage = PhoneValidationStage.SESSION_EXPIRED,
            navAction = MviMessage.packageOneTimePayload(
                NavAction(R.id.action_login, Bundle().apply { putBoolean("session_expired", true) })
            )
        )
    )
}
