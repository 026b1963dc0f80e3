/*
 * Defines a closed set of MviIntent subtypes. Actions without input are data objects, so each is a
 * single shared instance, while actions that need input are data classes compared by their fields.
 * Because the parent is sealed, a when over it can be exhaustive without an else branch.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.intent

import com.garvotia.data.entities.Delivery
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepType
import com.garvotia.mvi.intent.MviIntent

sealed class DropoffTaskDetailsIntent: MviIntent {
    data object NavigateClicked: DropoffTaskDetailsIntent()

    data object MapClicked: DropoffTaskDetailsIntent()
    data object DeliverySuccessShown: DropoffTaskDetailsIntent()
    data object DeliveryErrorShown: DropoffTaskDetailsIntent()
    data object ArrivedIntent : DropoffTaskDetailsIntent()
    data object ForceArrivedIntent : DropoffTaskDetailsIntent()
    data object TranslateTextIntent: DropoffTaskDetailsIntent()
    data object OrderDetailsClicked: DropoffTaskDetailsIntent()
    data object ClickDisabledSwipeToComplete: DropoffTaskDetailsIntent()
    data object TheresAProblemClickedIntent: DropoffTaskDetailsIntent()
    data object TheresAProblemCantMarkDeliveredClickedIntent: DropoffTaskDetailsIntent()
    data object MMOGotItClickedIntent: DropoffTaskDetailsIntent()

    /**
     * The number is kept as a raw String, and no format check happens here.
     */
    data class SetupInstructionsPhoneClickedIntent(val phoneNumber: String): DropoffTaskDetailsIntent()

    data class InitIntent(
        val offerId: String,
        val deliveryId: String
    ) : DropoffTaskDetailsIntent()

    data class DeliveryStepClickedIntent(
        val type: DeliveryStepType
    ) : DropoffTaskDetailsIntent()

    data class StoreThankDinerForTipDialogData(
        val delivery: Delivery
    ) : DropoffTaskDetailsIntent()

    /**
     * The argument defaults to null, so the intent can be built with no argument, and null stays
     * distinct from 0.
     */
    data class CompleteDeliveryIntent(
        val timeLeftSeconds: Int? = null
    ) : DropoffTaskDetailsIntent()

    //Order Step Quick View
    data class OrderStepClicked(val deliveryId: String, val sequence: Int) : DropoffTaskDetailsIntent()

    data object SkipAlcoholCheckDebug : DropoffTaskDetailsIntent()

    data object AmazonKeyClicked : DropoffTaskDetailsIntent()

    data object AlternateContactIntent: DropoffTaskDetailsIntent()

    data object ContactDinerIntent: DropoffTaskDetailsIntent()

    data object RequestMaskedPhoneNumberForRunningLateIntent: DropoffTaskDetailsIntent()
}
