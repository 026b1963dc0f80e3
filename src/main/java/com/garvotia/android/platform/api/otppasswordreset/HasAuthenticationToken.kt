/*
 * Serializable state for the new-password step that carries an AuthenticationToken, as a subtype
 * of CollectNewPasswordStepState.
 */
package com.garvotia.android.platform.api.otppasswordreset

import com.garvotia.android.platform.api.response.AuthenticationToken
import kotlinx.serialization.Serializable

@Serializable
data class HasAuthenticationToken(val authenticationToken: AuthenticationToken) : CollectNewPasswordStepState()
