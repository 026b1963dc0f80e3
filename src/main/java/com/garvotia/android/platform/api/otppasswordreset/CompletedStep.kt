/*
 * Single serializable flow step with no data and no proceed method.
 */
package com.garvotia.android.platform.api.otppasswordreset

import kotlinx.serialization.Serializable

@Serializable
internal object CompletedStep : OtpPasswordResetFlowStep
