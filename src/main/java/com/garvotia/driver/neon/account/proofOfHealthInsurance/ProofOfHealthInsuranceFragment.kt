/*
 * Lets the user supply proof of health insurance, either by picking a document through the system
 * chooser or by taking a photo, and lets them confirm last quarter's information with yes or no.
 * Each tap goes through a handler and an activity-result launcher. The callback copies or captures
 * into one private local file and publishes StartFileUploadIntent to the model. The model's states
 * come back through render, which rewires every click listener and reacts to network responses.
 * lastCreatedPoiFile is the shared state: it holds the single local copy, which is replaced on
 * each new selection and deleted after a successful upload or in onDestroy.
 */
package com.garvotia.driver.neon.account.proofOfHealthInsurance

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController

import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ProofOfHealthInsuranceAnalyticsHelper
import com.garvotia.driver.databinding.FragmentProofOfHealthInsuranceBinding
import com.garvotia.driver.helpers.CameraNRHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceIntents.ConfirmLastQuarterInfoIntent
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceIntents.InitIntent
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceIntents.OnResumeIntent
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceIntents.StartFileUploadIntent
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceStates.LoadingErrorType
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceStates.NetworkResponse
import com.garvotia.driver.neon.account.proofOfHealthInsurance.ProofOfHealthInsuranceStates.ProofOfHealthInsuranceState
import com.garvotia.driver.neon.global.model.Action
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.neon.photo.util.PhotoFile

import java.io.File

import kotlin.reflect.KClass

import org.apache.commons.io.FileUtils

/**
 * Renders model states and turns taps into intents. The three lateinit fields below must be set
 * before onCreateView, because that method publishes InitIntent right away.
 */
class ProofOfHealthInsuranceFragment : MviDaggerFragment<ProofOfHealthInsuranceState, ProofOfHealthInsuranceIntents>(), NavigationListener {

    companion object {
        private const val LOG_TAG = "POIFragment"
        val tag: String = ProofOfHealthInsuranceFragment::class.java.simpleName

        private const val DEFAULT_IMAGES_EXTENSION = "png"
        private const val DEFAULT_IMAGES_MIME_TYPE = "image/$DEFAULT_IMAGES_EXTENSION"
        /**
         * Keys are both the MIME types offered to the chooser and the only picked types
         * getPickedFile accepts. Values are the extensions given to the local copy, so a picked
         * application/pdf is stored as poi.pdf. linkedMapOf keeps this insertion order when the
         * keys are turned into an array.
         */
        private val EXTRA_DOCUMENTS_MIME_EXTENSION_MAP = linkedMapOf(
            "image/jpeg" to "jpg",
            DEFAULT_IMAGES_MIME_TYPE to DEFAULT_IMAGES_EXTENSION,
            "application/pdf" to "pdf",
            "application/msword" to "doc",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to "docx",
            "text/plain" to "txt"
        )

        private const val POI_FOLDER_NAME = "proof_of_health_insurance"
        /**
         * Every local copy is named poi.<ext> in the same folder. A photo (poi.jpg) and a picked
         * PDF (poi.pdf) therefore get different paths, while two picks of the same type reuse one
         * path.
         */
        private const val POI_FILE_NAME = "poi"
        /**
         * FileProvider.getUriForFile throws if no provider with this authority is configured for
         * the app.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.garvotia.driver.tasks.FileProvider"

        fun newInstance(): ProofOfHealthInsuranceFragment {
            return ProofOfHealthInsuranceFragment()
        }
    }

    private var _binding: FragmentProofOfHealthInsuranceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails on
     * the !! assertion.
     */
    val binding: FragmentProofOfHealthInsuranceBinding get() = _binding!!

    lateinit var proofOfHealthInsuranceModel: ProofOfHealthInsuranceModel
    lateinit var tracker: ProofOfHealthInsuranceAnalyticsHelper
    lateinit var cameraNRHelper: CameraNRHelper

    /**
     * The one local file currently holding the user's proof. Change it only through
     * setLastCreatedPoiFile so the previous copy is cleaned up.
     */
    private var lastCreatedPoiFile: File? = null

    /**
     * On grant, creates poi.jpg, turns it into a content URI and launches the camera to write into
     * it. The file is recorded so the TakePicture callback can upload the same file.
     */
    private val requestCameraPermissionLauncher =
        getRequestPermissionLauncher(Manifest.permission.CAMERA) { granted, shouldShowRational, isDeniedPermanently ->
            if (granted) {
                activity?.let {
                    val file = createFile(it.applicationContext, "jpg")
                    if (file != null) {
                        val fileUri = FileProvider.getUriForFile(it, FILE_PROVIDER_AUTHORITY, file)
                        requestOpenCameraLauncher.launch(fileUri)
                    }
                    // Recorded even when createFile returned null, which clears the field and
                    // deletes any earlier copy.
                    setLastCreatedPoiFile(file)
                }
            } else {
                tracker.logCameraPermissionsDenied()
                // With a rationale or a permanent denial the settings dialog is shown; only the
                // permanent case gets its own extra log. With neither flag set, nothing is shown.
                if (shouldShowRational) {
                    showCameraPermissionSettingsRationale()
                } else {
                    if (isDeniedPermanently) {
                        tracker.logCameraPermissionsDeniedNeverAskAgain()
                        showCameraPermissionSettingsRationale()
                    }
                }
            }
        }

    private val requestImagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val activity = this.activity
            val imageResultUri = result.data?.data
            // A cancelled pick also lands in the else branch, because it returns no URI or no
            // RESULT_OK.
            if (activity != null && imageResultUri != null && result.resultCode == Activity.RESULT_OK) {
                cameraNRHelper.logGalleryPhotoChosen()
                // The MIME type may be null. getPickedFile then returns null, and uploadFile shows
                // the failure banner.
                val mimeType = activity.contentResolver.getType(imageResultUri)
                setLastCreatedPoiFile(getPickedFile(imageResultUri, mimeType))
                uploadFile(lastCreatedPoiFile, mimeType)
            } else {
                tracker.logSelectingFileFailed()
                showFileUploadFailedBanner()
            }
        }

