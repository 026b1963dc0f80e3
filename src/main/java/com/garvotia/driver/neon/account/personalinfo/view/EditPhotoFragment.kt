/*
 * Lets the driver replace their profile photo through a view model that turns button taps into
 * states, which render acts on. On view creation the fragment asks for the current photo. The
 * capture button checks camera permission and publishes OpenCamera, while the choose button
 * publishes PickPhoto. The answering state's stage makes render launch the camera or the chooser
 * for a result, or show a failure dialog. Results come back to onActivityResult, which checks
 * storage permission and opens the crop screen on an internal file. A successful upload then
 * triggers a forced reload of the avatar.
 */
package com.garvotia.driver.neon.account.personalinfo.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.EditPhotoAnalyticsHelper
import com.garvotia.driver.helpers.FileHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.NeonInterimNavActivity
import com.garvotia.driver.neon.account.personalinfo.EditPhotoStage
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoIntents
import com.garvotia.driver.neon.account.personalinfo.PersonalInfoStates
import com.garvotia.driver.neon.account.personalinfo.data.EditPhotoViewModel
import com.garvotia.driver.neon.common.Snackbars
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.neon.photo.CropPhotoFullScreenActivity
import com.garvotia.driver.neon.photo.ProfileGHNetworkImageView
import com.garvotia.services.photo.ImageLoaderService
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Holds no state of its own; the screen's data lives in the view model, and the dialogs and avatar
 * are rebuilt from each rendered state.
 */
