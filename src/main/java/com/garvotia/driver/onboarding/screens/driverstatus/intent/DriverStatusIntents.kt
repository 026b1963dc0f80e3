/*
 * Defines the closed set of MviIntent actions for the driver status screen, each a stateless
 * singleton object, so a when over them can be exhaustive.
 */
package com.garvotia.driver.onboarding.screens.driverstatus.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DriverStatusIntents : MviIntent {

    object ViewTerms : DriverStatusIntents()
    object ViewPrivacyPolicy : DriverStatusIntents()
    object ViewDriverFAQ : DriverStatusIntents()
    object ContactUs : DriverStatusIntents()
    object RefreshDriverStatus : DriverStatusIntents()
    object Logout : DriverStatusIntents()
    object CleanUp : DriverStatusIntents()
}
