/*
 * Runs the receipt-upload step of a delivery checkout as an MVI fragment: lifecycle events, dialog
 * buttons, tap choices and activity results are turned into intents published to
 * UCOUploadReceiptModel, and each new state returns through render. render looks at the state's
 * navData and dispatches on its NavAction to launch the camera, gallery or permission flows, show
 * dialogs or move on in the checkout flow. Every CookbookSimpleDialog opened here carries a tag,
 * and onPositiveClicked and onNegativeClicked use that tag to pick the analytics event and the
 * follow-up intent. The delivery id travels in the argument bundle built by getArguments, and most
 * handlers read it back from there.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.UCOAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.CameraNRHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.UCOUploadReceiptIssues
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.goToTasksList
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.universalCheckout.UniversalCheckoutManager
import com.garvotia.driver.tasks.universalCheckout.uploadReceipt.UCOUploadReceiptState.NavAction
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import kotlin.reflect.KClass

class UCOUploadReceiptFragment : MviDaggerComposeFragment<
    UCOUploadReceiptState,
    UCOUploadReceiptIntents,
    UCOUploadReceiptState.UploadReceiptUiState
>(), TapListener<UCOUploadReceiptIssues>, CookbookSimpleDialog.DialogListener {

    // Backs the model override and receives every intent. Like the other lateinit fields, it must
    // be assigned before any lifecycle method or launcher callback reads it, or Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var uploadReceiptModel: UCOUploadReceiptModel

    // Used only by showNextCheckoutStep to move the flow past this screen.
    lateinit var universalCheckoutManager: UniversalCheckoutManager

    lateinit var cameraNRHelper: CameraNRHelper

    lateinit var callCareHelper: CallCareHelper

    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    // Logs the screen view on resume and each dialog choice made in onPositiveClicked and
    // onNegativeClicked.
    lateinit var ucoAnalyticsHelper: UCOAnalyticsHelper

    lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper

    // Built in a field initializer, so the launcher exists from construction onward and
    // checkCameraPermissions can launch it whenever render asks for it.
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        getRequestPermissionLauncher(
            Manifest.permission.CAMERA
        ) { isGranted, _, isOnboarding ->
            if (isGranted) {
                // The camera is not opened directly; the model gets TakePhotoIntent and decides
                // what comes next through a later state.
                uploadReceiptModel.publish(UCOUploadReceiptIntents.TakePhotoIntent)
            } else if (isOnboarding) {
                // Only reached when permission is denied and isOnboarding is true. A denial with
                // isOnboarding false does nothing at all.
                activity?.let { activity ->
                    DialogHelper.showOpenSettingsDialog(
                        activity,
                        getString(R.string.permission_camera_settings_without_gallery_picker_dialog_body),
                        true,
                        null,
                        null
                    )
                }
            }
        }

    // Shared by takePhoto and choosePhoto, so taken and picked receipts both reach the model
    // through the same two intents.
    private val requestLauncherWithThumbnailSaver: ActivityResultLauncher<PhotoAndThumbnailInputData> =
        getPhotoAndThumbnailLauncher { result ->
            if (result.cameraPhotoUri == null || result.thumbnailUri == null) {
                // A missing URI after the user backs out (RESULT_CANCELED) is silent. Any other
                // result code with a missing photo or thumbnail URI is reported as an error.
                if (result.resultCode != Activity.RESULT_CANCELED) {
                    uploadReceiptModel.publish(UCOUploadReceiptIntents.OnPhotoErrorIntent)
                }
            } else {
                // Both URIs were checked non-null above, so the model always receives a complete
                // photo and thumbnail pair.
                uploadReceiptModel.publish(
                    UCOUploadReceiptIntents.OnPhotoSelectedIntent(
                        result.cameraPhotoUri,
                        result.thumbnailUri
                    )
                )
            }
        }

    // The support dialog is shown whether or not permission was granted; isGranted is passed along
    // together with the delivery id and this class's simple name.
    private val requestCallPermissionLauncher: ActivityResultLauncher<String> =
        getRequestPermissionLauncher(
            Manifest.permission.CALL_PHONE
        ) { isGranted, _, _ ->
            callCareHelper.showCallDeliverySupportDialog(
                activity,
                isGranted,
                arguments?.getString(KEY_DELIVERY_ID),
                UCOUploadReceiptFragment::class.java.simpleName,
                true,
                null
            )
        }

    override val stateType: KClass<UCOUploadReceiptState> get() = UCOUploadReceiptState::class

    // A getter rather than a stored value, so the base class sees uploadReceiptModel only once it
    // has been assigned.
    override val model: UCOUploadReceiptModel get() = uploadReceiptModel

    override val initialUiState: UCOUploadReceiptState.UploadReceiptUiState get() = UCOUploadReceiptState.UploadReceiptUiState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // context?.getString yields null when the fragment has no context, and that null is passed
        // straight to setTitle.
        setTitle(context?.getString(R.string.uco_upload_receipt_title))
        // The Compose screen reads the base class's mutableUiState. It gets the fragment itself as
        // its listener, which as a TapListener receives problem choices in
        // onTheresAProblemActionClicked.
        return requireContext().ThemedComposeView {
            UCOUploadReceiptScreen(
                uiState = mutableUiState,
                listener = this@UCOUploadReceiptFragment
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the camera, gallery or permission
        // activities, so one visit can log several screen views.
        ucoAnalyticsHelper.logUploadReceiptScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    // onViewCreated runs again each time the view is rebuilt, for example on return from the back
    // stack, so the initialize intent can be published more than once for the same delivery.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        val bundledDeliveryId = arguments?.getString(KEY_DELIVERY_ID)
        if (bundledDeliveryId != null) {
            uploadReceiptModel.publish(UCOUploadReceiptIntents.InitializeUploadReceiptIntent(bundledDeliveryId))
        } else {
            // With no delivery id the screen cannot work, so it leaves for the tasks list instead
            // of initializing.
            goToTasksList()
        }
    }

    // Receives the issue the driver picked in the "there's a problem" sheet and hands it to the
    // model unchanged.
    override fun onTheresAProblemActionClicked(issue: UCOUploadReceiptIssues) {
        uploadReceiptModel.publish(UCOUploadReceiptIntents.OnProblemSelectedIntent(issue))
    }

    override fun render(state: UCOUploadReceiptState) {
        super.render(state)
        // Nothing is dispatched unless navData exists and deliver() returns a value. A state with
        // no navigation action only updates the UI through super.render.
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                // Dialog choices do not open the camera or gallery directly. They publish
                // CheckCameraPermissionIntent or ChoosePhotoIntent and wait for a later action.
                NavAction.SHOW_TAKE_OR_PICK_PHOTO -> {
                    showTakeOrPickPhotoDialog()
                }
                NavAction.CHECK_CAMERA_PERMISSIONS -> {
                    checkCameraPermissions()
                }
                NavAction.TAKE_PHOTO -> {
                    // navData fields are nullable; takePhoto and choosePhoto do nothing unless
                    // filename, thumbnail filename and delivery id are all present.
                    takePhoto(navData.filename, navData.thumbnailFilename, navData.deliveryId)
                }
                NavAction.CHOOSE_PHOTO -> {
                    choosePhoto(navData.filename, navData.thumbnailFilename, navData.deliveryId)
                }
                NavAction.PHOTO_CAPTURE_ERROR -> {
                    showPhotoCaptureError()
                }
                NavAction.SHOW_THERES_A_PROBLEM -> {
                    // The problem sheet opens only when the title and the issue map are both
                    // present; if either is null, this action is dropped without notice.
                    navData.tapDialogTitle?.let { title ->
                        navData.tapIssues?.let { issues ->
                            showTheresAProblem(title, issues)
                        }
                    }
                }
                // Both actions are handled the same way: the next step is chosen by
                // universalCheckoutManager.
                NavAction.COMPLETE,
                NavAction.SHOW_NEXT_CHECKOUT_STEP -> {
                    showNextCheckoutStep()
                }
                NavAction.NAVIGATE_HOME -> {
                    goToTasksList()
                }
                NavAction.CLOSE_CHECKOUT_SESSION -> {
                    closeCheckoutSession()
                }
                NavAction.SHOW_SERVER_ERROR -> {
                    showServerErrorDialog()
                }
                NavAction.SHOW_NETWORK_ERROR -> {
                    showNetworkErrorDialog()
                }
                NavAction.SHOW_BYPASS_RECEIPT_DIALOG -> {
                    showBypassReceiptDialog()
                }
                NavAction.SHOW_REASSIGN_ORDER_DIALOG -> {
                    showReassignOrderDialog()
                }
                NavAction.REASSIGN_NETWORK_ERROR -> {
                    showReassignError()
                }
                NavAction.SHOW_CALL_CARE_DIALOG_PAYMENT -> {
                    showCallCareDialog(true)
                }
                NavAction.SHOW_CALL_CARE_DIALOG_SOMETHING_ELSE -> {
                    showCallCareDialog(false)
                }
                NavAction.CALL_CARE -> {
                    callCare()
                }
                // A lookup failure is handled like NAVIGATE_HOME.
                NavAction.LOOKUP_ERROR -> {
                    goToTasksList()
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // The permission result goes to requestCallPermissionLauncher's callback, and that
        // callback opens the call-support dialog.
        if (activity != null) {
            requestCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun checkCameraPermissions() {
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeCheckoutSession() {
        // Pops back to the pickup task details destination. Passing false as inclusive keeps that
        // destination on the stack, so it becomes the visible screen.
        findNavController().popBackStack(R.id.navigation_pickup_task_details, false)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showBypassReceiptDialog() {
        // The isAdded check guards getString and childFragmentManager, both of which need the
        // fragment to be attached.
        if (isAdded) {
            context?.let { context ->
                CookbookSimpleDialog.Builder(context)
                    .setTitle(getString(R.string.uco_upload_receipt_bypass_receipt_dialog_title))
                    .setMessage(getString(R.string.uco_upload_receipt_bypass_receipt_dialog_body))
                    .setPositiveButton(R.string.got_it)
                    .create()
                    .showSafe(childFragmentManager, DIALOG_BYPASS_RECEIPT_UPLOAD)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCallCareDialog(paymentWontGoThrough: Boolean) {
        // The two care dialogs look identical; only the tag differs. For example, true gives
        // DIALOG_CALL_CARE_PAYMENT, so "Call care" later logs the payment event and publishes
        // OnCallCareTappedIntent.
        val dialogTag = if (paymentWontGoThrough) {
            DIALOG_CALL_CARE_PAYMENT
        } else {
            DIALOG_CALL_CARE_SOMETHING_ELSE
        }
        if (isAdded) {
            context?.let { context ->
                CookbookSimpleDialog.Builder(context)
                    .setTitle(getString(R.string.uco_upload_receipt_call_care_dialog_title))
                    .setMessage(getString(R.string.uco_upload_receipt_call_care_dialog_body))
                    .setPositiveButton(R.string.call_care)
                    .setNegativeButton(R.string.uco_upload_receipt_dialog_button_never_mind)
                    .create()
                    .showSafe(childFragmentManager, dialogTag)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorDialog() {
        // The "try again" button is matched in onPositiveClicked by DIALOG_TAG_NETWORK_ERROR and
        // publishes OnTryAgainTappedIntent.
        context?.let { context ->
            CookbookSimpleDialog.Builder(context)
                .setTitle(getString(R.string.uco_network_error_title))
                .setMessage(getString(R.string.uco_network_error_message))
                .setPositiveButton(R.string.try_again)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(childFragmentManager, DIALOG_TAG_NETWORK_ERROR)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNextCheckoutStep() {
        // If no delivery id is found in the arguments, this does nothing. Otherwise the id and
        // this fragment are handed to universalCheckoutManager.
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            universalCheckoutManager.showNextCheckoutStep(
                deliveryId,
                this
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showPhotoCaptureError() {
        // Shown when the model reports a capture failure, which includes non-cancel results from
        // the photo launcher with a missing URI.
        Toast.makeText(context, getString(R.string.contact_free_photo_load_fail), Toast.LENGTH_LONG).show()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignError() {
        if (isAdded) {
            context?.let { context ->
                CookbookSimpleDialog.Builder(context)
                    .setTitle(getString(R.string.uco_upload_receipt_reassign_error_title))
                    .setMessage(getString(R.string.uco_upload_receipt_reassign_error_body))
                    .setPositiveButton(R.string.try_again)
                    .setNegativeButton(R.string.cancel)
                    .create()
                    .showSafe(childFragmentManager, DIALOG_REASSIGN_ERROR)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignOrderDialog() {
        if (isAdded) {
            context?.let { context ->
                CookbookSimpleDialog.Builder(context)
                    .setTitle(getString(R.string.uco_upload_receipt_reassign_dialog_title))
                    .setMessage(getString(R.string.uco_upload_receipt_reassign_dialog_body))
                    .setPositiveButton(R.string.uco_upload_receipt_dialog_button_yes_reassign)
                    .setNegativeButton(R.string.uco_upload_receipt_dialog_button_never_mind)
                    .create()
                    .showSafe(childFragmentManager, DIALOG_REASSIGN)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showServerErrorDialog() {
        context?.let { context ->
            CookbookSimpleDialog.Builder(context)
                .setTitle(getString(R.string.uco_server_error_title))
                .setMessage(getString(R.string.uco_server_error_message))
                .setPositiveButton(R.string.uco_server_error_action_button)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(childFragmentManager, DIALOG_TAG_SERVER_ERROR)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTakeOrPickPhotoDialog() {
        // "Take photo" goes through the model's camera-permission step first. "Choose photo"
        // publishes ChoosePhotoIntent and skips that step. Each button dismisses the dialog after
        // publishing.
        if (isAdded) {
            DialogHelper.showTakeOrPickPhotoDialog(
                requireContext(),
                { dialog, _ ->
                    uploadReceiptModel.publish(UCOUploadReceiptIntents.CheckCameraPermissionIntent)
                    dialog.dismiss()
                },
                { dialog, _ ->
                    uploadReceiptModel.publish(UCOUploadReceiptIntents.ChoosePhotoIntent)
                    dialog.dismiss()
                }
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(dialogTitle: String, tapIcons: Map<String, UCOUploadReceiptIssues>) {
        // The problem title and the issue map, keyed by string, are wrapped in TapData for the
        // bottom sheet.
        val dialog = TAPBottomSheetDialogFragment.newInstance(TapData(dialogTitle, tapIcons))
        dialog.show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    private fun takePhoto(filename: String?, thumbnailFilename: String?, deliveryId: String?) {
        // Needs an attached activity and all three values. If any one is missing, the call returns
        // without any message to the user.
        activity?.let {
            if (filename != null && thumbnailFilename != null && deliveryId != null) {
                try {
                    val args = PhotoAndThumbnailInputData(
                        ThumbnailHelperContractType.TAKE_PHOTO,
                        RECEIPTS_FOLDER_NAME,
                        filename,
                        thumbnailFilename,
                        deliveryId,
                        PhotoAndThumbnailType.UCO_RECEIPT
                    )
                    // Launching can throw ActivityNotFoundException when no activity can handle
                    // the request, in which case a short toast replaces the camera. The result
                    // comes back in requestLauncherWithThumbnailSaver's callback.
                    requestLauncherWithThumbnailSaver.launch(args)
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(context, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun choosePhoto(filename: String?, thumbnailFilename: String?, deliveryId: String?) {
        // Same guards and launcher as takePhoto, but with the GALLERY_PICKER contract type. Its
        // failure toast reuses the no-camera-app string.
        activity?.let {
            if (filename != null && thumbnailFilename != null && deliveryId != null) {
                try {
                    val args = PhotoAndThumbnailInputData(
                        ThumbnailHelperContractType.GALLERY_PICKER,
                        RECEIPTS_FOLDER_NAME,
                        filename,
                        thumbnailFilename,
                        deliveryId,
                        PhotoAndThumbnailType.UCO_RECEIPT
                    )
                    // The picked photo is published to the model from the launcher's result callback
                    requestLauncherWithThumbnailSaver.launch(args)
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(context, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Dialog results are told apart only by tag; a null or unknown tag does nothing. Analytics are
    // logged only when a delivery id is present, but the intent is published either way.
    override fun onPositiveClicked(customData: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_BYPASS_RECEIPT_UPLOAD -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                    ucoAnalyticsHelper.logUploadReceiptProblemDontHaveReceiptGotIt(deliveryId)
                }
                uploadReceiptModel.publish(UCOUploadReceiptIntents.OnBypassReceiptUploadIntent)
            }
            DIALOG_REASSIGN_ERROR -> {
                // The reassign-error "try again" button sends the same intent as confirming the
                // reassignment, so the model simply retries.
                uploadReceiptModel.publish(UCOUploadReceiptIntents.OnReassignOrderIntent)
            }
            DIALOG_REASSIGN -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                    ucoAnalyticsHelper.logUploadReceiptProblemDontHaveDriverCardReassign(deliveryId)
                }
                uploadReceiptModel.publish(UCOUploadReceiptIntents.OnReassignOrderIntent)
            }
            DIALOG_CALL_CARE_PAYMENT -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                    ucoAnalyticsHelper.logUploadReceiptProblemPaymentWontGoThroughCallCare(deliveryId)
                }
                uploadReceiptModel.publish(UCOUploadReceiptIntents.OnCallCareTappedIntent)
            }
            DIALOG_CALL_CARE_SOMETHING_ELSE -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                    ucoAnalyticsHelper.logUploadReceiptProblemSomethingElseCallCare(deliveryId)
                }
                uploadReceiptModel.publish(UCOUploadReceiptIntents.OnCallCareTappedIntent)
            }
            DIALOG_TAG_NETWORK_ERROR -> {
                uploadReceiptModel.publish(UCOUploadReceiptIntents.OnTryAgainTappedIntent)
            }
            DIALOG_TAG_SERVER_ERROR -> {
                // The server-error dialog's positive button leads to the care call rather than a
                // retry.
                uploadReceiptModel.publish(UCOUploadReceiptIntents.OnCallCareTappedIntent)
            }
        }
    }

    // Negative buttons only log analytics and publish no intents. Cancel on the reassign-error,
    // network-error or server-error dialogs matches no branch and does nothing here.
    override fun onNegativeClicked(customData: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_REASSIGN -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                    ucoAnalyticsHelper.logUploadReceiptProblemDontHaveDriverCardNevermind(deliveryId)
                }
            }
            DIALOG_CALL_CARE_PAYMENT -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                    ucoAnalyticsHelper.logUploadReceiptProblemPaymentWontGoThroughNevermind(deliveryId)
                }
            }
            DIALOG_CALL_CARE_SOMETHING_ELSE -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                    ucoAnalyticsHelper.logUploadReceiptProblemSomethingElseNevermind(deliveryId)
                }
            }
        }
    }

    companion object {
        /**
         * Private, so other code must build this fragment's bundle through getArguments for the
         * key to match.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        /**
         * Passed as the folder name in both photo launch requests.
         */
        const val RECEIPTS_FOLDER_NAME = "receipts"

        /**
         * The dialog tags below are the values matched in onPositiveClicked and onNegativeClicked,
         * so each must stay distinct.
         */
        private const val DIALOG_BYPASS_RECEIPT_UPLOAD = "uco_upload_receipt_bypass_upload"
        private const val DIALOG_REASSIGN_ERROR = "uco_upload_receipt_reassign_error"
        private const val DIALOG_REASSIGN = "uco_upload_receipt_reassign"
        private const val DIALOG_CALL_CARE_PAYMENT = "uco_upload_receipt_call_care_payment"
        private const val DIALOG_CALL_CARE_SOMETHING_ELSE = "uco_upload_receipt_call_care_something_else"
        private const val DIALOG_TAG_NETWORK_ERROR = "uco_checkout_method_network_error"
        private const val DIALOG_TAG_SERVER_ERROR = "uco_checkout_method_server_error"

        /**
         * For example, getArguments("42") builds a bundle with "delivery_id" mapped to "42".
         * onViewCreated then publishes InitializeUploadReceiptIntent("42") instead of going to the
         * tasks list.
         */
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle {
            return bundleOf(
                KEY_DELIVERY_ID to deliveryId
            )
        }
    }
}