class EditPhotoFragment : MviDaggerFragment<PersonalInfoStates.EditPhotoState, PersonalInfoIntents>(),
    BackArrowListener {

    @Inject
    lateinit var analyticsHelper: EditPhotoAnalyticsHelper

    @Inject
    lateinit var viewModel: EditPhotoViewModel

    @Inject
    lateinit var imageLoaderService: ImageLoaderService

    /**
     * Names the only state class this fragment's render accepts.
     */
    override val stateType: KClass<PersonalInfoStates.EditPhotoState>
        get() = PersonalInfoStates.EditPhotoState::class

    override val model: EditPhotoViewModel
        get() = viewModel

    /**
     * Only RESULT_OK results are handled, so a cancelled camera, chooser or crop screen does
     * nothing here, and no failure snackbar is shown for a cancelled crop. A null activity also
     * skips all handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            activity?.let {
                when (requestCode) {
                    // The camera result is not read directly; once storage permission is granted,
                    // the crop screen is opened on the internal profile/profile.jpg file with no
                    // source URI. A denial only logs, split by whether the user chose never ask
                    // again.
                    TAKE_PHOTO_REQUEST_CODE -> PermissionsHelper.assertExternalStoragePermission(
                        it, this,
                        {
                            val profileFile = FileHelper.createInternalFile(
                                FileHelper.getInternalStorageDirectoryPath(it), "profile", "profile.jpg")
                            analyticsHelper.logCameraPhotoTaken()
                            CropPhotoFullScreenActivity.startForResult(it, this, profileFile)
                        },
                        { _, _ ->
                            if (PermissionsHelper.userSelectedNeverAskAgain(it, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                analyticsHelper.logStoragePermissionsDeniedNeverAskAgain()
                            } else {
                                analyticsHelper.logStoragePermissionsDenied()
                            }
                        })

                    // Same as the camera branch, except that the picked item's URI from data is
                    // passed to the crop screen, and that URI can be null if the chooser returned
                    // no data.
                    CHOOSE_PHOTO_REQUEST_CODE -> PermissionsHelper.assertExternalStoragePermission(
                        it, this,
                        {
                            val profileFile = FileHelper.createInternalFile(
                                FileHelper.getInternalStorageDirectoryPath(it), "profile", "profile.jpg")
                            analyticsHelper.logLibraryPhotoChosen()
                            CropPhotoFullScreenActivity.startForResult(it, this, profileFile, data?.data)
                        },
                        { _, _ ->
                            if (PermissionsHelper.userSelectedNeverAskAgain(it, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                analyticsHelper.logStoragePermissionsDeniedNeverAskAgain()
                            } else {
                                analyticsHelper.logStoragePermissionsDenied()
                            }
                        })

                    // Success needs the EXTRA_IS_PHOTO_UPLOADED flag set to true. A null intent,
                    // or a missing or false flag, counts as a failed upload. The snackbar shows
                    // only when the host is a NeonInterimNavActivity and lasts 5000 ms.
                    CROP_PHOTO_REQUEST_CODE -> if (data != null && data.getBooleanExtra("EXTRA_IS_PHOTO_UPLOADED", false)) {
                        // Passes true, unlike the first load in onViewCreated, so the uploaded
                        // image is fetched again rather than reused.
                        viewModel.publish(PersonalInfoIntents.LoadProfileImage(true))
                    } else {
                        analyticsHelper.logPhotoUploadFailed()
                        (it as? NeonInterimNavActivity)?.let { navActivity ->
                            Snackbars.showSnackbar(navActivity, R.string.upload_fail_dialog_title, 5000, getString(R.string.ok))
                        }
                    }
                }
            }
        }
    }

    /**
     * Both back paths log the same event. This one always returns false, while onBackNavigation
     * returns whatever the base class decides.
     */
    override fun onBackArrowSelected(): Boolean {
        analyticsHelper.logNavBack()
        return false
    }

    override fun onBackNavigation(): Boolean {
        analyticsHelper.logNavBack()
        return super.onBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the screen title below is never
        // set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The title is set only when the host has a framework action bar; a null action bar leaves
        // the title unchanged.
        activity?.actionBar?.let {
            it.title = resources.getString(R.string.screen_title_edit_photo)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_photo, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the camera, chooser or crop screen counts as
        // another screen view.
        analyticsHelper.logEditPhotoScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // First load without the force flag.
        viewModel.publish(PersonalInfoIntents.LoadProfileImage())

        view.findViewById<MaterialButton>(R.id.capture_button).setOnClickListener {
            activity?.let {
                // Camera permission is checked before the intent is published, so OpenCamera is
                // sent only after a grant.
                PermissionsHelper.assertCameraPermission(it, this,
                    {
                        analyticsHelper.logOpenCamera()
                        viewModel.publish(PersonalInfoIntents.OpenCamera)
                    },
                    { _, _ ->
                        if (PermissionsHelper.userSelectedNeverAskAgain(it, Manifest.permission.CAMERA)) {
                            analyticsHelper.logCameraPermissionsDeniedNeverAskAgain()
                        } else {
                            analyticsHelper.logCameraPermissionsDenied()
                        }
                    })
            }
        }

        // No permission is asked here; storage permission is checked only when the chooser result
        // arrives in onActivityResult.
        view.findViewById<MaterialButton>(R.id.choose_button).setOnClickListener {
            analyticsHelper.logOpenPhotoLibrary()
            viewModel.publish(PersonalInfoIntents.PickPhoto)
        }
    }

    override fun render(state: PersonalInfoStates.EditPhotoState) {
        when (state.stage) {
            EditPhotoStage.RELOAD_PROFILE_IMAGE -> {
                // A null photoUrl leaves the avatar as it is. When there is a URL, the cache is
                // cleared on every reload, and forceLoad comes from the state, so it is true after
                // an upload.
                state.photoUrl?.let {
                    imageLoaderService.loadImageAsync(ImageLoaderService.LoadConfig.LoadConfigBuilder()
                            .imageUrl(it)
                            .networkImageView(requireView().findViewById<ProfileGHNetworkImageView>(R.id.avatar))
                            .forceLoad(state.forceLoad)
                            .clearCache(true)
                            .defaultImageResId(R.drawable.default_profile_icon)
                            .build())
                    val imageView = requireView().findViewById<ImageView>(R.id.avatar)
                    // Sets the avatar to full opacity once loading has started.
                    imageView.alpha = 1f
                }
            }

            EditPhotoStage.OPEN_CAMERA -> {
                // If deliver() gives null, nothing is launched and no result will arrive.
                val intent = state.activityLaunchIntent?.deliver()
                if (intent != null) {
                    // The request code sent here is what routes the result to the camera branch of
                    // onActivityResult.
                    startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE)
                }
            }

            EditPhotoStage.OPEN_PHOTO_CHOOSER -> {
                val intent = state.activityLaunchIntent?.deliver()
                if (intent != null) {
                    startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE)
                }
            }

            // Missing camera hardware and a missing camera app show the same dialog.
            EditPhotoStage.NO_CAMERA_FEATURE, EditPhotoStage.NO_CAMERA_APP -> {
                val dialog = CookbookSimpleDialog.Builder(requireContext())
                    .setTitle(R.string.camera_fail_dialog_title)
                    .setMessage(R.string.camera_fail_dialog_body)
                    .setPositiveButton(R.string.ok)
                    .create().also { it.showNow(childFragmentManager, null) }
                // The listener is attached after showNow. If positiveButton is null, no listener
                // is set and the button does not dismiss the dialog through this code.
                dialog.positiveButton?.setOnClickListener { dialog.dismiss() }
            }

            EditPhotoStage.NO_PHOTO_CHOOSER_APP -> {
                val dialog = CookbookSimpleDialog.Builder(requireContext())
                    .setTitle(R.string.photo_fail_dialog_title)
                    .setMessage(R.string.choose_photo_fail_dialog_body)
                    .setPositiveButton(R.string.ok)
                    .create().also { it.showNow(childFragmentManager, null) }
                // Same dismissal wiring as the camera failure dialog.
                dialog.positiveButton?.setOnClickListener { dialog.dismiss() }
            }
        }
    }

    companion object {
        // Request codes for the camera, the photo chooser and the crop screen results
        private const val TAKE_PHOTO_REQUEST_CODE = 111
        /**
         * onActivityResult matches on these exact values, so each code must stay distinct.
         */
        private const val CHOOSE_PHOTO_REQUEST_CODE = 112
        private const val CROP_PHOTO_REQUEST_CODE = 113
    }
}
