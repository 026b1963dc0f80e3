/*
 * Shows a captured or picked photo in a zoomable view so the user can crop it, and finishes the
 * host activity with the outcome. Button taps publish intents to CropPhotoViewModel, and render()
 * turns each stage it delivers into one side effect: load the image, request the camera
 * permission, launch the camera, show an error or finish. Camera and permission results come back
 * through the two launcher properties, which publish further intents. Those launchers are built as
 * property initializers, and the binding is usable only between onCreateView and onDestroyView.
 */
package com.garvotia.driver.neon.photo.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.garvotia.common.extensions.showSafe
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper
import com.garvotia.driver.databinding.FragmentCropPhotoBinding
import com.garvotia.driver.helpers.CameraNRHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.PhotoAndThumbnailOutputData
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.photo.CropPhotoIntents
import com.garvotia.driver.neon.photo.CropPhotoStage
import com.garvotia.driver.neon.photo.CropPhotoStates
import com.garvotia.driver.neon.photo.data.CropPhotoViewModel
import javax.inject.Inject
import kotlin.reflect.KClass

class CropPhotoFragment : MviDaggerFragment<CropPhotoStates.CropPhotoState, CropPhotoIntents>() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws from the !! assertion.
     */
    private var _binding: FragmentCropPhotoBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: CropPhotoViewModel

    @Inject
    lateinit var cameraNRHelper: CameraNRHelper

    @Inject
    lateinit var analyticsHelper: EditPhotoAnalyticsHelper

    /**
     * Granted leads to the retake flow. Denied with showRetry shows the rationale dialog, and
     * denied with showDialog shows the settings dialog. If both flags are false, only the denial
     * is logged and nothing is shown.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> = getRequestPermissionLauncher(
        Manifest.permission.CAMERA
    ) { isGranted: Boolean, showRetry: Boolean, showDialog: Boolean ->
        if (isGranted) {
            analyticsHelper.logRetakePhoto()
            viewModel.publish(CropPhotoIntents.RetakePhoto)
        } else {
            analyticsHelper.logCameraPermissionsDenied()
            when {
                showRetry -> showCameraPermissionRationaleDialog()
                showDialog -> {
                    analyticsHelper.logCameraPermissionsDeniedNeverAskAgain()
                    showCameraPermissionNeverAskAgainDialog()
                }
            }
        }
    }

    /**
     * Publishes UpdatePhoto only when both the photo and thumbnail URIs are present. A missing URI
     * with RESULT_CANCELED is treated as the user backing out, so no error toast appears. The
     * spinner shown by takePhoto is hidden on every path.
     */
    private val requestLauncherWithThumbnailSaver: ActivityResultLauncher<PhotoAndThumbnailInputData> =
        getPhotoAndThumbnailLauncher { result: PhotoAndThumbnailOutputData ->
            if (result.cameraPhotoUri != null && result.thumbnailUri != null) {
                // Logging and publishing happen only while the fragment is attached to an
                // activity.
                activity?.let {
                    analyticsHelper.logCameraPhotoTaken()
                    cameraNRHelper.logPhotoTaken()
                    viewModel.publish(CropPhotoIntents.UpdatePhoto(result.cameraPhotoUri, result.thumbnailUri))
                }
            } else if (result.resultCode != Activity.RESULT_CANCELED) {
                showPhotoUploadError()
            }
            binding.spinAndDimContainer.visibility = View.GONE
        }

    override val stateType: KClass<CropPhotoStates.CropPhotoState> get() = CropPhotoStates.CropPhotoState::class

    override val model: CropPhotoViewModel get() = viewModel

    override fun render(state: CropPhotoStates.CropPhotoState) {
        // A null from deliver() ends render with no effect; otherwise exactly one branch runs for
        // the delivered stage.
        when(state.stage.deliver() ?: return) {

            CropPhotoStage.INIT_PHOTO_VIEW -> {
                state.thumbnailUri?.let { url: Uri ->
                    initPhotoView(url)
                }
            }

            // The load failure still finishes with RESULT_OK, and the failure is reported only
            // through the boolean extra.
            CropPhotoStage.LOADING_IMAGE_ERROR -> {
                val cropRectBorder = binding.cropOverlay
                cropRectBorder.visibility = View.GONE
                setResult(isSuccess = false)
            }

            CropPhotoStage.PROFILE_PHOTO_CROPPED -> {
                val cropRectBorder = binding.cropOverlay
                cropRectBorder.visibility = View.GONE
                setResult(isSuccess = true)
            }

            // The outcome arrives in requestCameraPermissionLauncher, which publishes RetakePhoto
            // when the permission is granted.
            CropPhotoStage.CHECK_CAMERA_PERMISSION -> requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)

            CropPhotoStage.RESTART_CAMERA_APP -> takePhoto()

            CropPhotoStage.NO_CAMERA_APP -> showCameraErrorDialog()
        }
    }

    private fun initPhotoView(url: Uri) {
        with(binding.photoView) {
            // Caps pinch zoom at four times the fitted size.
            maxZoom = 4.0f
            // Clear first so the same URI is reloaded
            setImageURI(null)
            setImageURI(url)
        }
    }

    /**
     * The result code is always RESULT_OK, so callers must read EXTRA_IS_PHOTO_UPLOADED to tell
     * success from failure. The activity finishes right after the result is set.
     */
    private fun setResult(isSuccess: Boolean) {
        val intent = Intent()
        intent.putExtra(EXTRA_IS_PHOTO_UPLOADED, isSuccess)
        val activity = activity
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun showCameraErrorDialog() {
        context?.let {
            val dialog = CookbookSimpleDialog.Builder(it)
                .setTitle(R.string.camera_fail_dialog_title)
                .setMessage(R.string.camera_fail_dialog_body)
                .setPositiveButton(R.string.ok)
                .create()
            dialog.showSafe(childFragmentManager, CAMERA_ERROR_DIALOG)
        }
    }

    private fun showCameraPermissionNeverAskAgainDialog() {
        activity?.let {
            // Same dialog as the rationale case; only the body text differs.
            DialogHelper.showOpenSettingsDialog(
                it, getString(R.string.permission_camera_settings_dialog_body), true,
                null, null
            )
        }
    }

    private fun showCameraPermissionRationaleDialog() {
        activity?.let {
            DialogHelper.showOpenSettingsDialog(
                it, getString(R.string.permission_camera_retry_dialog_body), true,
                null, null
            )
        }
    }

    private fun showPhotoUploadError() {
        Toast.makeText(context, getString(R.string.contact_free_photo_load_fail), Toast.LENGTH_LONG).show()
    }

    /**
     * The spinner is shown before launch. It is hidden either in the launcher callback or here
     * when no activity can handle the camera request.
     */
    private fun takePhoto() {
        activity?.let {
            try {
                binding.spinAndDimContainer.visibility = View.VISIBLE
                // Uses fixed profile directory and file names, so each retake requests the same
                // paths.
                val input = PhotoAndThumbnailInputData(
                    ThumbnailHelperContractType.TAKE_PHOTO,
                    PROFILE_PATH,
                    PROFILE_PHOTO,
                    PROFILE_PHOTO_THUMBNAIL
                )
                // An ActivityNotFoundException thrown by launch is caught below and reported with
                // a short toast.
                requestLauncherWithThumbnailSaver.launch(input)
            } catch (anfEx: ActivityNotFoundException) {
                binding.spinAndDimContainer.visibility = View.GONE
                Toast.makeText(context, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCropPhotoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The layout listener is attached before init. Buttons are wired only inside the init
     * callback, so taps before init completes do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.photoView.addOnLayoutChangeListener(viewModel.onLayoutChangeListener)
        viewModel.init(arguments) {
            // In gallery-picker mode the left button cancels through a back press. Otherwise it
            // starts the retake chain: the CheckCameraPermission intent, then the
            // CHECK_CAMERA_PERMISSION stage, then the permission launcher, then
            // RESTART_CAMERA_APP, then takePhoto.
            if (arguments?.getBoolean(EXTRA_IS_GALLERY_PICKER) == true) {
                binding.newPhotoBtn.text = getString(R.string.cancel)
                binding.newPhotoBtn.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        analyticsHelper.logCancelPhoto()
                        activity?.onBackPressed()
                    }
                })
            } else {
                binding.newPhotoBtn.text = getString(R.string.retake)
                binding.newPhotoBtn.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        cameraNRHelper.logCameraPermissionRequested()
                        viewModel.publish(CropPhotoIntents.CheckCameraPermission)
                    }
                })
            }
            binding.usePhotoBtn.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    analyticsHelper.logUsePhoto()
                    // Passes the photo view itself so the view model can read its current zoom and
                    // pan when cropping.
                    viewModel.publish(CropPhotoIntents.CropPhoto(binding.photoView))
                }
            })
        }
    }

    companion object {

        /**
         * Argument key read in onViewCreated to choose between the cancel and retake behaviour of
         * the left button.
         */
        const val EXTRA_IS_GALLERY_PICKER: String = "EXTRA_IS_GALLERY_PICKER"
        /**
         * Boolean result extra that carries success, because the result code never varies.
         */
        const val EXTRA_IS_PHOTO_UPLOADED: String = "EXTRA_IS_PHOTO_UPLOADED"
        private const val PROFILE_PATH: String = "profile"
        private const val PROFILE_PHOTO: String = "profile.jpg"
        private const val PROFILE_PHOTO_THUMBNAIL: String = "profile_thumbnail.jpg"
        private const val CAMERA_ERROR_DIALOG = "camera_error_dialog"

    }
}
