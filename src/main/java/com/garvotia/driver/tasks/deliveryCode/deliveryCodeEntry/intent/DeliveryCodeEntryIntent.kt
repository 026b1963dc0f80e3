package com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DeliveryCodeEntryIntent : MviIntent {
    data class InitIntent(val deliveryId: String) : DeliveryCodeEntryIntent()
    data object InfoClickedIntent : DeliveryCodeEntryIntent()
    data class VerifyClickedIntent(val deliveryCode: String) : DeliveryCodeEntryIntent()
    data object ContinueSuccessClickedIntent : DeliveryCodeEntryIntent()
    data object ContinueErrorClickedIntent : DeliveryCodeEntryIntent()
    data object AttemptsExhaustedDialogCtaClicked : DeliveryCodeEntryIntent()
    data object UsePhoneNumberDialogCtaClicked : DeliveryCodeEntryIntent()
    data object TheresAProblemClickedIntent : DeliveryCodeEntryIntent()
    data object ContinueWithoutCodeClickedIntent : DeliveryCodeEntryIntent()
    data object CustomerCantFindCodeIntent : DeliveryCodeEntryIntent()
    data object TakeDropoffPhotoClickedIntent : DeliveryCodeEntryIntent()
    data object CustomerUnresponsiveClickedIntent : DeliveryCodeEntryIntent()
    data object UnresponsiveTimerEndedIntent : DeliveryCodeEntryIntent()
    data object TAPCustomerCantFindCodeIntent : DeliveryCodeEntryIntent()
    data object TAPCustomerWontSharePhoneNumber : DeliveryCodeEntryIntent()
    data object ItsSomethingElseClickedIntent : DeliveryCodeEntryIntent()
    data object BackButtonPressedIntent : DeliveryCodeEntryIntent()
    data object ShowDeliveryCodeIntent : DeliveryCodeEntryIntent()
}
