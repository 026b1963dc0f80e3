/*
 * Intents for the engaged time card: one passes in the card's view binding, the other is a
 * learn-more tap.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.driver.databinding.FragmentEngagedTimeCardBinding
import com.garvotia.mvi.intent.MviIntent

sealed class EngagedTimeIntents : MviIntent {
    data class BindingIntent(val binding: FragmentEngagedTimeCardBinding) : EngagedTimeIntents()
    object LearnMoreIntent : EngagedTimeIntents()
}
