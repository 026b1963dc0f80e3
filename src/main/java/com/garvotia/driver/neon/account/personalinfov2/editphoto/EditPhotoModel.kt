/*
 * Drives the edit-photo screen as an MVI model that holds one EditPhotoState and changes it only
 * through updateState inside launch. The view sends EditPhotoIntent values to publish, which
 * routes each to a handler; handlers log analytics or camera events and then either reload the
 * avatar or post a one-time UiAction for the view to act on. Photo capture runs in rounds: a
 * capture or gallery click, a permission or photo result, then a crop-and-upload result that
 * either reloads the avatar or reports failure.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto

import android.app.Activity
import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper
import com.garvotia.driver.helpers.CameraNRHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.PhotoAndThumbnailOutputData
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlin.reflect.KClass

class EditPhotoModel(
    private val driverProperties: DriverProperties,
    private val appDataStore: AppDataStore,
    private val analyticsHelper: EditPhotoAnalyticsHelper,
    private val cameraNRHelper: CameraNRHelper
) : BaseModel<EditPhotoIntent, EditPhotoState>() {

    /**
     * Each intent maps to exactly one private handler, and all state changes go through those
     * handlers.
     */
    override fun publish(intent: EditPhotoIntent) {
        when (intent) {
            is EditPhotoIntent.OnRequestCameraPermissionResult ->
                onRequestCameraPermissionResult(intent.isGranted, intent.shouldShowRationale, intent.userSelectedNeverAskAgain)
            is EditPhotoIntent.OnPhotoResult ->
                onPhotoResult(intent.resultData)
            is EditPhotoIntent.OnCropAndUploadPhotoResult ->
                onCropAndUploadPhotoResult(intent.isCroppedAndUploaded)
            EditPhotoIntent.OnOpenCameraError -> onOpenCameraError()
            EditPhotoIntent.OnOpenGalleryError -> onOpenGalleryError()
            EditPhotoIntent.OnBackPressed -> onBackClicked()
            EditPhotoIntent.OnChoosePhotoClicked -> onChoosePhotoClicked()
            EditPhotoIntent.OnCapturePhotoClicked -> onCapturePhotoClicked()
        }
    }

    override fun getInitialStates(): List<EditPhotoState> {
        return listOf(EditPhotoState())
    }

    /**
     * The avatar loads once the view registers, so the screen first shows the stored photo URL and
     * update timestamp.
     */
    override fun onViewRegistered(viewClass: KClass<out Any>) {
        super.onViewRegistered(viewClass)
        loadDriverAvatarPhoto()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewResumed(viewClass: KClass<out Any>) {
        super.onViewResumed(viewClass)
        analyticsHelper.logEditPhotoScreenView()
    }

    /**
     * The action is wrapped as a one-time payload so the view consumes it once. isLoading defaults
     * to false, so any dispatch without an explicit true clears the spinner; for example,
     * OpenCamera sets it to true and a later ShowCameraError turns it off.
     */
    private fun dispatchUiAction(uiAction: EditPhotoState.UiAction, isLoading: Boolean = false) {
        launch {
            updateState(EditPhotoState::class) { editPhotoState ->
                editPhotoState.copy(
                    uiState = editPhotoState.uiState.copy(isLoading = isLoading),
                    uiAction = MviMessage.packageOneTimePayload(uiAction)
                )
            }
        }
    }

    /**
     * Builds a new EditPhotoUiState from only the URL and the stored timestamp, so any other
     * uiState fields take the constructor's defaults. The timestamp lets the view tell a freshly
     * uploaded avatar apart from one at the same URL.
     */
    private fun loadDriverAvatarPhoto() {
        launch {
            val imageUrl = driverProperties.photoUrl
            val lastAvatarUpdateTimestamp = appDataStore.getLastAvatarUpdatedTime()
            updateState(EditPhotoState::class) {
                it.copy(
                    uiState = EditPhotoUiState(
                        photoUrl = imageUrl,
                        lastAvatarUpdatedTimestamp = lastAvatarUpdateTimestamp
                    )
                )
            }
        }
    }

    private fun onBackClicked() {
        analyticsHelper.logNavBack()
        dispatchUiAction(EditPhotoState.UiAction.NavigateBack)
    }

    private fun onCapturePhotoClicked() {
        cameraNRHelper.logCameraPermissionRequested()
        dispatchUiAction(EditPhotoState.UiAction.RequestCameraPermission)
    }

    private fun onChoosePhotoClicked() {
        analyticsHelper.logOpenPhotoLibrary()
        cameraNRHelper.logGalleryPermissionRequested()
        dispatchUiAction(EditPhotoState.UiAction.OpenGallery)
    }

    /**
     * On success, reloading picks up the new photo URL and update timestamp; on failure, the user
     * gets an error action instead.
     */
    private fun onCropAndUploadPhotoResult(isCroppedAndUploaded: Boolean) {
        if (isCroppedAndUploaded) {
            loadDriverAvatarPhoto()
        } else {
            analyticsHelper.logPhotoUploadFailed()
            dispatchUiAction(EditPhotoState.UiAction.ShowPhotoUploadFailed)
        }
    }

    private fun onOpenCameraError() {
        dispatchUiAction(EditPhotoState.UiAction.ShowCameraError)
    }

    private fun onOpenGalleryError() {
        dispatchUiAction(EditPhotoState.UiAction.ShowGalleryError)
    }

    private fun onPhotoResult(resultData: PhotoAndThumbnailOutputData) {
        with (resultData) {
            // The crop step needs both the full photo and the thumbnail URIs, so a result with
            // either one null falls through to the result-code checks.
            if (this.cameraPhotoUri != null && this.thumbnailUri != null) {
                when (this.contractType) {
                    ThumbnailHelperContractType.TAKE_PHOTO -> {
                        analyticsHelper.logCameraPhotoTaken()
                        cameraNRHelper.logPhotoTaken()
                    }
                    ThumbnailHelperContractType.GALLERY_PICKER -> {
                        analyticsHelper.logLibraryPhotoChosen()
                        cameraNRHelper.logGalleryPhotoChosen()
                    }
                }
                // Only the gallery picker counts as a library avatar, so a camera capture passes
                // false.
                val isAvatarFromLibrary = this.contractType == ThumbnailHelperContractType.GALLERY_PICKER
                dispatchUiAction(EditPhotoState.UiAction.CropAndUploadPhoto(this.cameraPhotoUri, this.thumbnailUri, isAvatarFromLibrary))
            } else if (this.resultCode != Activity.RESULT_CANCELED) {
                dispatchUiAction(EditPhotoState.UiAction.ShowPhotoUploadCanceled)
            } else {
                // Cancelled by the user: only hide the loading indicator
                launch {
                    updateState(EditPhotoState::class) {
                        it.copy(uiState = it.uiState.copy(isLoading = false))
                    }
                }
            }
        }
    }

    /**
     * When permission is granted, the camera opens with the spinner on until a photo result
     * arrives.
     */
    private fun onRequestCameraPermissionResult(isGranted: Boolean, shouldShowRationale: Boolean, userSelectedNeverAskAgain: Boolean) {
        if (isGranted) {
            analyticsHelper.logOpenCamera()
            dispatchUiAction(EditPhotoState.UiAction.OpenCamera, isLoading = true)
        } else {
            analyticsHelper.logCameraPermissionsDenied()
            // Rationale takes precedence over never-ask-again; if both flags are false, only the
            // denial is logged and nothing is dispatched.
            if (shouldShowRationale) {
                dispatchUiAction(EditPhotoState.UiAction.ShowCameraPermissionRationale)
            } else if (userSelectedNeverAskAgain) {
                analyticsHelper.logCameraPermissionsDeniedNeverAskAgain()
                dispatchUiAction(EditPhotoState.UiAction.ShowCameraPermissionNeverAskAgain)
            }
        }
    }
}
