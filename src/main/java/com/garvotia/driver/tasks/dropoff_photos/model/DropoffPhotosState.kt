package com.garvotia.driver.tasks.dropoff_photos.model

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garvotia.driver.R
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

/**
 * Parcelized, so every field, including the nested ui state, must stay of a parcelable type.
 */
@Parcelize
data class DropoffPhotosState(
    override val uiState: DropoffPhotosUiState = DropoffPhotosUiState(),
    val cameraPhotoUri: MviMessage<Uri>? = null,
    val navAction: MviMessage<NavAction>? = null
) : MviComposeState {

    /**
     * TAP and HAND_TO_DINER_DISMISS share the same action and differ only in label.
     */
    enum class DropoffPhotoSecondaryButtonState {
        HIDDEN,
        TAP, // Show: 'Tap', Action: Dismiss FP
        HAND_TO_DINER_DISMISS, // Show: 'Hand to Customer', Action: Dismiss FP
        HAND_TO_DINER_SHOW_DIALOG // Show: 'Hand to Customer', Action: Show hand to diner dialog
    }

    /**
     * Defaults describe the first frame: front-door image, take-photo label, enabled CTA, empty
     * address, no thumbnail.
     */
    @Parcelize
    data class DropoffPhotosUiState(
        @DrawableRes val dropoffHeaderImageId: Int =
            R.drawable.ic_frontdoor,
        val dropoffInstructionsText: String = "",
        @StringRes val actionButtonTextId: Int = R.string.contact_free_delivery_take_a_photo,
        val ctaEnabled: Boolean = true,
        val address1: String = "",
        val address2: String? = null,
        val thumbnailUri: Uri? = null,
        val secondaryButtonState: DropoffPhotoSecondaryButtonState =
            DropoffPhotoSecondaryButtonState.HAND_TO_DINER_DISMISS,
        val isUnresponsiveDiner: Boolean = false,
        val isLoading: Boolean = false
    ) : ComposeUiState

    enum class NavAction {
        DISMISS, // Back button/ intent
        EXIT_DIALOG, // ask whether to take a photo or leave the camera flow
        REQUEST_CAMERA_PERMISSIONS, // photo CTA tapped, check/ request permissions
        TAKE_PHOTO, // launch intent to take photo
        NO_CAMERA_APP, // device does not have a camera app
        THERES_A_PROBLEM, // trigger full-intent there's a problem dialog
        SHOW_HAND_TO_DINER_DIALOG, // show the hand to diner dialog
        DROPOFF_TASK_DETAILS, // navigate to Dropoff Task Details full intent
        SHOW_UPLOAD_ERROR_DIALOG // failure notification on attempted photo upload
    }
}
