/*
 * Defines the closed set of events that views send to the driver card models through publish. The
 * singleton objects carry no data, while the data classes carry the values a handler needs. A
 * model can match these cases exhaustively in a when, and a model that handles only some of them
 * can send the rest to an else branch.
 */
package com.garvotia.driver.neon.account.driverCard.model

import com.garvotia.mvi.intent.MviIntent

sealed class DriverCardIntents : MviIntent {
    object BindDriverCardSettingsIntent : DriverCardIntents()

    object LoadGetANewCardIntent : DriverCardIntents()

    object LoadVerifyAddressIntent : DriverCardIntents()

    /**
     * addressCorrect carries the boolean answer to the address check.
     */
    data class VerifyAddressSelectionIntent(val addressCorrect: Boolean) : DriverCardIntents()

    object LoadActivateANewCardIntent : DriverCardIntents()

    object BindVerifyAddressIntent : DriverCardIntents()

    object LoadViewShippingStatusIntent : DriverCardIntents()

    object LoadContactCareDialogIntent : DriverCardIntents()

    object GetANewCardDeactivationConfirmationIntent : DriverCardIntents()

    object GetANewCardButtonPressActionIntent : DriverCardIntents()

    object BindGetANewCardIntent : DriverCardIntents()

    object ActivateNewCardActivateButtonIntent : DriverCardIntents()

    /**
     * Pairs the entered last four digits with a card id. Because it is a data class, two intents
     * with equal values compare equal.
     */
    data class ActivateNewCardValueChangedIntent(val last4Digits: String, val cardId: String) : DriverCardIntents()
    /**
     * Wraps a DriverCardStates.ActivationFocusState value rather than a plain flag.
     */
    data class ActivateNewCardFocusChangedIntent(val activationFocusState: DriverCardStates.ActivationFocusState) : DriverCardIntents()

    object BindNewCardRequestedIntent : DriverCardIntents()

    object NewCardRequestedContinueIntent : DriverCardIntents()

    object RetryFetchingCardInfoIntent : DriverCardIntents()

    object DeactivateCardIntent : DriverCardIntents()
}
