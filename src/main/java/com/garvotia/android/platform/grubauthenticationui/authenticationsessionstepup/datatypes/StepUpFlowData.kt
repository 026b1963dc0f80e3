/*
 * Parcelable bundle of session, authenticator, starting URL and optional event bus key that
 * carries step-up state between components.
 */
package com.garvotia.android.platform.grubauthenticationui.authenticationsessionstepup.datatypes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepUpFlowData(
    val authenticatedSessionInformation: AuthenticatedSessionInformation,
    val authenticatorInformation: AuthenticatorInformation,
    val initialUrl: String,
    val eventBusKey: String?
) : Parcelable
