/*
 * Groups the inputs for a step-up flow: an optional app name, authenticator and session details,
 * an optional starting URI, a waiting handler and an optional event-bus key.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes

import android.net.Uri
import com.garvotia.android.platform.api.StepUpWaitingHandler

data class StepUpConfiguration(
    val appName: String?,
    val authenticatorInformation: AuthenticatorInformation,
    val authenticatedSessionInformation: AuthenticatedSessionInformation,
    val initialUrl: Uri?,
    val stepUpWaitingHandler: StepUpWaitingHandler,
    val eventBusKey: String?
)
