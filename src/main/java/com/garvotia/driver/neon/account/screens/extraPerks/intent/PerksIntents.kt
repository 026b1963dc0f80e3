/*
 * Defines the extra-perks screen's only intent, which hands the view's data binding to the model.
 */
package com.garvotia.driver.neon.account.screens.extraPerks.intent

import com.garvotia.driver.databinding.FragmentExtraPerksBinding
import com.garvotia.mvi.intent.MviIntent

sealed class PerksIntents: MviIntent {
    data class Bind(val binding: FragmentExtraPerksBinding) : PerksIntents()
}
