/*
 * Drives the pickup screen shown after a driver has the order, using an intent/state loop with
 * GotOrderModel. onCreateView reads the delivery and offer ids from the arguments, publishes an
 * init intent and hosts a Compose screen bound to mutableUiState. Each new state reaches render,
 * which takes the one-shot navData and routes its NavAction to a dialog, a navigation step, a
 * photo launcher, a call or a Wallet intent. Problem choices from the bottom sheet return through
 * onTheresAProblemActionClicked and either act directly or publish further intents. The delivery
 * field is filled only when a SHOW_TAP state opens that sheet, so handlers that read it depend on
 * the sheet having been shown first.
 */
package com.garvotia.driver.tasks.gotOrder.view

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.GotOrderAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.help.ProblemActivity
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.GotOrderIssue
import com.garvotia.driver.helpers.MaskedPhoneNumberDialogHelper
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.ThumbnailHelperContractType
import com.garvotia.driver.helpers.getPhotoAndThumbnailLauncher
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.waypointId
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailType
import com.garvotia.driver.tasks.OttDialogHelper
import com.garvotia.driver.tasks.RequestCodes
import com.garvotia.driver.tasks.UnavailableItemsFragment
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantFragment
import com.garvotia.driver.tasks.dropoffTaskDetails.ContactAlternateInfo
import com.garvotia.driver.tasks.dropoffTaskDetails.MaskedContactInfo
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.gotOrder.model.GotOrderModel
import com.garvotia.driver.tasks.gotOrder.model.GotOrderState
import com.garvotia.driver.tasks.gotOrder.model.GotOrderUiState
import com.garvotia.driver.tasks.gotOrder.model.NavAction
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingFragment
import com.garvotia.driver.tasks.order_not_ready.OrderNotReadyBundle
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.services.flaw.FlawType

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Acts as the TapListener for GotOrderIssue values, so the problem sheet opened in
 * showTheresAProblem reports the driver's choice back to this fragment.
 */
class GotOrderFragment : MviDaggerComposeFragment<GotOrderState, GotOrderIntent, GotOrderUiState>(), TapListener<GotOrderIssue> {

    /**
     * Tells the MVI base class which state class this fragment renders.
     */
    override val stateType: KClass<GotOrderState> @ExcludeFromJacocoGeneratedReport get() = GotOrderState::class

    /**
     * Also returned as model below, so the base class and every intent published from this
     * fragment use this one injected instance.
     */
    @set:Inject
    lateinit var viewModel: GotOrderModel

    @set:Inject
    lateinit var ottDialogHelper: OttDialogHelper

    @set:Inject
    lateinit var callCareHelper: CallCareHelper

    @set:Inject
    lateinit var maskedPhoneNumberDialogHelper: MaskedPhoneNumberDialogHelper

    @set:Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    @set:Inject
    lateinit var gotOrderAnalyticsHelper: GotOrderAnalyticsHelper

    @set:Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @set:Inject
    lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper

    @set:Inject
    lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper

    @set:Inject
    lateinit var appDataStore: AppDataStore

    @set:Inject
    lateinit var chatController: ChatController

    /**
     * Set from the arguments in onCreateView and never changed afterwards. When the key is missing
     * it stays null, and handlers then either skip their work or substitute an empty string.
     */
    private var deliveryId: String? = null
    /**
     * Assigned only in showTheresAProblem. Until the problem sheet has been shown it is null, so
     * analytics receive null ids and handleCantDeliverOrder and showOrderIsMissing return without
     * acting.
     */
    private var delivery: Delivery? = null

    /**
     * The callback gets granted, a second flag that is ignored, and blocked. A plain denial that
     * is not blocked does nothing, so the driver can simply try again.
     */
    private val requestCameraPermissionLauncher = getRequestPermissionLauncher(
        Manifest.permission.CAMERA
    ) { isGranted: Boolean, _: Boolean, isBlocked: Boolean ->
        if (isGranted) {
            // Only asks the model to open the camera. The camera is launched later in
            // handleTakePhoto, when a state carries NavAction.OPEN_CAMERA along with the file
            // names.
            viewModel.publish(GotOrderIntent.OpenCameraIntent)
        } else if (isBlocked) {
            // When the permission is blocked, the system will no longer prompt, so the only way
            // forward offered is the app settings screen.
            gotOrderAnalyticsHelper.logPermissionDenied(deliveryId)
            activity?.let {
                DialogHelper.showOpenSettingsDialog(
                    it,
                    getString(R.string.permission_camera_settings_without_gallery_picker_dialog_body),
                    true,
                    null,
                    null
                )
            }
        }
    }

