/*
 * Intents for the health subsidy screen: setup with a server-fetch flag, view binding, and the FAQ
 * and proof-of-insurance taps.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.driver.databinding.FragmentHealthSubsidyBinding
import com.garvotia.mvi.intent.MviIntent

sealed class HealthSubsidyIntents : MviIntent {

    data class Init(val fetchFromServer: Boolean) : HealthSubsidyIntents()
    data class Bind(val binding: FragmentHealthSubsidyBinding) : HealthSubsidyIntents()
    object ShowFAQ : HealthSubsidyIntents()
    object ProofOfInsuranceClicked : HealthSubsidyIntents()
}
