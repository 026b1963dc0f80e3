/*
 * Lists the events the closed-restaurant screen sends into its MVI flow: binding to a delivery,
 * choosing a reason, editing comments, handling photos, contacting care and submitting.
 */
package com.garvotia.driver.tasks.closedRestaurant

import android.net.Uri
import com.garvotia.mvi.intent.MviIntent

sealed class ClosedRestaurantIntents : MviIntent {
    data class BindingIntent(val deliveryId: String) : ClosedRestaurantIntents()
    object SubmitIntent : ClosedRestaurantIntents()
    /**
     * Carries both the chosen reason's position and its text.
     */
    data class ReasonSelectedIntent(val index: Int, val reason: String) : ClosedRestaurantIntents()
    data class OnCommentsUpdatedIntent(val comments: String) : ClosedRestaurantIntents()
    object TakePhotoIntent : ClosedRestaurantIntents()
    object ContactCareIntent : ClosedRestaurantIntents()
    object ConfirmSubmissionIntent : ClosedRestaurantIntents()
    /**
     * Holds two URIs for one photo: the camera capture and its thumbnail.
     */
    data class LoadNewPhotoIntent(
        val cameraUri: Uri,
        val thumbnailUri: Uri
    ) : ClosedRestaurantIntents()
    object AddNewPhotoIntent : ClosedRestaurantIntents()
    object RemovePhotoIntent : ClosedRestaurantIntents()
}
