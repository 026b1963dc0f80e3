/*
 * Defines the three intents StatusModel.publish handles: supplying the view binding, asking for a
 * removal dialog, and requesting the survey.
 */
package com.garvotia.driver.neon.account.screens.betastatus.intent

import com.garvotia.driver.databinding.FragmentBetaStatusBinding
import com.garvotia.mvi.intent.MviIntent

sealed class StatusIntents: MviIntent {
    data class BindingIntent(val binding: FragmentBetaStatusBinding) : StatusIntents()
    object RemovalIntent : StatusIntents()
    object SurveyIntent : StatusIntents()
}
