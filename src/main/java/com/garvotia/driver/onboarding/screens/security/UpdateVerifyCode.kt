/*
 * OtpIntents subtype carrying entered code text; equal codes make equal intents.
 */
package com.garvotia.driver.onboarding.screens.security

data class UpdateVerifyCode(val code: String) : OtpIntents()