    private val requestOpenCameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { hasTakenPhoto ->
            val activity = this.activity
            // lastCreatedPoiFile must still point at the file whose URI was passed to the camera
            // launch.
            if (activity != null && lastCreatedPoiFile != null && hasTakenPhoto) {
                cameraNRHelper.logPhotoTaken()
                // Camera output always goes into a ".jpg" file, as the camera app encodes the
                // capture as JPEG, so it is uploaded as JPEG.
                uploadFile(lastCreatedPoiFile, "image/jpeg")
            } else {
                tracker.logTakingPhotoFailed()
                showFileUploadFailedBanner()
            }
        }

    override val model: ProofOfHealthInsuranceModel get() = proofOfHealthInsuranceModel
    override val stateType: KClass<ProofOfHealthInsuranceState> get() = ProofOfHealthInsuranceState::class

    override fun render(state: ProofOfHealthInsuranceState) {
        // Order matters: data binding first, then listener rewiring, then the response delivered
        // through deliver(). A null loadingState rewires nothing, so the listeners from the
        // previous render stay active.
        Log.d(LOG_TAG, "render(): $state")

        binding.setState(state)

        state.loadingState?.also { loadingState ->
            if (loadingState.hasError) {
                // While in error, all six action views get no-op listeners, so taps do nothing and
                // only errorButton stays active.
                arrayOf(
                    binding.uploadFileButton,
                    binding.uploadFileText,
                    binding.takePhotoButton,
                    binding.takePhotoText,
                    binding.noButton,
                    binding.yesButton
                ).forEach { it.setOnClickListener {} }
                // NETWORK_ERROR retries the initial load via InitIntent, and SERVER_ERROR leaves
                // the screen. Other error types keep errorButton's previous listener.
                when (loadingState.errorType) {
                    LoadingErrorType.NETWORK_ERROR -> {
                        binding.errorButton.setOnClickListener {
                            proofOfHealthInsuranceModel.publish(InitIntent)
                        }
                    }
                    LoadingErrorType.SERVER_ERROR -> {
                        binding.errorButton.setOnClickListener {
                            findNavController().popBackStack()
                        }
                    }
                    else -> {}
                }
            } else {
                // uploadCard is checked first, so it wins if both cards are present; if neither is
                // present, listeners are left as they were.
                when {
                    state.uploadCard != null -> {
                        arrayOf(binding.uploadFileButton, binding.uploadFileText).forEach {
                            it.setOnClickListener {
                                handleChooseFileFromGallery()
                            }
                        }
                        arrayOf(binding.takePhotoButton, binding.takePhotoText).forEach {
                            it.setOnClickListener {
                                handleOpenCamera()
                            }
                        }
                        arrayOf(binding.noButton, binding.yesButton).forEach {
                            it.setOnClickListener {}
                        }
                    }
                    state.confirmLastQuarterCard != null -> {
                        val confirmLastQuarterCard = state.confirmLastQuarterCard
                        when {
                            // While one answer is loading, the other button is disabled; listeners
                            // are not touched in these two branches.
                            confirmLastQuarterCard.isYesButtonLoading -> {
                                binding.yesButton.setLoading(true)
                                binding.noButton.isEnabled = false
                            }
                            confirmLastQuarterCard.isNoButtonLoading -> {
                                binding.noButton.setLoading(true)
                                binding.yesButton.isEnabled = false
                            }
                            else -> {
                                // Back to idle: both buttons stop loading, are enabled and
                                // re-armed, and the upload controls are muted.
                                arrayOf(binding.noButton, binding.yesButton).forEach {
                                    it.setLoading(false)
                                    it.isEnabled = true
                                }
                                binding.yesButton.setOnClickListener {
                                    confirmLastQuarterInfo(true)
                                }
                                binding.noButton.setOnClickListener {
                                    confirmLastQuarterInfo(false)
                                }
                                arrayOf(
                                    binding.uploadFileButton,
                                    binding.uploadFileText,
                                    binding.takePhotoButton,
                                    binding.takePhotoText
                                ).forEach {
                                    it.setOnClickListener {}
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only when deliver() returns a response; a null skips the whole block.
        state.loadingState?.networkResponse?.deliver()?.also { networkResponse ->
            when (networkResponse) {
                // handleFileUploadSuccess deletes the file but leaves the field set. Later cleanup
                // in setLastCreatedPoiFile and onDestroy then finds it missing through exists().
                NetworkResponse.UPLOAD_FILE_SUCCESS -> handleFileUploadSuccess()
                NetworkResponse.UPLOAD_FILE_ERROR -> showFileUploadFailedBanner()
                // Skipped when the fragment has no context.
                NetworkResponse.UPLOAD_FILE_TOO_LARGE -> context?.also {
                    DialogHelper.showInfoDialog(
                        it,
                        R.string.proof_of_health_insurance_upload_file_too_large_title,
                        getString(R.string.proof_of_health_insurance_upload_file_too_large_body),
                        R.string.got_it,
                        null,
                        true
                    )
                }
                NetworkResponse.CONFIRM_LAST_QUARTER_ERROR -> showConfirmLastQuarterInfoFailedBanner()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Start MVI loop
        _binding = FragmentProofOfHealthInsuranceBinding.inflate(layoutInflater)
        // Published each time the view is created, so returning from the back stack reloads the
        // data.
        proofOfHealthInsuranceModel.publish(InitIntent)
        return binding.root
    }

    /**
     * Cleanup happens in onDestroy rather than onDestroyView, so the local copy survives view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        lastCreatedPoiFile?.also {
            if (it.exists()) {
                it.delete()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onNav(action: Action) {
        // Both navigations run if the action carries an external intent and an internal id.
        action.extenalNav?.also {
            activity?.startActivity(it)
        }

        // The internal id is converted with toInt before it is passed to safelyNavigateTo.
        action.internalNavId?.toInt()?.also {
            findNavController().safelyNavigateTo(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also fires on return from the chooser, the camera or the settings screen.
        proofOfHealthInsuranceModel.publish(OnResumeIntent)
    }

    private fun showCameraPermissionSettingsRationale() {
        activity?.also { activity ->
            DialogHelper.showOpenSettingsDialog(
                activity,
                getString(R.string.permission_rationale_poi_camera),
                true,
                { tracker.logPermissionPopUpSettings() },
                { tracker.logPermissionPopUpCancel() }
            )
        }
    }

    /**
     * Keeps the old file when the new value has the same path (compareTo == 0). It deletes the old
     * file when the new value is null or a different path, so a .jpg replaced by a .pdf removes
     * poi.jpg.
     */
    private fun setLastCreatedPoiFile(value: File?) {
        lastCreatedPoiFile?.also { oldFile ->
            if ((value == null || oldFile.compareTo(value) != 0) && oldFile.exists()) {
                oldFile.delete()
            }
        }
        lastCreatedPoiFile = value
    }

    private fun uploadFile(file: File?, mimeType: String?) {
        // A missing file or MIME type is treated as an upload failure instead of publishing.
        if (file == null || mimeType == null) {
            showFileUploadFailedBanner()
        } else {
            proofOfHealthInsuranceModel.publish(StartFileUploadIntent(file, mimeType))
        }
    }

    /**
     * Returns a local copy of the picked content, or null when the activity is gone, the MIME type
     * is null or outside the map, or any exception occurs during copying.
     */
    private fun getPickedFile(uri: Uri, mimeType: String?): File? {
        val activity = this.activity ?: return null
        if (mimeType == null) return null

        return try {
            // image/png goes through createFile's default extension, giving poi.png; the other
            // accepted types take their extension from the map.
            val file: File? = if (mimeType == DEFAULT_IMAGES_MIME_TYPE) {
                createFile(activity.applicationContext)
            } else if (EXTRA_DOCUMENTS_MIME_EXTENSION_MAP.containsKey(mimeType)) {
                createFile(
                    activity.applicationContext,
                    EXTRA_DOCUMENTS_MIME_EXTENSION_MAP.getValue(mimeType)
                )
            } else {
                tracker.logSelectedUnsupportedFileType()
                null
            }
            file?.also {
                // Streams the content URI into the local file; use closes the stream even if the
                // copy throws.
                activity.contentResolver.openInputStream(uri)?.use { inputStream ->
                    FileUtils.copyToFile(inputStream, it)
                }
            }
        } catch (error: Exception) {
            tracker.logRetrievingFileFailed()
            null
        }
    }

    /**
     * Builds the name poi.<fileType> inside POI_FOLDER_NAME and defaults to png. A null from
     * PhotoFile.createFile reaches callers, which treat it as failure.
     */
    private fun createFile(applicationContext: Context, fileType: String = DEFAULT_IMAGES_EXTENSION): File? {
        return PhotoFile.createFile(applicationContext, POI_FOLDER_NAME, "$POI_FILE_NAME.$fileType")
    }

    private fun handleChooseFileFromGallery() {
        tracker.logTappedUploadFile()

        activity?.also {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            // The base type is image/png, but EXTRA_MIME_TYPES widens the filter to every key of
            // the map; EXTRA_LOCAL_ONLY asks for content already on the device.
            intent.type = DEFAULT_IMAGES_MIME_TYPE
            intent.putExtra(Intent.EXTRA_MIME_TYPES, EXTRA_DOCUMENTS_MIME_EXTENSION_MAP.keys.toTypedArray())

            try {
                cameraNRHelper.logGalleryPermissionRequested()
                requestImagePickerLauncher.launch(intent)
            } catch (error: ActivityNotFoundException) {
                tracker.logNoFileChooserAppFound()
                Toast.makeText(it, getString(R.string.no_file_chooser_app), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun handleFileUploadSuccess() {
        lastCreatedPoiFile?.delete()
    }

    private fun handleOpenCamera() {
        tracker.logTappedTakePhoto()

        activity?.also {
            val packageManager = it.packageManager
            // Three gates in order: a camera on the device, an app that resolves
            // ACTION_IMAGE_CAPTURE, then the permission request, whose callback opens the camera.
            val hasCameraFeature =
                packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

            if (hasCameraFeature) {
                val cameraAppExist = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .resolveActivity(packageManager) != null

                if (cameraAppExist) {
                    cameraNRHelper.logCameraPermissionRequested()
                    requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    tracker.logNoCameraAppFound()
                    Toast.makeText(it, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
                }
            } else {
                tracker.logNoCameraFeatureOnDevice()
                Toast.makeText(it, getString(R.string.no_camera_feature), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun confirmLastQuarterInfo(
        confirmed: Boolean
    ) {
        // The intent is published before the choice is logged.
        proofOfHealthInsuranceModel.publish(ConfirmLastQuarterInfoIntent(confirmed))
        tracker.logConfirmedNewQuarterInfo(confirmed)
    }

    private fun showFileUploadFailedBanner() {
        // errorBanner is shared with the confirm-failure banner, so whichever is shown last
        // replaces the text and the OK listener; OK logs and hides it.
        with (binding.errorBanner) {
            visibility = View.VISIBLE
            headerText = getString(R.string.proof_of_health_insurance_upload_error)
            actionButtonText = getString(R.string.ok)
            actionButton.setOnClickListener {
                tracker.logProofOfHealthInsuranceUploadFailedSnackbarOk()
                visibility = View.GONE
            }
        }
    }

    private fun showConfirmLastQuarterInfoFailedBanner() {
        with (binding.errorBanner) {
            visibility = View.VISIBLE
            headerText = getString(R.string.proof_of_health_insurance_confirm_last_quarter_error)
            actionButtonText = getString(R.string.ok)
            actionButton.setOnClickListener {
                tracker.logConfirmLastQuarterInfoFailedSnackbarOk()
                visibility = View.GONE
            }
        }
    }

    abstract inner class Module {
        internal abstract fun contributeInjector(): ProofOfHealthInsuranceFragment
    }
}
