/*
 * Launches the step-up authentication flow through the injected launcher. It builds a
 * StepUpConfiguration from the app name, the injected authenticator information, and the session
 * information and waiting handler given on each call.
 */
package com.garvotia.driver.helpers.grubApi

import android.content.Context
import com.garvotia.android.platform.api.StepUpWaitingHandler
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.AuthenticationStepUpFlowLauncher
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatedSessionInformation
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.AuthenticatorInformation
import com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes.StepUpConfiguration
import com.garvotia.common.util.ActivityManagerUtil
import com.garvotia.driver.R

class RequestStepUpEventHandler(
    private val authenticationStepUpFlowLauncher: AuthenticationStepUpFlowLauncher,
    private val authenticatorInformation: AuthenticatorInformation,
    private val context: Context
) {

    fun launchStepUp(sessionInformation: AuthenticatedSessionInformation, handler: StepUpWaitingHandler) {
        // When the app is not in the foreground, nothing is launched and the handler is never
        // passed on, so whatever waits on it gets no callback from here.
        if (ActivityManagerUtil.isAppInForeground()) {
            authenticationStepUpFlowLauncher.launchStepUp(
                context,
                StepUpConfiguration(
                    context.getString(R.string.app_name),
                    authenticatorInformation,
                    sessionInformation,
                    null,
                    handler,
                    null
                )
            )
        }
    }
}
