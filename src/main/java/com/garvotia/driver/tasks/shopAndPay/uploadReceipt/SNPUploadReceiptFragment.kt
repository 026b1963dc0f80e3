/*
 * Hosts the receipt-photo step of a shop-and-pay delivery and turns user actions into intents for
 * the injected model. Lifecycle callbacks, dialog buttons, problem-sheet picks and photo results
 * each publish an intent. render then reads the navigation data carried in each new state and
 * opens the matching dialog, permission request, photo launcher or navigation. Every step depends
 * on the delivery id stored under KEY_DELIVERY_ID in the bundle built by getArguments. When that
 * id is absent, onCreate sends the user home and onViewCreated never publishes the initialization
 * intent. Dialogs report back through onPositiveClicked and onNegativeClicked, which use the
 * dialog tag to pick both the analytics event and any intent to publish.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.CameraNRHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.goToTasksList
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.PhotoAndThumbnailOutputData
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.UploadReceiptIssue
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.shopAndPay.uploadReceipt.SNPUploadReceiptState.NavAction
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView

import javax.inject.Inject

import kotlin.reflect.KClass

class SNPUploadReceiptFragment :
    MviDaggerComposeFragment<SNPUploadReceiptState, SNPUploadReceiptIntents, SNPUploadReceiptState.UploadReceiptUiState>(),
    TapListener<UploadReceiptIssue>,
    CookbookSimpleDialog.DialogListener {

    /**
     * Filled by Dagger injection, so reading it before injection throws because it is lateinit.
     */
    @Inject lateinit var uploadReceiptModel: SNPUploadReceiptModel

    /**
     * Hands the injected model to the base class, and every publish call in this fragment goes
     * through it.
     */
    override val model: SNPUploadReceiptModel
        get() = uploadReceiptModel

    @Inject lateinit var callCareHelper: CallCareHelper
    @Inject lateinit var cameraNRHelper: CameraNRHelper
    @Inject lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper
    @Inject lateinit var snpAnalyticsHelper: SNPAnalyticsHelper
    @Inject lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper
    @Inject lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
    @Inject lateinit var snackbarController: SnackbarController

    /**
     * Tells the base class which state class this screen works with.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPUploadReceiptState> get() = SNPUploadReceiptState::class

    /**
     * The getter builds a new default UI state on each read, so callers never share one instance.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: SNPUploadReceiptState.UploadReceiptUiState get() = SNPUploadReceiptState.UploadReceiptUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPUploadReceiptState) {
        // The base render runs first, and only then is the navigation data handled. When deliver()
        // returns null, nothing else happens for this state.
        super.render(state)
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.ERROR -> onError()
                NavAction.CALL_CARE -> callCare()
                NavAction.SHOW_TAKE_OR_PICK_PHOTO -> showTakeOrPickPhotoDialog()
                NavAction.CHECK_CAMERA_PERMISSIONS -> checkCameraPermissions()
                NavAction.PHOTO_CAPTURE_ERROR -> showPhotoCaptureError()
                // The filename, thumbnail name and delivery id are nullable here. choosePhoto and
                // takePhoto return silently if any of them is null.
                NavAction.CHOOSE_PHOTO -> choosePhoto(navData.filename, navData.thumbnailFilename, navData.deliveryId)
                NavAction.TAKE_PHOTO -> takePhoto(navData.filename, navData.thumbnailFilename, navData.deliveryId)
                NavAction.NAVIGATE_HOME -> navigateHome()
                // Completing and dismissing are handled the same way, by popping the back stack.
                NavAction.COMPLETE, NavAction.DISMISS -> dismiss()
                // The boolean only picks the dialog tag, and that tag later decides which
                // analytics event and intent the click handlers use.
                NavAction.SHOW_CALL_CARE_DIALOG_PAYMENT -> showCallCareDialog(true)
                NavAction.SHOW_CALL_CARE_DIALOG_SOMETHING_ELSE -> showCallCareDialog(false)
                NavAction.SHOW_BYPASS_RECEIPT_DIALOG -> showBypassReceiptDialog()
                NavAction.SHOW_REASSIGN_ORDER_DIALOG -> showReassignOrderDialog()
                NavAction.REASSIGN_NETWORK_ERROR -> showReassignError()
                NavAction.LOOKUP_ERROR -> handleLookUpError()
                // The problem sheet needs both a title and an issue map. If either is missing,
                // this action is dropped without any feedback.
                NavAction.THERES_A_PROBLEM -> {
                    val title = navData.tapDialogTitle
                    val issues = navData.tapIssues
                    if (title != null && issues != null) {
                        showTheresAProblem(title, issues)
                    }
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * Folder name passed in the input data for both the camera and the gallery launches.
         */
        const val RECEIPTS_FOLDER_NAME = "receipts"

        /**
         * Argument key for the delivery id, which is re-read from arguments at each use instead of
         * being cached.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"

        /**
         * These tags are passed to showSafe and compared again in the click callbacks. Renaming
         * one in only one place silently breaks that dialog's button handling.
         */
        private const val DIALOG_BYPASS_RECEIPT_UPLOAD = "snp_upload_receipt_bypass_upload"
        private const val DIALOG_REASSIGN = "snp_upload_receipt_reassign"
        private const val DIALOG_REASSIGN_ERROR = "snp_upload_receipt_reassign_error"
        private const val DIALOG_CALL_CARE_PAYMENT = "snp_upload_receipt_call_care_payment"
        private const val DIALOG_CALL_CARE_SOMETHING_ELSE = "snp_upload_receipt_call_care_something_else"

        /**
         * Builds the bundle to set as this fragment's arguments. Without it, the fragment treats
         * the delivery id as missing and goes home.
         */
        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
        }
    }

    /**
     * Negative buttons only log a "never mind" event and publish nothing. The bypass and
     * reassign-error tags fall through the when and do nothing here.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_REASSIGN -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let {
                    theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemDontHaveDriverCardNevermind(it)
                }
            }
            DIALOG_CALL_CARE_PAYMENT -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let {
                    theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemPaymentWontGoThroughNevermind(it)
                }
            }
            DIALOG_CALL_CARE_SOMETHING_ELSE -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let {
                    theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemSomethingElseNevermind(it)
                }
            }
        }
    }

    /**
     * Analytics are logged only when a delivery id is present, but the intent is published either
     * way. DIALOG_REASSIGN_ERROR republishes the reassign intent as a retry and logs no event.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        when (tag) {
            DIALOG_BYPASS_RECEIPT_UPLOAD -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let {
                    theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemDontHaveReceiptGotIt(it)
                }
                model.publish(SNPUploadReceiptIntents.OnBypassReceiptUploadIntent)
            }
            DIALOG_REASSIGN -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let {
                    theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemDontHaveDriverCardReassign(it)
                }
                model.publish(SNPUploadReceiptIntents.OnReassignOrderIntent)
            }
            DIALOG_REASSIGN_ERROR -> {
                model.publish(SNPUploadReceiptIntents.OnReassignOrderIntent)
            }
            DIALOG_CALL_CARE_PAYMENT -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let {
                    theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemPaymentWontGoThroughCallCare(it)
                }
                model.publish(SNPUploadReceiptIntents.OnCallCareIntent)
            }
            DIALOG_CALL_CARE_SOMETHING_ELSE -> {
                arguments?.getString(KEY_DELIVERY_ID)?.let {
                    theresAProblemAnalyticsHelper.logSNPUploadReceiptProblemSomethingElseCallCare(it)
                }
                model.publish(SNPUploadReceiptIntents.OnCallCareIntent)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The home navigation does not stop creation. The fragment still builds its view, and
        // onViewCreated's early return keeps the model from being initialized.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        if (deliveryId == null) {
            navigateHome()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When context is null, setTitle receives null instead of the title string.
        setTitle(context?.getString(R.string.screen_title_snp_upload_receipt))

        // The Compose screen observes mutableUiState and gets this fragment as its callback
        // target, which is the TapListener for problem selections.
        return requireContext().ThemedComposeView {
            SNPUploadReceiptScreen(mutableUiState, this@SNPUploadReceiptFragment)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from dialogs or other apps, and the id may be
        // null.
        snpAnalyticsHelper.logUploadReceiptScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no delivery id, the method returns before publishing, so the model never receives a
        // delivery to load.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID) ?: return
        model.publish(SNPUploadReceiptIntents.InitializeUploadReceiptIntent(deliveryId))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: UploadReceiptIssue) {
        // Called when the user picks an issue in the problem bottom sheet, and forwards that issue
        // unchanged.
        model.publish(SNPUploadReceiptIntents.OnProblemSelectedIntent(issue))
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // The request is skipped when the fragment has no activity. Once it runs, the callback
        // below shows the support-call dialog whether or not permission was granted.
        if (activity != null) {
            requestCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * On grant, TakePhotoIntent is published. A plain denial does nothing, and only a permanent
     * denial opens the dialog that points the user to system settings.
     */
    private val requestCameraPermissionLauncher = getRequestPermissionLauncher(
        Manifest.permission.CAMERA
    ) { isGranted, _, isPermanentlyDenied ->
        if (isGranted) {
            model.publish(SNPUploadReceiptIntents.TakePhotoIntent)
        } else {
            if (isPermanentlyDenied) {
                activity?.let { activity ->
                    DialogHelper.showOpenSettingsDialog(
                        activity,
                        getString(
                            R.string.permission_camera_settings_without_gallery_picker_dialog_body
                    ), true, null, null)
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun checkCameraPermissions() {
        // Runs when render receives CHECK_CAMERA_PERMISSIONS, and its result is handled in the
        // launcher above.
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun choosePhoto(newFilename: String?, newThumbnailFilename: String?, deliveryId: String?) {
        // Each guard returns silently, so a missing activity or a missing name means no gallery
        // picker opens and no error is shown.
        activity ?: return
        newFilename ?: return
        newThumbnailFilename ?: return
        deliveryId ?: return

        try {
            requestLauncherWithThumbnailSaver.launch(
                PhotoAndThumbnailInputData(
                    contractType = ThumbnailHelperContractType.GALLERY_PICKER,
                    folderName = RECEIPTS_FOLDER_NAME,
                    photoFileName = newFilename,
                    thumbnailFileName = newThumbnailFilename,
                    deliveryId = deliveryId,
                    photoAndThumbnailType = PhotoAndThumbnailType.SNP_RECEIPT
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // If no app can handle the request, a short toast replaces the crash. The same
            // no-camera message is also used for the gallery picker.
            Toast.makeText(context, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun dismiss() {
        // Popping is skipped once the fragment is detached or on its way out, which avoids
        // navigating from a fragment that no longer has a place in the back stack.
        if (isAdded && !isRemoving) {
            findNavController().popBackStack()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleLookUpError() {
        // Sends a lookup-error telemetry event with value 1.0 and this screen's name as the
        // source, then leaves to the task list.
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            "SNPUploadReceiptFragment"
        )
        navigateHome()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun navigateHome() {
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onError() {
        // Errors are shown only while attached, because the snackbar needs the activity.
        activity?.let {
            snackbarController.showError(getString(R.string.something_went_wrong_try_again_error), it)
        }
    }

    /**
     * This one launcher serves both capture paths. The contract type in PhotoAndThumbnailInputData
     * decides whether the camera or the gallery opens.
     */
    private val requestLauncherWithThumbnailSaver =
        getPhotoAndThumbnailLauncher { result -> handleThumbnailResult(result) }

    /**
     * A photo counts as selected only when both URIs are set. If the user backs out, resultCode is
     * RESULT_CANCELED and the URIs are null, so nothing is published. Any other result missing a
     * URI publishes OnPhotoErrorIntent.
     */
    private fun handleThumbnailResult(data: PhotoAndThumbnailOutputData) {
        if (data.cameraPhotoUri != null && data.thumbnailUri != null) {
            model.publish(
                SNPUploadReceiptIntents.OnPhotoSelectedIntent(
                data.cameraPhotoUri,
                data.thumbnailUri
            ))
        } else if (data.resultCode != Activity.RESULT_CANCELED) {
            model.publish(SNPUploadReceiptIntents.OnPhotoErrorIntent)
        }
    }

    /**
     * The grant result is passed straight to the helper, which receives this screen's name and the
     * possibly null delivery id.
     */
    private val requestCallPermissionLauncher = getRequestPermissionLauncher(
        Manifest.permission.CALL_PHONE
    ) { isGranted, _, _ ->
        callCareHelper.showCallDeliverySupportDialog(
            activity,
            isGranted,
            arguments?.getString(KEY_DELIVERY_ID),
            "SNPUploadReceiptFragment",
            true,
            null)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showBypassReceiptDialog() {
        // All dialog builders skip showing while detached, because getString and
        // childFragmentManager need an attached fragment.
        if (isAdded) {
            context?.let { nonNullContext ->
                CookbookSimpleDialog.Builder(nonNullContext)
                    .setTitle(getString(R.string.snp_upload_receipt_bypass_receipt_dialog_title))
                    .setMessage(getString(R.string.snp_upload_receipt_bypass_receipt_dialog_body))
                    .setPositiveButton(R.string.got_it)
                    .create()
                    .showSafe(childFragmentManager, DIALOG_BYPASS_RECEIPT_UPLOAD)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCallCareDialog(paymentWontGoThrough: Boolean) {
        // The tag is chosen before the isAdded check, but it is only used when the dialog is
        // actually shown.
        val tag = if (paymentWontGoThrough) DIALOG_CALL_CARE_PAYMENT else DIALOG_CALL_CARE_SOMETHING_ELSE
        if (isAdded) {
            context?.let { nonNullContext ->
                CookbookSimpleDialog.Builder(nonNullContext)
                    .setTitle(getString(R.string.snp_upload_receipt_call_care_dialog_title))
                    .setMessage(getString(R.string.snp_upload_receipt_call_care_dialog_body))
                    .setPositiveButton(R.string.call_care)
                    .setNegativeButton(R.string.snp_upload_receipt_dialog_button_never_mind)
                    .create()
                    .showSafe(childFragmentManager, tag)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showPhotoCaptureError() {
        // A long toast rather than a dialog, so it shows without needing isAdded or a fragment
        // manager.
        Toast.makeText(context, getString(R.string.contact_free_photo_load_fail), Toast.LENGTH_LONG).show()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReassignError() {
        if (isAdded) {
            context?.let { nonNullContext ->
                CookbookSimpleDialog.Builder(nonNullContext)
                    .setTitle(getString(R.string.snp_upload_receipt_reassign_error_title))
                    .setMessage(getString(R.string.snp_upload_receipt_reassign_error_body))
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
            context?.let { nonNullContext ->
                CookbookSimpleDialog.Builder(nonNullContext)
                    .setTitle(getString(R.string.snp_upload_receipt_reassign_dialog_title))
                    .setMessage(getString(R.string.snp_upload_receipt_reassign_dialog_body))
                    .setPositiveButton(R.string.snp_upload_receipt_dialog_button_yes_reassign)
                    .setNegativeButton(R.string.snp_upload_receipt_dialog_button_never_mind)
                    .create()
                    .showSafe(childFragmentManager, DIALOG_REASSIGN)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTakeOrPickPhotoDialog() {
        if (isAdded) {
            // The first listener publishes CheckCameraPermissionIntent and the second publishes
            // ChoosePhotoIntent. Both dismiss the dialog themselves after publishing.
            DialogHelper.showTakeOrPickPhotoDialog(
                requireContext(),
                DialogInterface.OnClickListener { dialog, _ ->
                    model.publish(SNPUploadReceiptIntents.CheckCameraPermissionIntent)
                    dialog.dismiss()
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    model.publish(SNPUploadReceiptIntents.ChoosePhotoIntent)
                    dialog.dismiss()
                }
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showTheresAProblem(title: String, tapIssues: Map<String, UploadReceiptIssue>) {
        val data = TapData(
            title = title,
            tapIssues = tapIssues
        )
        // The sheet is shown with an empty tag, so its result comes back through
        // onTheresAProblemActionClicked rather than the tag-based dialog callbacks.
        TAPBottomSheetDialogFragment.newInstance(data).show(childFragmentManager, "")
    }

    @ExcludeFromJacocoGeneratedReport
    private fun takePhoto(newFilename: String?, newThumbnailFilename: String?, deliveryId: String?) {
        // Same guards and error handling as choosePhoto. Only the TAKE_PHOTO contract type
        // differs, which makes the shared launcher open the camera.
        activity ?: return
        newFilename ?: return
        newThumbnailFilename ?: return
        deliveryId ?: return

        try {
            requestLauncherWithThumbnailSaver.launch(
                PhotoAndThumbnailInputData(
                    contractType = ThumbnailHelperContractType.TAKE_PHOTO,
                    folderName = RECEIPTS_FOLDER_NAME,
                    photoFileName = newFilename,
                    thumbnailFileName = newThumbnailFilename,
                    deliveryId = deliveryId,
                    photoAndThumbnailType = PhotoAndThumbnailType.SNP_RECEIPT
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
        }
    }
}
