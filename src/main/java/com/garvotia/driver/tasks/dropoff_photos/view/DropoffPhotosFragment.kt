/*
 * Runs the contact-free dropoff photo screen as a Compose fragment driven by an MVI model.
 * onCreate reads the navigation arguments and publishes an init intent. System back, toolbar Up,
 * camera results and dialog clicks are each turned into intents published to the model. render
 * consumes the model's one-shot navigation actions to launch the camera, request permission, show
 * dialogs or navigate away. Several paths read deliveryIds.first(), so the screen expects at least
 * one delivery id; first() throws NoSuchElementException on an empty list.
 */
package com.garvotia.driver.tasks.dropoff_photos.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.CookbookSimpleDialog.DialogListener
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DropoffPhotosAnalyticsHelper
import com.garvotia.driver.data.model.ContactlessDropoffLocation
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsFragment
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent.AddPhotoIntent
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent.BackIntent
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent.ExitDialogExitIntent
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent.ExitDialogTakePhotoIntent
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent.InitIntent
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent.OnPhotoErrorIntent
import com.garvotia.driver.tasks.dropoff_photos.intent.DropoffPhotosIntent.TakePhotoIntent
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosModel
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosState
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosState.DropoffPhotosUiState
import com.garvotia.driver.tasks.dropoff_photos.model.DropoffPhotosState.NavAction
import com.garvotia.driver.toggle.feature.DropoffPhotoHideHandedToDinerFeatureToggle
import kotlin.reflect.KClass

class DropoffPhotosFragment : MviDaggerComposeFragment<DropoffPhotosState, DropoffPhotosIntent, DropoffPhotosUiState>(), DialogListener {

    /**
     * These lateinit fields are assigned outside this class and must be set before onCreate, which
     * publishes through viewModel; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DropoffPhotosModel
    lateinit var analyticsHelper: DropoffPhotosAnalyticsHelper
    lateinit var callCareHelper: CallCareHelper
    lateinit var dropoffPhotoHideHandedToDinerFeatureToggle: DropoffPhotoHideHandedToDinerFeatureToggle

    /**
     * Hands the same model instance to the base class, so intents published here and states
     * rendered by the base class share one model.
     */
    override val model: DropoffPhotosModel
        get() = viewModel

    override val initialUiState: DropoffPhotosUiState
        get() = DropoffPhotosUiState()

    /**
     * These fields hold the defaults used when no arguments bundle exists: no offer, no
     * deliveries, no instructions and the CUSTOM location.
     */
    private var offerId: String? = null
    private var deliveryIds: List<String> = arrayListOf()
    private var deliveryInstructions: String? = null
    private var contactlessDropoffLocation: ContactlessDropoffLocation = ContactlessDropoffLocation.CUSTOM

