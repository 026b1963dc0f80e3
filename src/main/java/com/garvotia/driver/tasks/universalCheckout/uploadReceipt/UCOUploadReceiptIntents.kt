/*
 * Declares every action the receipt-upload screen can send as an MviIntent subtype; payload-free
 * actions are singleton objects, and the rest are data classes that carry a delivery id, photo
 * Uris or a selected issue.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt

import android.net.Uri
import com.garvotia.driver.helpers.UCOUploadReceiptIssues
import com.garvotia.mvi.intent.MviIntent

/**
 * Because the class is sealed, all subtypes live here, so an exhaustive when over it stops
 * compiling whenever a new intent is added until that intent is handled.
 */
sealed class UCOUploadReceiptIntents : MviIntent {
    data class InitializeUploadReceiptIntent(val deliveryId: String) : UCOUploadReceiptIntents()
    object AddReceiptItemIntent : UCOUploadReceiptIntents()
    data class RemoveReceiptItemIntent(val thumbnailUri: Uri) : UCOUploadReceiptIntents()
    object OnCallCareTappedIntent : UCOUploadReceiptIntents()
    object OnReassignOrderIntent : UCOUploadReceiptIntents()
    object OnBypassReceiptUploadIntent : UCOUploadReceiptIntents()
    data class OnProblemSelectedIntent(val issue: UCOUploadReceiptIssues) :
        UCOUploadReceiptIntents()

    object OnTheresAProblemIntent : UCOUploadReceiptIntents()
    object OnTryAgainTappedIntent : UCOUploadReceiptIntents()
    object TakePhotoIntent : UCOUploadReceiptIntents()
    object ChoosePhotoIntent : UCOUploadReceiptIntents()
    object OnPhotoErrorIntent : UCOUploadReceiptIntents()
    /**
     * Holds both a camera photo Uri and a thumbnail Uri, while RemoveReceiptItemIntent carries
     * only a thumbnail Uri, so the thumbnail Uri is the value the two intents share.
     */
    data class OnPhotoSelectedIntent(val cameraPhotoUri: Uri, val thumbnailUri: Uri) :
        UCOUploadReceiptIntents()

    object OnActionButtonTappedIntent : UCOUploadReceiptIntents()
    object CheckCameraPermissionIntent : UCOUploadReceiptIntents()
}
