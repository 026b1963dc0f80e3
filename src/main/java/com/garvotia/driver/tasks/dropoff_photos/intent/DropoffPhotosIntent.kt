/*
 * Declares the events for the dropoff photos screen as one sealed family of MVI intents. Only two
 * carry data: InitIntent holds the delivery details and AddPhotoIntent holds photo URIs. All
 * others are singleton signals.
 */
package com.garvotia.driver.tasks.dropoff_photos.intent

import android.net.Uri
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.mvi.intent.MviIntent

/**
 * Being sealed lets a when over these intents be exhaustive without an else branch.
 */
sealed class DropoffPhotosIntent : MviIntent {
    /**
     * address2 is the only nullable field here.
     */
    data class InitIntent(
        val deliveryIds: List<String>,
        val contactlessDropoffLocation: ContactlessDropoffLocation,
        val deliveryInstructions: String,
        val address1: String,
        val address2: String?,
        val isContactFree: Boolean,
        val isUnresponsiveDiner: Boolean,
        val isDeliveryCodeVerification: Boolean
    ) : DropoffPhotosIntent()

    /**
     * Intents without data are singleton objects.
     */
    object CTAClickedIntent : DropoffPhotosIntent()

    object BackIntent : DropoffPhotosIntent()

    object CameraButtonIntent : DropoffPhotosIntent()

    /**
     * Carries two URIs, one for the camera photo and one for its thumbnail.
     */
    data class AddPhotoIntent(val cameraPhotoUri: Uri, val thumbnailUri: Uri) : DropoffPhotosIntent()

    object RemovePhotoIntent : DropoffPhotosIntent()

    object OnPhotoErrorIntent : DropoffPhotosIntent()

    object TheresAProblemIntent : DropoffPhotosIntent()

    object TakePhotoIntent : DropoffPhotosIntent()

    object ExitDialogTakePhotoIntent : DropoffPhotosIntent()

    object ExitDialogExitIntent : DropoffPhotosIntent()

    object HandedToDinerShowDialogIntent : DropoffPhotosIntent()

    object HandedToDinerDismissIntent : DropoffPhotosIntent()
}
