package com.garvotia.driver.onboarding.screens.phonevalidation.model

import android.os.Bundle

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.exceptions.onboarding.PhoneVerifyCodeException
import com.garvotia.driver.R
import com.garvotia.driver.onboarding.model.NavAction
import com.garvotia.mvi.model.MviMessage

/**
 * Only 401 and 403 get their own stages; any other response code is recorded and shown as ERROR.
 */
internal suspend fun PhoneValidationModel.handleVerifyCodeFailure(exception: NetworkCallException) {
    when {
        exception.responseCode() == 401 -> {
            // The one-time payload sends the login destination a session_expired flag set to true.
            val target = MviMessage.packageOneTimePayload(NavAction(R.id.action_login, Bundle().apply { putBoolean("session_expired", true) }))
            dispatchStates(
                PhoneValidationState(
                    stage = PhoneValidationStage.SESSION_EXPIRED,
                    navigateToTarget = target
                )
            )
        }
        // A 403 is shown as a wrong code and is not recorded as an exception.
        exception.responseCode() == 403 -> {
            dispatchStates(PhoneValidationState(stage = PhoneValidationStage.INVALID_VERIFICATION_CODE_ERROR))
        }
        else -> {
            degradedPerformanceUtil.recordException(PhoneVerifyCodeException(exception))
            dispatchStates(PhoneValidationState(stage = PhoneValidationStage.ERROR))
        }
    }
}