    /**
     * One launcher serves both the camera and the gallery. The photo is added only when both the
     * photo URI and the thumbnail URI came back. If either is missing, an error intent is
     * published unless the result was a cancel, which is ignored without a message.
     */
    private val requestLauncherWithThumbnailSaver =
        getPhotoAndThumbnailLauncher {
            if (it.cameraPhotoUri != null && it.thumbnailUri != null) {
                viewModel.publish(GotOrderIntent.AddPhotoIntent(it.cameraPhotoUri, it.thumbnailUri))
            } else if (it.resultCode != RESULT_CANCELED) {
                viewModel.publish(GotOrderIntent.OnPhotoErrorIntent)
            }
        }

    companion object {
        /**
         * The argument keys that getArguments writes and onCreateView reads back.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_OFFER_ID = "offer_id"

        @JvmStatic
        fun getArguments(deliveryId: String, offerId: String): Bundle {
            return bundleOf(
                KEY_DELIVERY_ID to deliveryId,
                KEY_OFFER_ID to offerId
            )
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model: GotOrderModel
        get() = viewModel

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: GotOrderUiState
        get() = GotOrderUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, for example when the fragment returns from the back
        // stack, so InitIntent is published again each time.
        deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val offerId = arguments?.getString(KEY_OFFER_ID) ?: ""
        // Missing ids go to the model as empty strings rather than null. For example, a bundle
        // with only delivery_id = "7" sends deliveryId "7" and offerId "".
        viewModel.publish(GotOrderIntent.InitIntent(deliveryId = deliveryId ?: "", offerId = offerId))

        // The fragment itself is passed as the screen's listener.
        return requireContext().ThemedComposeView {
            GotOrderScreen(uiState = mutableUiState, listener = this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(newState: GotOrderState) {
        // The base render runs first. The one-shot navigation below is then handled at most once
        // per message.
        super.render(newState)

        // The message is consumed on delivery, so it is read only once
        val navData = newState.navData?.deliver() ?: return
        // The when covers every NavAction value. Three error actions (ORDER_PLACED_ERROR,
        // PAY_FOR_ORDER_ERROR and UPLOAD_RECEIPT_ERROR) share the same top snackbar.
        when (navData.navAction) {
            NavAction.LOOK_UP_ERROR -> handleLookUpError()
            NavAction.SHOW_TAKE_OR_PICK_DIALOG -> showTakeOrPickPhotoDialog()
            // The model supplies the receipt and thumbnail file names. If either is null,
            // handleTakePhoto silently does nothing.
            NavAction.OPEN_CAMERA -> handleTakePhoto(
                navData.receiptFileName,
                navData.receiptThumbnailFileName
            )
            NavAction.OPEN_GALLERY -> handleOpenGallery(
                navData.receiptFileName,
                navData.receiptThumbnailFileName
            )
            NavAction.PHOTO_UPLOAD_ERROR -> showPhotoUploadError()
            NavAction.CONTACT_DINER -> contactDiner(navData.contactDinerInfo)
            NavAction.CONTACT_MASKED_NUMBER -> contactMaskedNumber(navData.maskedContactInfo)
            NavAction.SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG -> showContactDinerConnectionErrorDialog()
            // This is the only action that brings in a Delivery, which showTheresAProblem stores
            // for the issue handlers to use later.
            NavAction.SHOW_TAP -> showTheresAProblem(navData.tapIssues, navData.delivery)
            NavAction.SHOW_ORDER_CANCELLATION_DIALOG -> showOrderCancellationDialog()
            NavAction.SHOW_COULD_NOT_CANCEL_DIALOG -> showCouldNotCancelOrderDialog()
            NavAction.NAVIGATE_HOME -> goHome()
            NavAction.SHOW_NO_CARD_DIALOG -> showNoCardDialog()
            NavAction.CALL_CARE -> callCare()
            NavAction.ORDER_PICKED_UP -> goBack()
            NavAction.ORDER_PLACED_ERROR -> showConnectionError()
            NavAction.PAY_FOR_ORDER_ERROR -> showConnectionError()
            NavAction.UPLOAD_RECEIPT_ERROR -> showConnectionError()
            // Reuses the masked contact info to build the unavailable-items arguments. A null
            // value skips the navigation.
            NavAction.UnavailableItems -> navigateToUnavailableItems(navData.maskedContactInfo)
            NavAction.OPEN_GOOGLE_WALLET -> openGoogleWallet(navData.openWalletIntent)
            NavAction.ADD_TO_GOOGLE_WALLET -> navigateToDigitalCard()
            NavAction.OPEN_GOOGLE_WALLET_ERROR -> showOpenGoogleWalletError()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Clears the toolbar title on every resume. The screen view is logged again on each resume
        // as well, including when the driver returns from another activity such as
        // ProblemActivity.
        setTitle("")
        gotOrderAnalyticsHelper.logScreenView()
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(theresAProblemIssue: GotOrderIssue) {
        // Each issue is handled in one of three ways: purely locally (dialogs, chat, analytics),
        // by navigating to another screen, or by publishing an intent whose outcome comes back
        // later through render.
        when (theresAProblemIssue) {
            GotOrderIssue.SOMETHING_ELSE_SHOW_HELP -> showHelpDialog()
            GotOrderIssue.NO_DRIVER_CARD -> showNoCardDialog()
            GotOrderIssue.LOST_RECEIPT -> showNoReceiptDialog()
            GotOrderIssue.CANT_DELIVER -> handleCantDeliverOrder()
            GotOrderIssue.CANT_DELIVER_SGO -> showCallCareDialog()
            GotOrderIssue.RESTAURANT_IS_CLOSED_SHOW_CHAT -> showRestaurantIsClosedChat()
            GotOrderIssue.ORDER_IS_INCORRECT -> showOrderIsIncorrect()
            GotOrderIssue.ORDER_IS_MISSING -> showOrderIsMissing()
            // Both pay-at-pickup problems go through the same confirmation dialog and differ only
            // in the FlawType. The cancel intent is published only if the driver confirms.
            GotOrderIssue.PNP_PAYMENT_FAILURE -> {
                theresAProblemAnalyticsHelper.logPlaceOrderPaymentDeclined(
                    delivery?.waypointId,
                    delivery?.offerId
                )
                showCancelOrderConfirmationDialog(FlawType.PAYMENT_WONT_GO_THROUGH)
            }
            GotOrderIssue.PNP_CASH_ONLY -> {
                theresAProblemAnalyticsHelper.logPlaceOrderRestaurantOnlyTakesCash(
                    delivery?.waypointId,
                    delivery?.offerId
                )
                showCancelOrderConfirmationDialog(FlawType.RESTAURANT_ONLY_ACCEPTS_CASH)
            }
            GotOrderIssue.RESTAURANT_IS_CLOSED_SHOW_FLOW -> showRestaurantIsClosed()
            GotOrderIssue.DINER_DIDNT_RESPOND -> showDinerDidNotRespondDialog()
            // Logs the fragment's deliveryId, not a waypoint id. The masked-number request only
            // starts the flow; navigation happens when a state returns NavAction.UnavailableItems.
            GotOrderIssue.UNAVAILABLE_ITEM -> {
                theresAProblemAnalyticsHelper.logPlaceOrderUnavailableItem(deliveryId, delivery?.offerId)
                viewModel.publish(GotOrderIntent.UnavailableItemsMaskedPhonedNumberIntent)
            }
            GotOrderIssue.ORDER_IS_NOT_READY_CALL_CARE -> showOrderIsNotReadyContactCareDialog()
            GotOrderIssue.ORDER_IS_NOT_READY_DELAY -> showOrderNotReadyDelayForm()
            GotOrderIssue.RESTAURANT_WONT_MAKE_ORDER -> startRestaurantWontMakeOrderChat(delivery?.offerId)
            GotOrderIssue.RESTAURANT_NOT_ANSWERING -> showRestaurantIsNotAnsweringDialog(delivery?.offerId)
        }
    }

    /**
     * Needs both an attached activity and a non-null deliveryId; otherwise no chat is requested.
     * The "won't make order" chat below uses an empty-string fallback instead.
     */
    private fun requestChat(@StringRes reason: Int) {
        val activity = activity ?: return
        deliveryId?.let {
            chatController.requestChatWithDefaultDialog(
                activity,
                reason,
                it,
                "GotOrderFragment"
            )
        }
    }

    /**
     * Reached both from the problem sheet and from NavAction.SHOW_NO_CARD_DIALOG, so the
     * missing-card event is logged on either path.
     */
    private fun showNoCardDialog() {
        theresAProblemAnalyticsHelper.logPlaceOrderMissingCard(
            delivery?.waypointId,
            delivery?.offerId
        )

        context?.let {
            // The confirm callback publishes ReassignOrderIntent and then closes the dialog. The
            // false flag is passed through unchanged to the helper.
            ottDialogHelper.showNoCardDialog(it, false) { dialog, _ ->
                viewModel.publish(GotOrderIntent.ReassignOrderIntent)
                dialog.dismiss()
            }
        }
    }

    /**
     * The cancel-with-flaw intent is published only from the confirm callback, so backing out of
     * the dialog leaves the order as it is.
     */
    private fun showCancelOrderConfirmationDialog(flawType: FlawType) {
        context?.let {
            ottDialogHelper.showCancelOrderConfirmationDialog(it) { dialog, _ ->
                viewModel.publish(GotOrderIntent.CancelOrderWithFlawIntent(flawType = flawType))
                dialog.dismiss()
            }
        }
    }

    /**
     * Unlike showRestaurantIsClosed, this path opens a support chat instead of navigating to the
     * closed-restaurant screen. A missing flag is logged as false.
     */
    private fun showRestaurantIsClosedChat() {
        theresAProblemAnalyticsHelper.logProblemCantDeliverRestaurantClosed(
            delivery?.offerId,
            delivery?.waypointId,
            delivery?.isScheduledGroupOrder ?: false
        )
        requestChat(R.string.problem_reason_restaurant_closed)
    }

    private fun showRestaurantIsClosed() {
        // A null deliveryId is passed as "" to the closed-restaurant arguments.
        safelyNavigateTo(
            R.id.action_closed_restaurant,
            ClosedRestaurantFragment.getArgs(deliveryId ?: "")
        )
    }

    private fun showOrderIsNotReadyContactCareDialog() {
        requestChat(R.string.problem_reason_order_not_ready)
    }

    /**
     * Logs before the isAdded check, so the event is recorded even when the navigation is skipped.
     */
    private fun showOrderNotReadyDelayForm() {
        theresAProblemAnalyticsHelper.logDriverReportedNotReady(delivery?.offerId, delivery?.id)

        if (isAdded) {
            safelyNavigateTo(
                R.id.action_order_not_ready,
                OrderNotReadyBundle.getArguments(deliveryId ?: "", delivery?.offerId ?: "")
            )
        }
    }

    /**
     * Used for NavAction.CALL_CARE. Its callback logs a dispatch call, unlike showCallCareDialog
     * below, which passes an empty callback and so logs nothing.
     */
    private fun callCare() {
        callCareHelper.showCallDeliverySupportDialog(
            activity,
            deliveryId,
            "GotOrderFragment",
            true
        ) {
            phoneCallAnalyticsHelper.logDispatchCall(deliveryId, "GotOrderFragment", true)
        }
    }

    private fun showCallCareDialog() {
        callCareHelper.showCallDeliverySupportDialog(activity, deliveryId, "GotOrderFragment", true) {}
    }

    /**
     * Runs only when the fragment has an activity and both file names are present; otherwise
     * nothing happens. Receipt photos go to the "receipts" folder and are tagged ORDER_RECEIPT.
     */
    private fun handleTakePhoto(fileName: String?, thumbnailFileName: String?) {
        if (activity != null && fileName != null && thumbnailFileName != null) {
            try {
                requestLauncherWithThumbnailSaver.launch(
                    PhotoAndThumbnailInputData(
                        contractType = ThumbnailHelperContractType.TAKE_PHOTO,
                        folderName = "receipts",
                        photoFileName = fileName,
                        thumbnailFileName = thumbnailFileName,
                        deliveryId = deliveryId,
                        photoAndThumbnailType = PhotoAndThumbnailType.ORDER_RECEIPT
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // Raised when no app can take the photo, so the driver sees a short toast instead
                // of a crash.
                Toast.makeText(context, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Identical to handleTakePhoto except for the GALLERY_PICKER contract and the toast text, and
     * it shares the same result callback.
     */
    private fun handleOpenGallery(fileName: String?, thumbnailFileName: String?) {
        if (activity != null && fileName != null && thumbnailFileName != null) {
            try {
                requestLauncherWithThumbnailSaver.launch(
                    PhotoAndThumbnailInputData(
                        contractType = ThumbnailHelperContractType.GALLERY_PICKER,
                        folderName = "receipts",
                        photoFileName = fileName,
                        thumbnailFileName = thumbnailFileName,
                        deliveryId = deliveryId,
                        photoAndThumbnailType = PhotoAndThumbnailType.ORDER_RECEIPT
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, getString(R.string.no_photo_chooser_app), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The dialog has only an OK button. Pressing it logs the confirmation and publishes
     * LostReceiptConfirmedIntent, so dismissing the dialog any other way publishes nothing.
     */
    private fun showNoReceiptDialog() {
        theresAProblemAnalyticsHelper.logReceiptCaptureProblemNotAvailable(
            delivery?.offerId,
            delivery?.id
        )

        context?.let {
            GHDialog.Builder(it)
                .setTitle(R.string.ott_dialog_no_receipt_title)
                .setMessage(R.string.ott_dialog_no_receipt_body)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    theresAProblemAnalyticsHelper.logReceiptCaptureProblemNotAvailableOkPressed(
                        delivery?.offerId,
                        delivery?.id
                    )
                    viewModel.publish(GotOrderIntent.LostReceiptConfirmedIntent)
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun showHelpDialog() {
        // requireContext throws if the fragment is detached. The analytics event is logged only
        // after the dialog has been built and shown.
        DialogHelper.showDialog(
            requireContext(),
            R.string.problem_message_here_to_help,
            R.string.cancel,
            getHelpOnClickListener(),
            R.string.help
        )

        theresAProblemAnalyticsHelper.logProblemPickupSomethingElse(
            delivery?.offerId,
            delivery?.id,
            delivery?.isScheduledGroupOrder ?: false
        )
    }

    /**
     * Cancels the dialog before navigating to the global help destination.
     */
    private fun getHelpOnClickListener(): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.cancel()
            safelyNavigateTo(R.id.global_nav_help)
        }
    }

    /**
     * Only logs the problem and shows an informational dialog. No intent reaches the model.
     */
    private fun showOrderIsIncorrect() {
        theresAProblemAnalyticsHelper.logProblemPickupOrderIncorrect(
            delivery?.offerId,
            delivery?.waypointId,
            delivery?.id,
            delivery?.isScheduledGroupOrder ?: false
        )

        DialogHelper.showDialog(requireContext(), R.string.problem_message_great_catch, R.string.close)
    }

    /**
     * Confirming cancels the order with the EXISTING_UNAVAILABLE_ITEM flaw, while the neutral
     * button only closes the dialog.
     */
    private fun showDinerDidNotRespondDialog() {
        context?.let {
            GHDialog.Builder(it)
                .setTitle(R.string.ott_dialog_cancel_warning_title)
                .setMessage(R.string.ott_dialog_cancel_confirm_body)
                .setNeutralButton(R.string.ott_dialog_cancel_warning_go_back) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.ott_dialog_cancel_warning_cancel_order) { dialog, _ ->
                    viewModel.publish(GotOrderIntent.CancelOrderWithFlawIntent(flawType = FlawType.EXISTING_UNAVAILABLE_ITEM))

                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Needs both a stored delivery and an attached activity. Without them the tap is ignored, with
     * no logging at all.
     */
    private fun handleCantDeliverOrder() {
        val delivery = delivery ?: return
        val activity = activity ?: return

        theresAProblemAnalyticsHelper.logProblemPickupArrivedCantDeliver(
            delivery.offerId,
            delivery.waypointId,
            delivery.id,
            delivery.isScheduledGroupOrder
        )
        // Builds a one-element reassign list. It mixes the fragment's deliveryId, which may be
        // null, with the delivery's offer id and the dropoff name.
        val currentReassignList = listOf(Reassign(deliveryId, delivery.offerId, delivery.dropoff.name))
        val intent = Intent(activity, ProblemActivity::class.java)
        intent.putParcelableArrayListExtra("ReassignList", ArrayList(currentReassignList))
        // Started through the host activity with REQUEST_REASSIGN, so the result is delivered to
        // the activity rather than to this fragment.
        activity.startActivityForResult(intent, RequestCodes.REQUEST_REASSIGN)
    }

    /**
     * Purely informational: the event is logged and the "got it" button only closes the dialog.
     */
    private fun showRestaurantIsNotAnsweringDialog(offerId: String?) {
        theresAProblemAnalyticsHelper.logPlaceOrderRestaurantNotAnswering(deliveryId, offerId)

        context?.let {
            GHDialog.Builder(it)
                .setTitle(R.string.ott_dialog_restaurant_not_answering_title)
                .setMessage(R.string.ott_dialog_restaurant_not_answering_body)
                .setPositiveButton(R.string.got_it) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Unlike requestChat, a null deliveryId does not stop the chat here; an empty id is sent
     * instead.
     */
    private fun startRestaurantWontMakeOrderChat(offerId: String?) {
        theresAProblemAnalyticsHelper.logPlaceOrderRestaurantWontMakeOrder(deliveryId, offerId)
        activity?.let {
            chatController.requestChatWithDefaultDialog(
                it,
                R.string.ott_problem_wont_accept,
                deliveryId ?: "",
                "GotOrderFragment"
            )
        }
    }

    private fun showContactDinerConnectionErrorDialog() {
        // Offers the delivery support number from callCareHelper, and its callback logs a dispatch
        // call.
        maskedPhoneNumberDialogHelper.showMaskedNumberConnectionErrorDialog(
            activity,
            callCareHelper.deliverySupportPhoneNumber
        ) {
            phoneCallAnalyticsHelper.logDispatchCall(deliveryId, "GotOrderFragment", true)
        }
    }

    private fun showOrderIsMissing() {
        // The event is logged before the guards below, so it is recorded even when the navigation
        // does not happen.
        theresAProblemAnalyticsHelper.logDriverReportedOrderMissing(delivery?.offerId, delivery?.id)

        val deliveryId = deliveryId ?: return
        val delivery = delivery ?: return
        safelyNavigateTo(
            R.id.action_order_is_missing,
            OrderIsMissingFragment.getArguments(deliveryId, delivery.offerId)
        )
    }

    /**
     * The callback takes only the dialog and sends the driver home once it fires.
     */
    private fun showOrderCancellationDialog() {
        context?.let {
            ottDialogHelper.showCancelConfirmedDialog(it) { _: DialogInterface -> goHome() }
        }
    }

    private fun showCouldNotCancelOrderDialog() {
        context?.let {
            // Dismisses this dialog first and then offers the support call dialog, which has no
            // logging callback.
            ottDialogHelper.showCouldNotCancelDialog(it) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                callCareHelper.showCallDeliverySupportDialog(activity, deliveryId, "GotOrderFragment", true) {}
            }
        }
    }

    /**
     * Only the camera choice goes through the permission launcher. The gallery choice publishes
     * OpenGalleryIntent directly, with no permission request.
     */
    private fun showTakeOrPickPhotoDialog() {
        DialogHelper.showTakeOrPickPhotoDialog(
            requireContext(),
            { dialog, _ ->
                requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                dialog.dismiss()
            },
            { dialog, _ ->
                viewModel.publish(GotOrderIntent.OpenGalleryIntent)
                dialog.dismiss()
            }
        )
    }

    private fun contactDiner(info: ContactAlternateInfo?) {
        // Null contact info makes this a no-op. requireActivity below throws if the fragment is
        // detached.
        info ?: return
        DialogHelper.showCallDialog(
            requireActivity(),
            info.alternateName, info.alternatePhone
        ) {
            phoneCallAnalyticsHelper.logDinerCall(deliveryId, "GotOrderFragment")
        }
    }

    private fun contactMaskedNumber(maskedContactInfo: MaskedContactInfo?) {
        maskedContactInfo ?: return

        // Shown only while the fragment is visible. The second callback opens the text picker with
        // the number handed to it.
        if (isVisible) {
            maskedPhoneNumberDialogHelper.showContactDialog(
                activity,
                maskedContactInfo.phoneNumber, maskedContactInfo.contactName,
                {
                    phoneCallAnalyticsHelper.logDinerCall(deliveryId, "GotOrderFragment")
                },
                { showTextDinerPickerDialog(maskedContactInfo, it!!) }
            )
        }
    }

    private fun navigateToUnavailableItems(contactInfo: MaskedContactInfo?) {
        contactInfo?.let {
            val args = UnavailableItemsFragment.getArgs(contactInfo.deliveryId, contactInfo.phoneNumber)
            findNavController().safelyNavigateTo(R.id.action_unavailable_items, args)
        }
    }

    /**
     * The waypoint id sent to analytics is built from the delivery id. For example, deliveryId
     * "42" becomes "DROPOFF_42".
     */
    private fun showTextDinerPickerDialog(maskedContactInfo: MaskedContactInfo, phoneNumber: String) {
        tasksAnalyticsHelper.logDinerSMS(
            maskedContactInfo.offerId,
            "DROPOFF_${maskedContactInfo.deliveryId}",
            maskedContactInfo.deliveryId,
            maskedContactInfo.brandName
        )
        context?.let {
            maskedPhoneNumberDialogHelper.showPrecannedTextDialog(
                it,
                phoneNumber,
                maskedContactInfo.offerId, maskedContactInfo.deliveryId, "",
                maskedContactInfo.brandName
            )
        }
    }

    private fun showPhotoUploadError() {
        Toast.makeText(context, getString(R.string.contact_free_photo_load_fail), Toast.LENGTH_LONG).show()
    }

    /**
     * The one snackbar shared by the three place, pay and upload error actions.
     */
    private fun showConnectionError() {
        activity?.let { it.showTopSnackbar(R.string.ott_placed_error, false, true) }
    }

    /**
     * ORDER_PICKED_UP leaves this screen by popping the back stack, and does so only while the
     * fragment is added.
     */
    private fun goBack() {
        if (isAdded) findNavController().popBackStack()
    }

    private fun goHome() {
        if (isAdded) findNavController().safelyNavigateTo(R.id.global_nav_home)
    }

    /**
     * Sends one telemetry count of 1.0 under "delivery_lookup_error" and then leaves the screen,
     * because without the delivery there is nothing to show.
     */
    private fun handleLookUpError() {
        deliveryTelemetryHelper.sendTelemetryEvent("delivery_lookup_error", 1.0, "GotOrderFragment")
        if (isAdded) findNavController().popBackStack()
    }

    /**
     * Needs context, issues and delivery all to be non-null. If any is missing, no sheet appears
     * and the stored delivery keeps its previous value.
     */
    private fun showTheresAProblem(tapIssues: Map<String, GotOrderIssue>?, delivery: Delivery?) {
        val context = context
        if (context != null && tapIssues != null && delivery != null) {
            // This is the only assignment of the field. Every later issue handler reads the
            // delivery captured here.
            this.delivery = delivery

            val tapData = TapData(
                context.getString(R.string.problem_title_whats_the_problem),
                tapIssues
            )

            val tapSheet = TAPBottomSheetDialogFragment.newInstance(tapData)
            // Shown on the child fragment manager, so the sheet's lifetime follows this fragment.
            tapSheet.show(childFragmentManager, "")
        }
    }

    /**
     * A null PendingIntent does nothing. From API 34 (UPSIDE_DOWN_CAKE) the send carries
     * ActivityOptions that allow starting an activity from the background; earlier versions send
     * it without options.
     */
    private fun openGoogleWallet(openWalletIntent: PendingIntent?) {
        openWalletIntent?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val bundle = ActivityOptions.makeBasic().apply {
                    pendingIntentBackgroundActivityStartMode =
                        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                }
                it.send(bundle.toBundle())
            } else {
                it.send()
            }
        }
    }

    private fun showOpenGoogleWalletError() {
        Toast.makeText(context, context?.getString(R.string.driver_card_digital_card_open_error_title), Toast.LENGTH_SHORT).show()
    }

    /**
     * ADD_TO_GOOGLE_WALLET opens DigitalCardActivity instead of sending a Wallet intent.
     */
    private fun navigateToDigitalCard() {
        activity?.startActivity(Intent(activity, DigitalCardActivity::class.java))
    }
}
