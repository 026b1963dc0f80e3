/*
 * Hosts the edit-photo screen as a Compose view and connects it to the model and to Android's
 * camera, gallery, permission and crop screens. Screen events and every activity or permission
 * result become an EditPhotoIntent published to the model. The model answers with state whose
 * uiAction render() turns into a launch, dialog, toast or back navigation. The results of those
 * launches are published back as new intents, so control loops from screen to model to uiAction to
 * launcher and back to the model.
 */
package com.garvotia.driver.neon.account.personalinfov2.editphoto

import android.Manifest
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.PhotoAndThumbnailOutputData
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.personalinfov2.editphoto.EditPhotoState.UiAction
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity
import com.garvotia.localbookbook.ThemedComposeView
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

@ExcludeFromJacocoGeneratedReport
class EditPhotoFragment : MviDaggerComposeFragment<EditPhotoState, EditPhotoIntent, EditPhotoUiState>() {
    /**
     * The nested module lets Dagger's Android injector provide this fragment, which is how
     * editPhotoModel gets filled.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): EditPhotoFragment
    }

    @Inject
    lateinit var editPhotoModel: EditPhotoModel

    /**
     * Hands the injected model to the base class; since the field is lateinit, reading this before
     * injection throws.
     */
    override val model: EditPhotoModel
        get() = editPhotoModel

    override val stateType: KClass<EditPhotoState>
        get() = EditPhotoState::class

    override val initialUiState: EditPhotoUiState
        get() = EditPhotoUiState()

    /**
     * All three permission flags are forwarded unchanged; the model turns them into a later
     * uiAction such as OpenCamera, ShowCameraPermissionRationale or
     * ShowCameraPermissionNeverAskAgain.
     */
    private val requestCameraPermissionLauncher =
        getRequestPermissionLauncher(
            Manifest.permission.CAMERA
        ) { isGranted: Boolean, shouldShowRationale: Boolean, userSelectedNeverAskAgain: Boolean ->
            editPhotoModel.publish(
                EditPhotoIntent.OnRequestCameraPermissionResult(
                    isGranted = isGranted,
                    shouldShowRationale = shouldShowRationale,
                    userSelectedNeverAskAgain = userSelectedNeverAskAgain
                )
            )
        }

    /**
     * One launcher serves both camera and gallery; the contractType in the input data picks which,
     * and both results return as OnPhotoResult.
     */
    private val requestLauncherWithThumbnailSaver =
        getPhotoAndThumbnailLauncher { data: PhotoAndThumbnailOutputData ->
            editPhotoModel.publish(
                EditPhotoIntent.OnPhotoResult(data)
            )
        }

