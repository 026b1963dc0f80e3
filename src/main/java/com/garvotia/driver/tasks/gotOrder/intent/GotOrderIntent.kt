/*
 * Defines the closed set of events that can be sent into the MVI flow for handling a picked-up
 * order, covering photos, checklist toggles, the completion swipe, calls, wallet actions,
 * cancellation and reassignment.
 */
package com.garvotia.driver.tasks.gotOrder.intent

import android.net.Uri

import com.garvotia.mvi.intent.MviIntent
import com.garvotia.services.flaw.FlawType

/**
 * Being sealed, a when over these intents can be exhaustive, so adding a subtype forces every such
 * handler to cover it.
 */
sealed class GotOrderIntent : MviIntent {
    /**
     * Carries both identifiers, as the data needed to start the flow.
     */
    data class InitIntent(val offerId: String, val deliveryId: String) : GotOrderIntent()
    /**
     * Payload-free events are singleton objects, so equality checks match by identity.
     */
    object OnPhotoErrorIntent : GotOrderIntent()
    object OpenCameraIntent : GotOrderIntent()
    object OpenGalleryIntent : GotOrderIntent()
    object TakePhotoIntent : GotOrderIntent()
    data class AddPhotoIntent(val cameraPhotoUri: Uri, val thumbnailUri: Uri): GotOrderIntent()
    /**
     * Names the photo to remove by its thumbnail URI alone, unlike AddPhotoIntent, which also
     * carries the camera URI.
     */
    data class RemovePhotoIntent(val thumbnailUri: Uri): GotOrderIntent()
    object GotOrderErrorShownIntent : GotOrderIntent()
    object PhoneClickedIntent : GotOrderIntent()
    object SwipeCompleteIntent : GotOrderIntent()
    object SwipeSuccessShownIntent : GotOrderIntent()
    object ToggleOrderSummaryIntent : GotOrderIntent()
    object TogglePlaceOrderIntent : GotOrderIntent()
    object TogglePayForOrderIntent : GotOrderIntent()
    object ToggleUploadReceiptIntent : GotOrderIntent()
    object ToggleCheckDrinksIntent : GotOrderIntent()
    object ToggleConfirmDrinksIntent : GotOrderIntent()
    object AddToGoogleWalletClickedIntent : GotOrderIntent()
    object OpenGoogleWalletClickedIntent : GotOrderIntent()
    object LostReceiptConfirmedIntent : GotOrderIntent()
    object PrimaryActionIntent : GotOrderIntent()
    object TheresAProblemIntent : GotOrderIntent()
    object CheckoutCallCareIntent : GotOrderIntent()
    object UnavailableItemsMaskedPhonedNumberIntent : GotOrderIntent()
    /**
     * The FlawType gives the reason for cancelling.
     */
    data class CancelOrderWithFlawIntent(val flawType: FlawType) : GotOrderIntent()
    object CheckoutNetworkErrorIntent : GotOrderIntent()
    object ReassignOrderIntent : GotOrderIntent()
}
