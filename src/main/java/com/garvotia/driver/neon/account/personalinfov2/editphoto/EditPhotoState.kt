/*
 * Holds the edit-photo screen's MVI state: the UI state from EditPhotoUiState plus an optional
 * MviMessage wrapping a UiAction. UiAction lists the side effects the screen can be asked to run,
 * such as opening the camera or gallery, requesting camera permission, cropping and uploading,
 * showing errors and navigating back. Parcelable is written by hand: writeToParcel writes the UI
 * state and then the message, and CREATOR reads them back in that same order.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class EditPhotoState(
    override val uiState: EditPhotoUiState = EditPhotoUiState(),
    val uiAction: MviMessage<UiAction>? = null
) : MviComposeState {
    sealed class UiAction {
        /**
         * Carries both the photo and thumbnail URIs, and whether they came from the gallery picker
         * rather than the camera.
         */
        data class CropAndUploadPhoto(val photoUri: Uri, val thumbnailUri: Uri, val isGalleryPicker: Boolean) : UiAction()

        data object ShowPhotoUploadCanceled : UiAction()

        data object ShowPhotoUploadFailed : UiAction()

        data object OpenGallery : UiAction()

        data object OpenCamera : UiAction()

        data object ShowGalleryError : UiAction()

        data object ShowCameraError : UiAction()

        data object ShowCameraPermissionRationale : UiAction()

        data object ShowCameraPermissionNeverAskAgain : UiAction()

        data object RequestCameraPermission : UiAction()

        data object NavigateBack : UiAction()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditPhotoState> = object : Parcelable.Creator<EditPhotoState> {
            override fun createFromParcel(parcel: Parcel): EditPhotoState {
                // Delegates to EditPhotoUiState's creator, which reads exactly the three values
                // its writeToParcel wrote, so the message is read from the right position next.
                val uiState = EditPhotoUiState.CREATOR.createFromParcel(parcel)
                // The class loader resolves the message's class, and a null message written by
                // writeParcelable reads back as null.
                val uiAction = parcel.readParcelable<MviMessage<UiAction>>(EditPhotoState::class.java.classLoader)

                return EditPhotoState(uiState, uiAction)
            }

            override fun newArray(size: Int): Array<EditPhotoState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uiState.writeToParcel(dest, flags)
        // Must stay after the UI state, matching the read order in createFromParcel.
        dest.writeParcelable(uiAction, flags)
    }
}
