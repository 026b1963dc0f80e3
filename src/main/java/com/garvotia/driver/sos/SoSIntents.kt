/*
 * Lists the actions the SOS screen can send into its MVI pipeline; only Init, carrying the screen
 * binding, and the button-disable toggle carry data.
 */
package com.garvotia.driver.sos

import com.garvotia.driver.databinding.FragmentSosBinding
import com.garvotia.mvi.intent.MviIntent

sealed class SoSIntents : MviIntent {
    data class Init(val binding: FragmentSosBinding) : SoSIntents()
    object Call911 : SoSIntents()
    object ContactDriverViaText : SoSIntents()
    object ContactDriverViaVoice : SoSIntents()
    object FetchDriverDetailsForSOS : SoSIntents()
    object DismissGHError : SoSIntents()
    object DismissConnectionError : SoSIntents()
    data class DisableAgentCallTextButtons(val disable: Boolean) : SoSIntents()
}
