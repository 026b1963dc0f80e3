/*
 * Intent carrying the address used for requests and the one shown on screen.
 */
package com.garvotia.driver.onboarding.screens.security

data class Init(
  val email: String,
  val displayEmail: String,
) : OtpIntents()
