/*
 * Memberless marker type for reset flow steps, held by OtpPasswordResetFlowData.
 */
package com.garvotia.android.platform.api.otppasswordreset

interface OtpPasswordResetFlowStep
