/*
 * Two MVI intents: one carries the subsidy card's view binding, the other is a data-less singleton
 * event; no outside subclasses.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.driver.databinding.FragmentHealthcareSubsidyCardBinding
import com.garvotia.mvi.intent.MviIntent

abstract class SubsidyIntents private constructor() : MviIntent {
    data class BindingIntent(val binding: FragmentHealthcareSubsidyCardBinding) : SubsidyIntents()
    data object ProofOfInsuranceClicked : SubsidyIntents()
}
