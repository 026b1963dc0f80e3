/*
 * Serializable sealed base for the states of the step that collects a new password.
 */
package com.garvotia.android.platform.api.otppasswordreset

import kotlinx.serialization.Serializable

@Serializable
sealed class CollectNewPasswordStepState
