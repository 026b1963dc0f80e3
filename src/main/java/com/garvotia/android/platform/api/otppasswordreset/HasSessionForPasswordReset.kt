/*
 * Serializable subtype of CollectNewPasswordStepState that carries an AuthenticatedSession rather
 * than a token.
 */
package com.garvotia.android.platform.api.otppasswordreset

import com.garvotia.android.platform.api.response.AuthenticatedSession
import kotlinx.serialization.Serializable

@Serializable
data class HasSessionForPasswordReset(val session: AuthenticatedSession) : CollectNewPasswordStepState()