    /**
     * Registered at construction, as the Activity Result API requires it to be before the fragment
     * is created; the Boolean tells the model whether cropping and upload both succeeded.
     */
    private val requestCropPhotoLauncher =
        registerForActivityResult(CropPhotoFullScreenActivity.Companion.CropPhotoActivityContract()) { isCroppedAndUploaded: Boolean ->
            editPhotoModel.publish(EditPhotoIntent.OnCropAndUploadPhotoResult(isCroppedAndUploaded))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = requireContext().ThemedComposeView {
        // mutableUiState drives the screen, and every event it raises goes straight to the model.
        EditPhotoScreen(
            modifier = Modifier.fillMaxSize(),
            uiState = mutableUiState,
            onIntent = { intent: EditPhotoIntent -> editPhotoModel.publish(intent) }
        )
    }

    override fun render(state: EditPhotoState) {
        super.render(state)
        // The action is taken through deliver() and handled only when non-null; each branch either
        // shows something directly or starts a launch whose result comes back through the
        // launchers above.
        state.uiAction?.deliver()?.run {
            when (this) {
                UiAction.RequestCameraPermission -> requestCameraPermission()
                UiAction.ShowCameraPermissionRationale -> showCameraPermissionRationaleDialog()
                UiAction.ShowCameraPermissionNeverAskAgain -> showCameraPermissionNeverAskAgainDialog()
                UiAction.OpenCamera -> openCamera()
                UiAction.OpenGallery -> openPhotoChooser()
                UiAction.ShowCameraError -> showCameraError()
                UiAction.ShowGalleryError -> showGalleryError()
                UiAction.ShowPhotoUploadCanceled -> showPhotoUploadCanceled()
                UiAction.ShowPhotoUploadFailed -> showPhotoUploadFailed()
                is UiAction.CropAndUploadPhoto -> {
                    this.run {
                        // The URIs and picker flag come from the CropAndUploadPhoto action.
                        cropPhoto(photoUri, thumbnailUri, isGalleryPicker)
                    }
                }
                // Leaves the screen by popping this fragment off the navigation back stack.
                UiAction.NavigateBack -> findNavController().popBackStack()
            }
        }
    }

    /**
     * Passes the URIs and picker flag unchanged; the outcome arrives in requestCropPhotoLauncher's
     * callback.
     */
    private fun cropPhoto(photoUri: Uri, thumbnailUri: Uri, isGalleryPicker: Boolean) {
        requestCropPhotoLauncher.launch(
            CropPhotoFullScreenActivity.CropPhotoLaunchData(
                photoUri = photoUri,
                thumbnailUri = thumbnailUri,
                isGalleryPicker = isGalleryPicker
            )
        )
    }

    /**
     * Uses the same folder and file names as openPhotoChooser; only contractType differs.
     */
    private fun openCamera() {
        try {
            requestLauncherWithThumbnailSaver.launch(
                PhotoAndThumbnailInputData(
                    contractType = ThumbnailHelperContractType.TAKE_PHOTO,
                    folderName = "profile",
                    photoFileName = "profile.jpg",
                    thumbnailFileName = "profile_thumbnail.jpg"
                )
            )
        } catch (e: ActivityNotFoundException) {
            editPhotoModel.publish(EditPhotoIntent.OnOpenCameraError)
        }
    }

    private fun openPhotoChooser() {
        try {
            requestLauncherWithThumbnailSaver.launch(
                PhotoAndThumbnailInputData(
                    contractType = ThumbnailHelperContractType.GALLERY_PICKER,
                    folderName = "profile",
                    photoFileName = "profile.jpg",
                    thumbnailFileName = "profile_thumbnail.jpg"
                )
            )
        } catch (e: ActivityNotFoundException) {
            editPhotoModel.publish(EditPhotoIntent.OnOpenGalleryError)
        }
    }

    private fun requestCameraPermission() {
        // The permission name is passed again here even though the launcher was built with it.
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun showCameraError() {
        // context?.run skips the dialog when the fragment has no context; the dialog goes to
        // childFragmentManager under its own tag.
        context?.run {
            val dialog = CookbookSimpleDialog.Builder(this)
                .setTitle(R.string.camera_fail_dialog_title)
                .setMessage(R.string.camera_fail_dialog_body)
                .setPositiveButton(R.string.ok)
                .create()

            dialog.showSafe(childFragmentManager, TAG_CAMERA_ERROR_DIALOG)
        }
    }

    private fun showCameraPermissionNeverAskAgainDialog() {
        // The never-ask-again and rationale dialogs both use the settings helper with no callbacks
        // and keep the activity open; only the message differs.
        activity?.run {
            DialogHelper.showOpenSettingsDialog(
                activity = this,
                message = getString(R.string.permission_camera_settings_dialog_body),
                shouldCloseActivityOnSettings = false,
                onSettings = null,
                onCancel = null
            )
        }
    }

    private fun showCameraPermissionRationaleDialog() {
        activity?.run {
            DialogHelper.showOpenSettingsDialog(
                activity = this,
                message = getString(R.string.permission_camera_retry_dialog_body),
                shouldCloseActivityOnSettings = false,
                onSettings = null,
                onCancel = null
            )
        }
    }

    /**
     * Mirrors showCameraError with gallery strings and a separate tag.
     */
    private fun showGalleryError() {
        context?.run {
            val dialog = CookbookSimpleDialog.Builder(this)
                .setTitle(R.string.photo_fail_dialog_title)
                .setMessage(R.string.choose_photo_fail_dialog_body)
                .setPositiveButton(R.string.ok)
                .create()

            dialog.showSafe(childFragmentManager, TAG_GALLERY_ERROR_DIALOG)
        }
    }

    private fun showPhotoUploadCanceled() {
        // The toast reuses the upload-fail dialog title string as its text.
        Toast.makeText(activity, R.string.upload_fail_dialog_title, Toast.LENGTH_LONG).show()
    }

    private fun showPhotoUploadFailed() {
        Toast.makeText(
            context,
            getString(R.string.contact_free_photo_load_fail),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The two tags keep the camera and gallery error dialogs apart in childFragmentManager.
     */
    private companion object {
        private const val TAG_CAMERA_ERROR_DIALOG = "camera_error_dialog"
        private const val TAG_GALLERY_ERROR_DIALOG = "photo_chooser_error_dialog"
    }
}
