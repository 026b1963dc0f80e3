/*
 * Declares the sealed set of events the edit-photo screen sends into its MVI flow: capture and
 * choose clicks, photo and crop-and-upload results, camera and gallery open errors, back presses
 * and camera permission outcomes.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto

import com.garvotia.driver.helpers.PhotoAndThumbnailOutputData
import com.garvotia.mvi.intent.MviIntent

sealed class EditPhotoIntent : MviIntent {
    data object OnCapturePhotoClicked : EditPhotoIntent()
    data object OnChoosePhotoClicked : EditPhotoIntent()
    data class OnPhotoResult(val resultData: PhotoAndThumbnailOutputData) : EditPhotoIntent()
    /**
     * A single flag covers crop and upload together, so one false result does not say which step
     * failed.
     */
    data class OnCropAndUploadPhotoResult(val isCroppedAndUploaded: Boolean) : EditPhotoIntent()
    data object OnOpenCameraError : EditPhotoIntent()
    data object OnOpenGalleryError : EditPhotoIntent()
    data object OnBackPressed : EditPhotoIntent()
    /**
     * The permission result arrives as three independent flags rather than one state.
     */
    data class OnRequestCameraPermissionResult(
        val isGranted: Boolean,
        val shouldShowRationale: Boolean,
        val userSelectedNeverAskAgain: Boolean,
    ) : EditPhotoIntent()
}