    /**
     * Built as a field initializer, so the launcher exists before any NavAction can ask for it. If
     * permission is granted the camera flow starts through the model. A permanent denial logs once
     * per delivery and offers the settings dialog. An ordinary denial does nothing, which leaves
     * the driver on the screen.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> = getRequestPermissionLauncher(
        Manifest.permission.CAMERA
    ) { isGranted, _, isDeniedDefinitely ->
        if (isGranted) {
            viewModel.publish(TakePhotoIntent)
        } else if (isDeniedDefinitely) {
            for (deliveryId in deliveryIds) {
                analyticsHelper.logPermissionDenied(deliveryId)
            }
            activity?.let {
                DialogHelper.showOpenSettingsDialog(
                    it, getString(R.string.permission_camera_settings_without_gallery_picker_dialog_body),
                    true, null, null,
                )
            }
        }
    }

    /**
     * A photo is added only when both the full photo URI and the thumbnail URI came back. A
     * cancelled capture is ignored silently, and any other result code without both URIs publishes
     * the error intent.
     */
    private val requestLauncherWithThumbnailSaver: ActivityResultLauncher<PhotoAndThumbnailInputData> = getPhotoAndThumbnailLauncher { results ->
        if (results.cameraPhotoUri != null && results.thumbnailUri != null) {
            viewModel.publish(AddPhotoIntent(results.cameraPhotoUri, results.thumbnailUri))
        } else if (results.resultCode != Activity.RESULT_CANCELED) {
            viewModel.publish(OnPhotoErrorIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onOptionsItemSelected to receive the toolbar Up item.
        setHasOptionsMenu(true)
        arguments?.let {
            offerId = it.getString(KEY_OFFER_ID)
            deliveryIds = it.getStringArrayList(DELIVERY_IDS) ?: arrayListOf()
            contactlessDropoffLocation = ContactlessDropoffLocation.getByName(it.getString(KEY_CONTACTLESS_DROPOFF_LOCATION))
            deliveryInstructions = it.getString(KEY_DELIVERY_INSTRUCTIONS)
            val address1 = it.getString(KEY_ADDRESS_1)

            // No InitIntent is published unless instructions and address1 are present. For
            // example, a bundle built by getArgs with deliveryInstructions = null leaves the model
            // uninitialised. deliveryInstructions is a mutable property, so Kotlin cannot
            // smart-cast it and needs !! below.
            if (deliveryIds != null && deliveryInstructions != null && address1 != null) {
                viewModel.publish(
                    InitIntent(
                        deliveryIds,
                        contactlessDropoffLocation,
                        deliveryInstructions!!,
                        address1,
                        it.getString(KEY_ADDRESS_2),
                        it.getBoolean(KEY_IS_CONTACT_FREE),
                        it.getBoolean(IS_UNRESPONSIVE_DINER),
                        it.getBoolean(IS_DELIVERY_CODE_VERIFICATION),
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        context?.let {
            setTitle(it.getString(R.string.contact_free_deliveries_title))
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // mutableUiState comes from the base class, so the screen recomposes as the model
                // emits UI state, and this fragment receives the screen's events as listener.
                DropoffPhotosScreen(uiState = mutableUiState, listener = this@DropoffPhotosFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The callback is bound to viewLifecycleOwner, so it is removed with the view. While
            // enabled it takes every back press and lets the model choose between the exit dialog
            // and dismissal.
            it.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.publish(BackIntent)
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including when the fragment returns from the
        // camera or permission prompt.
        analyticsHelper.logContactFreeDeliveryScreenView()
    }

    override fun render(state: DropoffPhotosState) {
        super.render(state)

        // Only a non-null result of deliver() is acted on; each branch maps one model action to a
        // fragment side effect.
        state.navAction?.deliver()?.let { navAction ->
            when (navAction) {
                NavAction.TAKE_PHOTO -> {
                    handleTakePhoto()
                }
                // A missing camera app closes the screen the same way DISMISS does.
                NavAction.NO_CAMERA_APP -> {
                    dismissSelf()
                }
                NavAction.REQUEST_CAMERA_PERMISSIONS -> {
                    requestCameraPermissions()
                }
                NavAction.DISMISS -> {
                    dismissSelf()
                }
                NavAction.EXIT_DIALOG -> {
                    showExitDialog()
                }
                NavAction.THERES_A_PROBLEM -> {
                    handleCallCare()
                }
                NavAction.SHOW_HAND_TO_DINER_DIALOG -> {
                    showHandedToDinerDialog()
                }
                NavAction.DROPOFF_TASK_DETAILS -> {
                    navigateToDropoffTaskDetials()
                }
                NavAction.SHOW_UPLOAD_ERROR_DIALOG -> {
                    showUploadErrorDialog()
                }
            }
        }
    }

    private fun dismissSelf() {
        // The isAdded check keeps a late action from popping the back stack of a fragment that is
        // no longer attached.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    private fun handleCallCare() {
        // The first delivery id is captured for the support call. The inner loop variable shadows
        // it so that the callback handed to the helper logs once per delivery.
        val deliveryId = deliveryIds.first()
        context?.let {
            DialogHelper.showDialog(
                it,
                R.string.problem_message_here_to_help,
                R.string.cancel,
                { _, _ ->
                    callCareHelper.showCallDropoffPhotoSupportDialog(
                        activity,
                        deliveryId,
                        DropoffPhotosFragment::class.simpleName,
                        true,
                    ) {
                        for (deliveryId in deliveryIds) {
                            analyticsHelper.logHandedToDinerRemovedCallCare(deliveryId)
                        }
                    }
                },
                R.string.problem_title_call_care
            )
        }
    }

    private fun handleTakePhoto() {
        activity?.let { _ ->
            try {
                // launch throws ActivityNotFoundException when no app handles the capture request;
                // that case shows a toast instead of crashing. Folder and file names are fixed,
                // and the first delivery id is passed with them.
                requestLauncherWithThumbnailSaver.launch(
                    PhotoAndThumbnailInputData(
                        contractType = ThumbnailHelperContractType.TAKE_PHOTO,
                        folderName = "dropoff",
                        photoFileName = "dropoff.jpg",
                        thumbnailFileName = "dropoff_thumbnail.jpg",
                        deliveryId = deliveryIds.first(),
                        photoAndThumbnailType = PhotoAndThumbnailType.DROPOFF_PHOTO,
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun navigateToDropoffTaskDetials() {
        if (isAdded) {
            // A null offerId is passed as an empty string; the details screen receives only the
            // first delivery.
            safelyNavigateTo(
                R.id.action_dropoff_task_details,
                DropoffTaskDetailsFragment.getArguments(offerId ?: "", deliveryIds.first()),
            )
        }
    }

    private fun requestCameraPermissions() {
        // The prompt is logged once per delivery before launching. This method runs from render
        // and from the handed-to-diner dialog's positive button.
        for (deliveryId in deliveryIds) {
            analyticsHelper.logPermissionShown(deliveryId)
        }
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun showHandedToDinerDialog() {
        context?.let {
            val confirmationDialog = CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.contact_free_hand_to_diner_dialog_title))
                .setMessage(getString(R.string.contact_free_hand_to_diner_dialog_message))
                .setPositiveButton(R.string.got_it).create()
            // The tag makes its "Got it" click go through onPositiveClicked, which continues to
            // the camera permission request.
            confirmationDialog.showSafe(childFragmentManager, HAND_TO_DINER_DIALOG)
        }
    }

    private fun showExitDialog() {
        context?.let {
            val exitDialog = CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.dropoff_details_take_dropoff_photo))
                .setPositiveButton(R.string.take_or_pick_photo_take_photo)
                .setNegativeButton(R.string.go_back).create()
            // The tag routes its clicks to the exit-dialog intents in onPositiveClicked and
            // onNegativeClicked.
            exitDialog.showSafe(childFragmentManager, EXIT_TAKE_PHOTO_DIALOG_TAG)
        }
    }

    private fun showUploadErrorDialog() {
        for (deliveryId in deliveryIds) {
            analyticsHelper.logUploadErrorDialogShown(deliveryId)
        }
        context?.let {
            val uploadErrorDialog = CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.contact_free_upload_error_dialog_title))
                .setMessage(getString(R.string.contact_free_upload_error_dialog_message))
                .setPositiveButton(R.string.got_it).create()
            // Shown without a tag, so neither click handler matches it and dismissing it publishes
            // nothing.
            uploadErrorDialog.showSafe(childFragmentManager)
        }
    }

    companion object {
        const val IS_UNRESPONSIVE_DINER = "is_unresponsive_diner"
        const val IS_DELIVERY_CODE_VERIFICATION = "is_delivery_code_verification"
        const val HAND_TO_DINER_DIALOG = "hand_to_diner_dialog"
        const val KEY_OFFER_ID = "key_offer_id"
        const val DELIVERY_IDS = "delivery_ids"
        const val KEY_ADDRESS_1 = "key_address_1"
        const val KEY_ADDRESS_2 = "key_address_2"
        const val KEY_IS_CONTACT_FREE = "key_is_contact_free"
        const val KEY_CONTACTLESS_DROPOFF_LOCATION = "key_contactless_dropoff_location"
        const val KEY_DELIVERY_INSTRUCTIONS = "key_delivery_instructions"
        const val EXIT_TAKE_PHOTO_DIALOG_TAG = "contact_free_exit_take_photo_dialog"

        /**
         * Builds the bundle that onCreate reads, using the same keys. The list is copied into an
         * ArrayList because putStringArrayList requires one. The location is stored by enum name
         * and resolved again with getByName. deliveryInstructions may be null here, but onCreate
         * then skips initialisation.
         */
        @JvmStatic
        fun getArgs(
            offerId: String,
            deliveryIds: List<String> = arrayListOf(),
            contactlessDropoffLocation: ContactlessDropoffLocation,
            deliveryInstructions: String?,
            address1: String,
            address2: String?,
            isContactFree: Boolean,
            isUnresponsiveDiner: Boolean = false,
            isDeliveryCodeVerification: Boolean = false,
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_OFFER_ID, offerId)
            bundle.putStringArrayList(DELIVERY_IDS, ArrayList(deliveryIds))
            bundle.putString(KEY_CONTACTLESS_DROPOFF_LOCATION, contactlessDropoffLocation.name)
            bundle.putString(KEY_DELIVERY_INSTRUCTIONS, deliveryInstructions)
            bundle.putString(KEY_ADDRESS_1, address1)
            bundle.putString(KEY_ADDRESS_2, address2)
            bundle.putBoolean(KEY_IS_CONTACT_FREE, isContactFree)
            bundle.putBoolean(IS_UNRESPONSIVE_DINER, isUnresponsiveDiner)
            bundle.putBoolean(IS_DELIVERY_CODE_VERIFICATION, isDeliveryCodeVerification)
            return bundle
        }
    }

    override fun onPositiveClicked(payLoad: Bundle?, tag: String?) {
        // The constant is on the left, so a null tag simply fails the match.
        if (EXIT_TAKE_PHOTO_DIALOG_TAG == tag) {
            viewModel.publish(ExitDialogTakePhotoIntent)
        } else if (HAND_TO_DINER_DIALOG == tag) {
            requestCameraPermissions()
        }
    }

    override fun onNegativeClicked(payLoad: Bundle?, tag: String?) {
        // Only the exit dialog has a negative button that matters; its "go back" choice is left to
        // the model.
        if (EXIT_TAKE_PHOTO_DIALOG_TAG == tag) {
            viewModel.publish(ExitDialogExitIntent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar Up is routed through the same BackIntent as the system back callback, so both
        // lead to the same model decision.
        if (item.itemId == android.R.id.home) {
            viewModel.publish(BackIntent)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Gives the base class the runtime state class it works with.
     */
    override val stateType: KClass<DropoffPhotosState> get() = DropoffPhotosState::class
}
