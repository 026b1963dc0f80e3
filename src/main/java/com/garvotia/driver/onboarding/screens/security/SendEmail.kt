/*
 * Singleton OtpIntents subtype with no fields, so one shared instance serves.
 */
package com.garvotia.driver.onboarding.screens.security

object SendEmail : OtpIntents()
