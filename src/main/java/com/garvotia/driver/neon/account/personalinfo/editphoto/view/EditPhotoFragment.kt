/*
 * Lets the user replace their profile photo with a camera shot or a gallery pick, then crop and
 * upload it. Button taps either request the camera permission or publish intents to the view
 * model, and the resulting EditPhotoState stages reach render, which opens the camera, opens the
 * gallery or shows an error dialog. Both sources go through one launcher that returns a photo and
 * a thumbnail URI, and that result is handed to the crop activity. The crop result either closes
 * the screen or reports a failed upload. The view binding exists only between onCreateView and
 * onDestroyView, and every path that touches views relies on that window.
 */
package com.garvotia.driver.neon.account.personalinfo.editphoto.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper
import com.garvotia.driver.databinding.FragmentEditPhotoBinding
import com.garvotia.driver.helpers.CameraNRHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.personalinfo.EditPhotoStage
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents.LoadProfileImage
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents.PickPhoto
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoStates.EditPhotoState
import com.garvotia.driver.neon.account.personalinfo.editphoto.model.EditPhotoViewModel
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity
import com.garvotia.driver.preferences.AppDataStore

import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPhotoFragment : MviDaggerFragment<EditPhotoState, PersonalInfoIntents>(), BackArrowListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the public getter throws a
     * NullPointerException when it is read outside that window.
     */
    private var _binding: FragmentEditPhotoBinding? = null
    val binding: FragmentEditPhotoBinding
        get() = _binding!!

    @Inject lateinit var viewModel: EditPhotoViewModel
    @Inject lateinit var cameraNRHelper: CameraNRHelper
    @Inject lateinit var appDataStore: AppDataStore
    @Inject lateinit var analyticsHelper: EditPhotoAnalyticsHelper

    /**
     * Launchers are created as property initializers because AndroidX requires
     * registerForActivityResult before the fragment is started. A true result means the photo was
     * cropped and uploaded, so the screen is asked to close; false logs the failure and shows a
     * long toast.
     */
    private val requestCropPhotoLauncher = registerForActivityResult(CropPhotoFullScreenActivity.Companion.CropPhotoActivityContract()) { isCroppedAndUploaded ->
        if (isCroppedAndUploaded) {
            viewModel.publish(PersonalInfoIntents.CloseEditPhotoScreen)
        } else {
            analyticsHelper.logPhotoUploadFailed()
            Toast.makeText(activity, R.string.upload_fail_dialog_title, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The callback only publishes OpenCamera, and the camera itself opens from render on the
     * OPEN_CAMERA stage. On denial the rationale check wins over never-ask-again. When neither
     * flag is set, only the denial is logged and no dialog is shown.
     */
    private val requestCameraPermissionLauncher = getRequestPermissionLauncher(Manifest.permission.CAMERA) { isAllowed: Boolean, shouldShowRequestPermissionRationale: Boolean, neverAskAgain: Boolean ->
        if (isAllowed) {
            analyticsHelper.logOpenCamera()
            viewModel.publish(PersonalInfoIntents.OpenCamera)
        } else {
            analyticsHelper.logCameraPermissionsDenied()
            if (shouldShowRequestPermissionRationale) {
                showCameraPermissionRationaleDialog()
            } else if (neverAskAgain) {
                showCameraPermissionNeverAskAgainDialog()
                analyticsHelper.logCameraPermissionsDeniedNeverAskAgain()
            }
        }
    }

    /**
     * Camera and gallery share this launcher, and contractType tells them apart for logging and
     * cropping. Cropping needs both URIs. A result without them shows an error toast unless it was
     * RESULT_CANCELED, so a user backing out sees nothing. The spinner is hidden in every branch.
     */
    private val requestLauncherWithThumbnailSaver = getPhotoAndThumbnailLauncher { data ->
        if (data.cameraPhotoUri != null && data.thumbnailUri != null) {
            when (data.contractType) {
                ThumbnailHelperContractType.TAKE_PHOTO -> {
                    analyticsHelper.logCameraPhotoTaken()
                    cameraNRHelper.logPhotoTaken()
                }
                ThumbnailHelperContractType.GALLERY_PICKER -> {
                    analyticsHelper.logLibraryPhotoChosen()
                    cameraNRHelper.logGalleryPhotoChosen()
                }
            }
            // The crop screen is told whether the photo came from the gallery, based on the same
            // contract type that chose the log calls above.
            val launchData = CropPhotoFullScreenActivity.CropPhotoLaunchData(
                photoUri = data.cameraPhotoUri,
                thumbnailUri = data.thumbnailUri,
                isGalleryPicker = data.contractType == ThumbnailHelperContractType.GALLERY_PICKER
            )
            requestCropPhotoLauncher.launch(launchData)
        } else if (data.resultCode != Activity.RESULT_CANCELED) {
            showPhotoUploadError()
        }
        binding.spinAndDimContainer.isGone = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onCreateOptionsMenu, which is where the
        // action bar title is set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        activity?.actionBar?.title = resources.getString(R.string.screen_title_edit_photo)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root view is not attached to or sized by the
        // parent at this point.
        _binding = FragmentEditPhotoBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logEditPhotoScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Published on every view creation, so a recreated view asks again for the avatar instead
        // of keeping a stale one.
        viewModel.publish(LoadProfileImage())
        binding.captureButton.setOnClickListener {
            cameraNRHelper.logCameraPermissionRequested()
            // The camera path always goes through the permission launcher first; the gallery path
            // below publishes PickPhoto with no permission request here.
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        binding.chooseButton.setOnClickListener {
            analyticsHelper.logOpenPhotoLibrary()
            cameraNRHelper.logGalleryPermissionRequested()
            viewModel.publish(PickPhoto)
        }
    }

    override fun onBackArrowSelected(): Boolean {
        analyticsHelper.logNavBack()
        // Only logs the back tap and returns false; it does no navigation itself.
        return false
    }

    override fun onBackNavigation(): Boolean {
        analyticsHelper.logNavBack()
        return super.onBackNavigation()
    }

    /**
     * Tells the base class which state class this fragment renders and which model it observes.
     */
    override val stateType: KClass<EditPhotoState>
        get() = EditPhotoState::class

    override val model get() = viewModel

    override fun render(state: EditPhotoState) {
        // The stage is cast to a nullable EditPhotoStage, and a null stage renders nothing. For
        // RELOAD_PROFILE_IMAGE, a null or blank URL shows the intro header instead of loading an
        // image. The image also loads only while a context is attached.
        when (state.stage.deliver() as EditPhotoStage?) {
            EditPhotoStage.RELOAD_PROFILE_IMAGE -> {
                if (state.photoUrl.isNullOrBlank()) {
                    binding.introHeader.visibility = View.VISIBLE
                } else {
                    binding.introHeader.visibility = View.GONE
                    context?.let {
                        reloadProfileImage(it, binding.avatar, state.photoUrl)
                    }
                }
            }
            EditPhotoStage.OPEN_CAMERA -> handleTakePhoto()
            EditPhotoStage.OPEN_PHOTO_CHOOSER -> handleOpenGallery()
            // Missing camera hardware and a missing camera app both show the same camera error
            // dialog.
            EditPhotoStage.NO_CAMERA_FEATURE,
            EditPhotoStage.NO_CAMERA_APP -> showCameraErrorDialog()
            EditPhotoStage.NO_PHOTO_CHOOSER_APP -> showPhotoChooserErrorDialog()
            null -> Unit
        }
    }

    /**
     * launch throws ActivityNotFoundException when no app can handle the pick. Unlike the camera
     * path, no spinner is shown here.
     */
    private fun handleOpenGallery() {
        try {
            val input = PhotoAndThumbnailInputData(
                ThumbnailHelperContractType.GALLERY_PICKER,
                folderName = "profile",
                photoFileName = "profile.jpg",
                thumbnailFileName = "profile_thumbnail.jpg"
            )
            requestLauncherWithThumbnailSaver.launch(input)
        } catch (exception: ActivityNotFoundException) {
            showPhotoChooserErrorDialog()
        }
    }

    private fun handleTakePhoto() {
        try {
            // The spinner is shown before launching. The result callback hides it, or the catch
            // below does if no camera app can handle the launch.
            binding.spinAndDimContainer.isVisible = true
            val input = PhotoAndThumbnailInputData(
                ThumbnailHelperContractType.TAKE_PHOTO,
                folderName = "profile",
                photoFileName = "profile.jpg",
                thumbnailFileName = "profile_thumbnail.jpg"
            )
            requestLauncherWithThumbnailSaver.launch(input)
        } catch (exception: ActivityNotFoundException) {
            binding.spinAndDimContainer.isGone = true
            showCameraErrorDialog()
        }
    }

    private fun reloadProfileImage(context: Context, view: ImageView, imageUrl: String) {
        // The last update time is read on the IO dispatcher. Glide is then started on Main because
        // into(view) must run on the UI thread. The image is downsampled CENTER_INSIDE and then
        // circle-cropped, and the placeholder icon shows until it loads.
        lifecycleScope.launch(Dispatchers.IO) {
            val lastAvatarUpdateTime = appDataStore.getLastAvatarUpdatedTime()
            withContext(Dispatchers.Main) {
                // The update time is the cache signature, so a new avatar bypasses the cached image
                Glide.with(context)
                    .load(imageUrl)
                    .apply(RequestOptions()
                        .downsample(DownsampleStrategy.CENTER_INSIDE).transform(CircleCrop())
                        .placeholder(R.drawable.default_profile_icon))
                    .signature(ObjectKey(lastAvatarUpdateTime))
                    .into(view)
                // Sets the avatar to full opacity once the load is started.
                view.alpha = 1f
            }
        }
    }

    /**
     * A distinct tag for each dialog keeps the camera and gallery error dialogs separate in
     * childFragmentManager.
     */
    private fun showCameraErrorDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(R.string.camera_fail_dialog_title)
                .setMessage(R.string.camera_fail_dialog_body)
                .setPositiveButton(R.string.ok)
                .create()
                .showSafe(childFragmentManager, "camera_error_dialog")
        }
    }

    /**
     * The rationale dialog and this one make the same DialogHelper call and differ only in the
     * body text.
     */
    private fun showCameraPermissionNeverAskAgainDialog() {
        activity?.let {
            DialogHelper.showOpenSettingsDialog(
                it,
                getString(R.string.permission_camera_settings_dialog_body),
                true,
                null,
                null
            )
        }
    }

    private fun showCameraPermissionRationaleDialog() {
        activity?.let {
            DialogHelper.showOpenSettingsDialog(
                it,
                getString(R.string.permission_camera_retry_dialog_body),
                true,
                null,
                null
            )
        }
    }

    private fun showPhotoChooserErrorDialog() {
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(R.string.photo_fail_dialog_title)
                .setMessage(R.string.choose_photo_fail_dialog_body)
                .setPositiveButton(R.string.ok)
                .create()
                .showSafe(childFragmentManager, "photo_chooser_error_dialog")
        }
    }

    /**
     * Used when the photo launcher returns without both URIs and was not cancelled.
     */
    private fun showPhotoUploadError() {
        Toast.makeText(context, getString(R.string.contact_free_photo_load_fail), Toast.LENGTH_LONG).show()
    }

    @dagger.Module
    abstract class Module {

        @ContributesAndroidInjector
        abstract fun contributeInjector(): EditPhotoFragment

    }
}
