/*
 * Defines the closed set of events the receipt-upload screen sends as MVI intents. Data classes
 * carry a payload, such as a delivery id, photo URIs or a chosen issue, while objects carry none.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.net.Uri
import com.garvotia.driver.helpers.UploadReceiptIssue
import com.garvotia.mvi.intent.MviIntent

/**
 * Being sealed, a when over these intents can be exhaustive without an else branch.
 */
sealed class SNPUploadReceiptIntents : MviIntent {
    data class InitializeUploadReceiptIntent(val deliveryId: String) : SNPUploadReceiptIntents()
    object CheckCameraPermissionIntent : SNPUploadReceiptIntents()
    object OnTheresAProblemIntent : SNPUploadReceiptIntents()
    object ChoosePhotoIntent : SNPUploadReceiptIntents()
    object TakePhotoIntent : SNPUploadReceiptIntents()
    /**
     * Each photo arrives as a camera URI paired with its thumbnail URI.
     */
    data class OnPhotoSelectedIntent(val cameraPhotoUri: Uri, val thumbnailUri: Uri) : SNPUploadReceiptIntents()
    object OnPhotoErrorIntent : SNPUploadReceiptIntents()
    object AddReceiptItemIntent : SNPUploadReceiptIntents()
    object OnActionButtonTappedIntent : SNPUploadReceiptIntents()
    /**
     * Names the item by its thumbnail URI, the same value OnPhotoSelectedIntent carries.
     */
    data class RemoveReceiptItemIntent(val thumbnailUri: Uri) : SNPUploadReceiptIntents()
    object OnNetworkErrorAcknowledgedIntent : SNPUploadReceiptIntents()
    object OnCallCareIntent : SNPUploadReceiptIntents()
    object OnReassignOrderIntent : SNPUploadReceiptIntents()
    object OnBypassReceiptUploadIntent : SNPUploadReceiptIntents()
    data class OnProblemSelectedIntent(val issue: UploadReceiptIssue) : SNPUploadReceiptIntents()
}
