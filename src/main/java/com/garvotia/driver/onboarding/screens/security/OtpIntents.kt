/*
 * Base type for every intent the OTP model accepts in publish.
 */
package com.garvotia.driver.onboarding.screens.security

import com.garvotia.mvi.intent.MviIntent

sealed class OtpIntents : MviIntent
