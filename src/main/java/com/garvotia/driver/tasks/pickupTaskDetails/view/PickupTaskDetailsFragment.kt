/*
 * Shows the pickup task screen for one delivery and turns navigation events from its model into
 * dialogs, screen changes and analytics events. On every resume it reads the delivery and offer
 * ids from its arguments and publishes an init intent. The model then emits states, and render
 * hands each delivered NavAction to a private handler, then updates the title and the shop-info
 * logging. User choices flow back in two ways: as intents published to the model, or through the
 * dialog callbacks, which tell dialogs apart by the tag strings in the companion object. The
 * problem sheet stores the delivery and reassign list in fields, so the issue handlers read values
 * that exist only after that sheet has been shown.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Location
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NotificationsAnalyticsHelper
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.analytics.PickupAnalyticsHelper
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.help.ProblemActivity
import com.garvotia.driver.help.WebFragment
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.NavigationAppHelper
import com.garvotia.driver.helpers.PickupIssue
import com.garvotia.driver.helpers.TapListener
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.waypointId
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.maps.detailMapV2.DetailMapFragmentV2
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.driverCard.digitalCard.model.DigitalCardManager
import com.garvotia.driver.neon.account.driverCard.digitalCard.view.DigitalCardActivity
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.pnp.tutorial.PnPTutorialViewPagerFragment
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.OttDialogHelper
import com.garvotia.driver.tasks.RequestCodes
import com.garvotia.driver.tasks.dropoffTaskDetails.view.SNPDropoffOrderDetailsFragment
import com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment
import com.garvotia.driver.tasks.pickupTaskDetails.intent.PickupTaskDetailsIntent
import com.garvotia.driver.tasks.pickupTaskDetails.model.ContactRestaurantData
import com.garvotia.driver.tasks.pickupTaskDetails.model.NavAction
import com.garvotia.driver.tasks.pickupTaskDetails.model.PickupTaskDetailsModel
import com.garvotia.driver.tasks.pickupTaskDetails.model.PickupTaskDetailsState
import com.garvotia.driver.tasks.pickupTaskDetails.model.PickupTaskDetailsUiState
import com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial.SNPQRCodeInterstitialFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListFragment
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.orderPreviewActionSheet.SNPOrderPreviewActionSheet
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment
import com.garvotia.driver.toggle.config.ArrivalRetryModalConfig
import com.garvotia.driver.toggle.config.PnPTutorialConfig
import com.garvotia.driver.toggle.feature.ArrivalRangeFeatureToggle
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.compose.TAPBottomSheetDialogFragment
import com.garvotia.driver.views.compose.TapData
import com.garvotia.localbookbook.LocalCookBookDialogFragment
import com.garvotia.localbookbook.ThemedComposeView

import java.util.ArrayList

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Joins the MVI base class, the problem-sheet listener that receives PickupIssue choices, and the
 * dialog listener whose button and cancel callbacks are matched by dialog tag.
 */
class PickupTaskDetailsFragment :
    MviDaggerComposeFragment<PickupTaskDetailsState, PickupTaskDetailsIntent, PickupTaskDetailsUiState>(),
    TapListener<PickupIssue>,
    LocalCookBookDialogFragment.LocalCookBookDialogListener {

    /**
     * Receives every intent published by this screen and is also returned as the base class's
     * model, so the states it emits reach render.
     */
    @Inject
    lateinit var viewModel: PickupTaskDetailsModel

    /**
     * Supplies the arrivalRange value sent with every arrival-range analytics event logged here.
     */
    @Inject
    lateinit var arrivalRetryModalConfig: ArrivalRetryModalConfig

    @Inject
    lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper

    @Inject
    lateinit var pickupAnalyticsHelper: PickupAnalyticsHelper

    /**
     * Used only to record that the catering clock-in dialog was seen for a delivery.
     */
    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var digitalCardManager: DigitalCardManager

    @Inject
    lateinit var ottAnalyticsHelper: OttAnalyticsHelper

    @Inject
    lateinit var ottDialogHelper: OttDialogHelper

    /**
     * Records, per delivery id, that the order or pay tutorial was shown.
     */
    @Inject
    lateinit var pnPTutorialConfig: PnPTutorialConfig

    @Inject
    lateinit var navigationAppHelper: NavigationAppHelper

    @Inject
    lateinit var notificationsAnalyticsHelper: NotificationsAnalyticsHelper

    /**
     * Its count is incremented off the main thread each time the driver confirms arrival anyway
     * from the reconfirmation dialog.
     */
    @Inject
    lateinit var arrivalRangeFeatureToggle: ArrivalRangeFeatureToggle

    @Inject
    lateinit var chatController: ChatController

    @Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper

    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    @Inject
    lateinit var snackbarController: SnackbarController

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    @Inject
    lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper

    /**
     * The argument keys must match between getArguments and onResume. Each dialog tag must match
     * between the showSafe call and the branches in onPositiveClicked and onCancel, or a button
     * press does nothing.
     */
    companion object {
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_OFFER_ID = "offer_id"
        private const val ARRIVAL_RANGE_DIALOG = "arrival_range_dialog"
        private const val SKIP_ARRIVAL_RANGE_DIALOG = "skip_arrival_range_dialog"
        private const val START_SHOPPING_INTERSTITIAL = "start_shopping_interstitial"
        private const val ADD_DIGITAL_CARD_DIALOG = "add_digital_card_dialog"

        /**
         * Builds the bundle that onResume reads back with the same two keys, for example
         * deliveryId "d1" and offerId "o1".
         */
        fun getArguments(deliveryId: String, offerId: String) = bundleOf(
            KEY_DELIVERY_ID to deliveryId,
            KEY_OFFER_ID to offerId
        )
    }

    /**
     * Null until the first onResume. Handlers either skip their work or substitute an empty string
     * when it is still null.
     */
    private var deliveryId: String? = null
    private var offerId: String? = null
    /**
     * Set only by showTheresAProblem, so until the problem sheet has been shown, analytics calls
     * here pass null fields and false for the scheduled-group flag.
     */
    private var delivery: Delivery? = null
    /**
     * Also set only by showTheresAProblem. handleCantDeliverOrder does nothing while it is null.
     */
    private var reassignList: ArrayList<Reassign>? = null
    /**
     * Makes the shop-info failure screen view log once for each run of states in which
     * showCallCare stays true.
     */
    private var shopInfoFailureLogged = false

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<PickupTaskDetailsState> get() =
        PickupTaskDetailsState::class

    /**
     * Returns a new default UI state on every read rather than a stored instance.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: PickupTaskDetailsUiState get() =
        PickupTaskDetailsUiState()

    /**
     * Runs on every return to the screen, not only the first one, so the screen view is logged and
     * the model is initialised again each time.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()

        pickupAnalyticsHelper.logScreenView()

        // Both ids are read again from the arguments before publishing. A missing id is sent to
        // the model as an empty string.
        deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        offerId = arguments?.getString(KEY_OFFER_ID)
        viewModel.publish(PickupTaskDetailsIntent.InitIntent(offerId.orEmpty(), deliveryId.orEmpty()))
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model get() = viewModel

    /**
     * Calls the base render first, then acts on the navigation event if there is one, then on the
     * call-care flag, and finally sets the title.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun render(state: PickupTaskDetailsState) {
        super.render(state)

        // Acts only when navData is present and deliver() returns a value. Each NavAction maps to
        // exactly one handler; PICKUP_COMPLETE and NAVIGATE_HOME both pop the back stack.
        state.navData?.deliver()?.let { navData ->
            when (navData.navAction) {
                NavAction.PICKUP_COMPLETE -> navigateHome()
                NavAction.NAVIGATE_TO_GOT_ORDER -> navigateToGotOrder(navData.selectedDeliveryId)
                NavAction.SHOW_DETAILS_MAP -> navigateToDetailsMap()
                NavAction.SHOW_FAST_TAP_ERROR_DIALOG -> showFastTapDialog()
                // The pickup location is passed through as is, and the handler returns early when
                // it is null.
                NavAction.SHOW_MARK_ARRIVED_OUT_OF_RANGE_DIALOG -> showMarkArrivedOutOfRangeDialog(
                    navData.pickup
                )
                NavAction.SHOW_CONTACT_RESTAURANT_DIALOG -> showContactRestaurantDialog(navData.contactRestaurantData)
                NavAction.SHOW_TAP_DIALOG -> showTheresAProblem(navData.tapIssues, navData.delivery, navData.reassignList)
                NavAction.MAP_NAVIGATION -> handleMapNavigation(navData.navigationAddress)
                // Sends lookup-error telemetry and then leaves the screen.
                NavAction.LOOKUP_ERROR -> handleLookUpError()
                NavAction.MARK_ARRIVED_ERROR -> showMarkArrivedErrorDialog()
                NavAction.MARK_LEAVING_ERROR -> showMarkLeavingErrorDialog()
                NavAction.NAVIGATE_TO_HELP -> navigateToHelp()
                NavAction.CALL_CARE -> callCare()
                NavAction.SHOW_ORDER_TUTORIAL -> showOrderTutorial()
                NavAction.SHOW_PAY_TUTORIAL -> showPayTutorial()
                NavAction.SHOW_PNP_DO_NOT_CALL_DIALOG -> showDoNotCallDialog(navData.contactRestaurantData)
                NavAction.SHOW_PNP_PHONE_SUPRESSED_DIALOG -> showPnpPhoneSupressedDialog()
                NavAction.SHOW_MERCHANT_PHONE_SUPRESSED_DIALOG -> showMerchantPhoneSupressedDialog(
                    navData.contactRestaurantData
                )
                NavAction.SHOW_VIRTUAL_MERCHANT_DIALOG -> showVirtualMerchantInfo()
                NavAction.SHOW_CATERING_CLOCK_IN_DIALOG -> showCateringClockInDialog()
                NavAction.NAVIGATE_HOME -> navigateHome()
                NavAction.SHOW_NO_CARD_DIALOG -> showNoCardDialog()
                NavAction.NAVIGATE_TO_SHOPPING_LIST -> launchShoppingList()
                NavAction.NAVIGATE_TO_QR_CODE_INTERSTITIAL -> launchQrCodeInterstitial()
                NavAction.NAVIGATE_TO_UCO_INSTRUCTIONS -> navigateToUcoInstructions()
                NavAction.SHOW_START_SHOPPING_INTERSTITIAL -> showStartShoppingInterstitial()
                NavAction.SHOW_SNP_ORDER_DETAILS -> navigateToSNPOrderDetails(navData.selectedDeliveryId)
                NavAction.SHOW_SNP_ORDER_PREVIEW -> showOrderPreviewSheet(navData.orderMerchantId)
                NavAction.SNP_LOOKUP_ERROR -> { /* no action */ }
                NavAction.SNP_NETWORK_ERROR -> showSnpNetworkError()
            }
        }

        // This check runs on every render, but the screen view is logged only when showCallCare
        // turns true.
        if (state.uiState.showCallCare) {
            if (!shopInfoFailureLogged) {
                snpAnalyticsHelper.logShopInfoFailureScreenView()
                shopInfoFailureLogged = true
            }
        } else {
            // Resetting the flag lets a later return to true log again. For example, showCallCare
            // values true, true, false, true log the screen view twice.
            shopInfoFailureLogged = false
        }

        // The title is applied on every render from the state, not only when it changes.
        setTitle(state.titleText)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment itself is passed to the screen so that taps in the compose UI can reach its
        // listener methods.
        return requireContext().ThemedComposeView {
            PickupTaskDetailsScreen(mutableUiState, this@PickupTaskDetailsFragment)
        }
    }

    /**
     * Shows the delivery-support call dialog, with this class's simple name as the source. The
     * lambda that logs the dispatch call is handed to the helper, so the helper decides when it
     * runs.
     */
    private fun callCare() {
        callCareHelper.showCallDeliverySupportDialog(activity, deliveryId, PickupTaskDetailsFragment::class.java.simpleName, true) {
            phoneCallAnalyticsHelper.logDispatchCall(deliveryId, PickupTaskDetailsFragment::class.java.simpleName, true)
        }
    }

    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        super.onNegativeClicked(bundle, tag)
    }

    /**
     * Logs a cancellation only for the two arrival-range dialogs and ignores any other tag. Its
     * arguments are the same as in the matching positive branch except that the fifth is false;
     * for deliveryId "d1" the second argument is "PICKUP_d1".
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onCancel(bundle: Bundle?, tag: String?) {
        if (tag == ARRIVAL_RANGE_DIALOG) {
            notificationsAnalyticsHelper.logArrivalRangeDialogAction(
                offerId,
                "PICKUP_$deliveryId",
                deliveryId,
                true,
                false,
                arrivalRetryModalConfig.arrivalRange
            )
        } else if (tag == SKIP_ARRIVAL_RANGE_DIALOG) {
            notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(
                offerId,
                "PICKUP_$deliveryId",
                deliveryId,
                true,
                false,
                arrivalRetryModalConfig.arrivalRange
            )
        }
    }

    /**
     * Tags are checked in turn and each matched branch returns. A dialog shown with no tag, or
     * with a tag not listed here, produces no action on its positive button.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        if (tag == ARRIVAL_RANGE_DIALOG) {
            // Retrying publishes the same intent as the main call-to-action, so the model runs the
            // arrival check again.
            viewModel.publish(PickupTaskDetailsIntent.CTAClickedIntent)
            notificationsAnalyticsHelper.logArrivalRangeDialogAction(
                offerId,
                "PICKUP_$deliveryId",
                deliveryId,
                true,
                true,
                arrivalRetryModalConfig.arrivalRange
            )
            return
        }
        if (tag == SKIP_ARRIVAL_RANGE_DIALOG) {
            // Confirming from the reconfirmation dialog asks the model to mark the driver arrived
            // even though the range check failed.
            viewModel.publish(PickupTaskDetailsIntent.ForceArrivedIntent)
            // The count is written on the IO dispatcher inside lifecycleScope, so it stays off the
            // main thread and is cancelled if the fragment's lifecycle ends first.
            lifecycleScope.launch(Dispatchers.IO) {
                arrivalRangeFeatureToggle.incrementCount()
            }
            notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(
                offerId,
                "PICKUP_$deliveryId",
                deliveryId,
                true,
                true,
                arrivalRetryModalConfig.arrivalRange
            )
            return
        }
        if (tag == START_SHOPPING_INTERSTITIAL) {
            viewModel.publish(PickupTaskDetailsIntent.OnStartShoppingTappedIntent)
            return
        }
        // The add-card dialog's positive button opens the digital card activity.
        if (tag == ADD_DIGITAL_CARD_DIALOG) {
            navigateToDigitalCard()
        }
    }

    /**
     * Handles the issue picked in the problem sheet. Both restaurant-closed variants log the same
     * event but then differ: one opens a chat, the other navigates to the closed-restaurant flow.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun onTheresAProblemActionClicked(issue: PickupIssue) {
        when (issue) {
            PickupIssue.RUNNING_LATE -> showProblemRunningLateDialog()
            PickupIssue.CANT_MARK_ARRIVED -> showArrivalRangeReconfirmationDialog()
            PickupIssue.CANT_MARK_ARRIVED_CALL_CARE -> showArrivalRangeCallCareDialog()
            PickupIssue.RESTAURANT_IS_CLOSED_CALL_CARE -> {
                theresAProblemAnalyticsHelper.logPickupProblemRestaurantIsClosed(
                    offerId,
                    deliveryId,
                    delivery?.isScheduledGroupOrder ?: false
                )
                requestChatForRestaurantIsClosed()
            }
            PickupIssue.RESTAURANT_IS_CLOSED -> {
                theresAProblemAnalyticsHelper.logPickupProblemRestaurantIsClosed(
                    offerId,
                    deliveryId,
                    delivery?.isScheduledGroupOrder ?: false
                )
                navigateToRestaurantIsClosedFlow()
            }
            PickupIssue.NO_DRIVER_CARD_NFC_DISABLED -> showNoCardDialog()
            PickupIssue.NO_DRIVER_CARD_WITHOUT_DIGITAL -> showAddDigitalCardDialog()
            PickupIssue.NO_DRIVER_CARD_WITH_DIGITAL -> showUseDigitalCardDialog()
            // This path logs its analytics inside handleCantDeliverOrder, so nothing is logged if
            // that method finds no activity or no reassign list.
            PickupIssue.CANT_DELIVER_ORDER -> handleCantDeliverOrder()
            // The call-care variant logs the same event as handleCantDeliverOrder but then calls
            // support instead of opening the reassign screen.
            PickupIssue.CANT_DELIVER_ORDER_CALL_CARE -> {
                theresAProblemAnalyticsHelper.logProblemPickupNotArrivedCantDeliver(
                    offerId,
                    "PICKUP_$deliveryId",
                    deliveryId,
                    delivery?.isScheduledGroupOrder ?: false
                )
                callCare()
            }
            PickupIssue.SOMETHING_ELSE_SHOW_HELP -> showHelpDialog()
        }
    }

    /**
     * The analytics here take the offer and waypoint ids from the stored delivery, not from the
     * offerId field, so both are null if the problem sheet never stored one.
     */
    private fun showProblemRunningLateDialog() {
        DialogHelper.showDialog(requireContext(), R.string.problem_message_running_late, R.string.close)

        theresAProblemAnalyticsHelper.logProblemPickupRunningLate(
            delivery?.offerId,
            delivery?.waypointId,
            delivery?.isScheduledGroupOrder ?: false
        )
    }

    /**
     * Tagged SKIP_ARRIVAL_RANGE_DIALOG, so confirm publishes ForceArrivedIntent and cancel is
     * logged in onCancel. The shown event is logged right after the show call.
     */
    private fun showArrivalRangeReconfirmationDialog() {
        LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.dropoff_details_cant_mark_arrived_dialog_title))
            .message(getString(R.string.arrival_retry_confirm_dialog_body))
            .positiveButtonText(getString(R.string.confirm))
            .negativeButtonText(getString(R.string.cancel))
            .create()
            .showSafe(childFragmentManager, SKIP_ARRIVAL_RANGE_DIALOG)
        notificationsAnalyticsHelper.logArrivalRangeConfirmDialogShown(
            offerId,
            "PICKUP_$deliveryId",
            deliveryId,
            true,
            arrivalRetryModalConfig.arrivalRange
        )
    }

    /**
     * Runs only while a context exists. Cancelling logs a confirm-dialog action using the
     * delivery's waypointId rather than the "PICKUP_" string, OK logs the call-care
     * acknowledgement, and the shown event is logged immediately after show().
     */
    private fun showArrivalRangeCallCareDialog() {
        context?.let {
            GHDialog.Builder(it)
                .setTitle(R.string.problem_title_continue_with_pickup_and_delivery)
                .setMessage(R.string.problem_message_continue_with_pickup_and_delivery_call_care)
                .setOnCancelListener {
                    notificationsAnalyticsHelper.logArrivalRangeConfirmDialogAction(
                        delivery?.offerId,
                        delivery?.waypointId,
                        deliveryId,
                        true,
                        false,
                        arrivalRetryModalConfig.arrivalRange
                    )
                }
                .setPositiveButton(R.string.ok) { _, _ ->
                    theresAProblemAnalyticsHelper.logArrivalRangePickupCallCareOk(
                        offerId,
                        delivery?.waypointId,
                        deliveryId,
                        delivery?.isScheduledGroupOrder ?: false
                    )
                }
                .show()

            theresAProblemAnalyticsHelper.logArrivalRangePickupCallCareShown(
                offerId,
                delivery?.waypointId,
                deliveryId,
                delivery?.isScheduledGroupOrder ?: false
            )
        }
    }

    /**
     * Needs both a host activity and the reassign list stored by the problem sheet; without
     * either, nothing is logged or opened.
     */
    private fun handleCantDeliverOrder() {
        val activity = activity
        val reassignList = reassignList
        if (activity != null && reassignList != null) {
            theresAProblemAnalyticsHelper.logProblemPickupNotArrivedCantDeliver(
                offerId,
                "PICKUP_$deliveryId",
                deliveryId,
                delivery?.isScheduledGroupOrder ?: false
            )
            val intent = Intent(context, ProblemActivity::class.java)
            intent.putParcelableArrayListExtra("ReassignList", reassignList)
            // Started from the host activity, so the REQUEST_REASSIGN result goes to the
            // activity's result handling and not to this fragment.
            activity.startActivityForResult(intent, RequestCodes.REQUEST_REASSIGN)
        }
    }

    /**
     * Reads the delivery id from the arguments again instead of using the field, and silently does
     * nothing if the activity, address or id is missing.
     */
    private fun handleMapNavigation(navigationAddress: NavigationAddress?) {
        val activity = activity
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        if (activity != null && navigationAddress != null && deliveryId != null) {
            navigationAppHelper.startNavigation(
                activity,
                navigationAddress,
                deliveryId
            )
        }
    }

    /**
     * Logs the launch before navigating. The tutorial type travels in the destination's arguments.
     */
    private fun launchPnpTutorial(pnpTutorialType: PnpOrderType.Type?) {
        ottAnalyticsHelper.logPnPTutorialLaunchFromTaskDetails()
        val args = PnPTutorialViewPagerFragment.getArguments(pnpTutorialType)
        findNavController().safelyNavigateTo(
            R.id.action_pnp_tutorial,
            args
        )
    }

    /**
     * The isAdded check keeps findNavController from being called while the fragment is not
     * attached, where it would throw.
     */
    private fun navigateHome() {
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    /**
     * Opens the detail map in pickup mode for the current delivery, and does nothing when the id
     * is still null.
     */
    private fun navigateToDetailsMap() {
        deliveryId?.let {
            safelyNavigateTo(
                R.id.global_nav_map_details_v2,
                DetailMapFragmentV2.getArguments(it, Backlog.TaskType.PICKUP)
            )
        }
    }

    private fun navigateToDigitalCard() {
        activity?.let {
            it.startActivity(Intent(it, DigitalCardActivity::class.java))
        }
    }

    /**
     * Uses the id delivered with the navigation event rather than the field. A null offer id is
     * passed on as an empty string.
     */
    private fun navigateToGotOrder(deliveryId: String?) {
        if (deliveryId == null) return

        safelyNavigateTo(
            R.id.action_got_order,
            GotOrderFragment.getArguments(deliveryId, offerId.orEmpty())
        )
    }

    private fun navigateToHelp() {
        safelyNavigateTo(R.id.global_nav_help)
    }

    /**
     * Passes the delivery id under the same key this fragment reads, which may be null.
     */
    private fun navigateToRestaurantIsClosedFlow() {
        safelyNavigateTo(
            R.id.action_closed_restaurant,
            bundleOf(KEY_DELIVERY_ID to deliveryId)
        )
    }

    /**
     * Requests a chat whose reason is the restaurant-closed string. If the activity is gone, no
     * chat is requested.
     */
    private fun requestChatForRestaurantIsClosed() {
        val activity = activity
        if (activity != null) {
            chatController.requestChatWithDefaultDialog(
                activity,
                R.string.problem_reason_restaurant_closed,
                deliveryId.orEmpty(),
                PickupTaskDetailsFragment::class.java.simpleName
            )
        }
    }

    /**
     * Returns without navigating until a delivery id has been read.
     */
    private fun launchShoppingList() {
        val deliveryId = this.deliveryId ?: return
        safelyNavigateTo(R.id.action_show_shopping_list, SNPShoppingListFragment.getArguments(deliveryId))
    }

    private fun launchQrCodeInterstitial() {
        val deliveryId = this.deliveryId ?: return
        safelyNavigateTo(R.id.action_show_qr_code_interstitial, SNPQRCodeInterstitialFragment.getArguments(deliveryId))
    }

    /**
     * Builds the snackbar only when an activity is attached. Its retry action asks the model to
     * refetch the shop-and-pay data.
     */
    private fun showSnpNetworkError() {
        val activity = activity
        if (activity != null) {
            snackbarController.show(
                SnackbarParams.Builder()
                    .type(SnackbarType.ERROR)
                    .message(getString(R.string.include_network_error_copy))
                    .actionMessage(getString(R.string.retry))
                    .action {
                        viewModel.publish(PickupTaskDetailsIntent.SNPRefetchIntent)
                    }
                    .build(activity)
            )
        }
    }

    /**
     * The listener passed together with the help label opens the help screen. The something-else
     * analytics event is logged after the dialog is shown.
     */
    private fun showHelpDialog() {
        DialogHelper.showDialog(requireContext(), R.string.problem_message_here_to_help, R.string.cancel, DialogInterface.OnClickListener { dialog, which ->
            navigateToHelp()
        }, R.string.help)

        theresAProblemAnalyticsHelper.logProblemPickupSomethingElse(
            offerId,
            deliveryId,
            delivery?.isScheduledGroupOrder ?: false
        )
    }

    /**
     * Cannot be cancelled and has no tag, so its button matches no branch in onPositiveClicked and
     * triggers no intent.
     */
    private fun showFastTapDialog() {
        LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.batch_update_fast_tap_dialog_title))
            .message(getString(R.string.batch_update_fast_tap_dialog_body))
            .positiveButtonText(getString(R.string.batch_update_fast_tap_dialog_button))
            .cancelable(false)
            .create()
            .showSafe(childFragmentManager, null)
    }

    /**
     * Returns before any telemetry when there is no pickup location. Otherwise it sends a count of
     * 1.0 tagged with the delivery id, then shows the retry dialog, whose tag routes retry to
     * CTAClickedIntent.
     */
    private fun showMarkArrivedOutOfRangeDialog(pickup: Location?) {
        if (pickup == null) return

        // The telemetry parameters map each key to a list of values, so the one delivery id is
        // wrapped in a single-item list.
        val params = hashMapOf("deliveryId" to listOf(deliveryId.orEmpty()))
        deliveryTelemetryHelper.sendTelemetryEvent(
            "cant_mark_arrived_pickup",
            1.0,
            PickupTaskDetailsFragment::class.simpleName,
            params
        )

        LocalCookBookDialogFragment.Builder()
            .title(getString(R.string.dropoff_details_arrival_range_dialog_title))
            .message(getString(R.string.arrival_range_dialog_body_fmt, pickup.name))
            .positiveButtonText(getString(R.string.retry))
            .negativeButtonText(getString(R.string.cancel))
            .create()
            .showSafe(childFragmentManager, ARRIVAL_RANGE_DIALOG)
        notificationsAnalyticsHelper.logArrivalRangeDialogShown(
            offerId,
            "PICKUP_$deliveryId",
            deliveryId,
            true,
            arrivalRetryModalConfig.arrivalRange
        )
    }

    /**
     * Reports a failed arrival with a short toast instead of a dialog.
     */
    private fun showMarkArrivedErrorDialog() {
        Toast.makeText(
            context,
            context?.getString(R.string.dropoff_details_mark_arrive_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Reports a failed departure with a short toast.
     */
    private fun showMarkLeavingErrorDialog() {
        Toast.makeText(
            context,
            context?.getString(R.string.pickup_mark_leaving_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows the call dialog only when both name and phone are present. The restaurant call is
     * logged through the dialog's callback.
     */
    private fun showContactRestaurantDialog(contactRestaurantData: ContactRestaurantData?) {
        val restaurantName = contactRestaurantData?.name
        val restaurantPhone = contactRestaurantData?.phoneNumber
        if (restaurantName != null && restaurantPhone != null) {
            DialogHelper.showCallDialog(
                requireActivity(),
                restaurantName,
                restaurantPhone
            ) {
                tasksAnalyticsHelper.logRestaurantCall(restaurantName, deliveryId)
            }
        }
    }

    /**
     * Stores the delivery and reassign list for the issue handlers before showing the sheet;
     * choices come back through onTheresAProblemActionClicked. If the context, issues or delivery
     * is null, nothing is shown and earlier stored values are kept.
     */
    private fun showTheresAProblem(tapIssues: Map<String, PickupIssue>?, delivery: Delivery?, reassignList: ArrayList<Reassign>?) {
        val context = context
        if (context != null && tapIssues != null && delivery != null) {
            this.delivery = delivery
            this.reassignList = reassignList

            val title = context.getString(R.string.problem_title_whats_the_problem)
            val tapData = TapData(title, tapIssues)
            // Shown with an empty tag, so the sheet's result reaches this fragment through the
            // listener interface, not through the tag callbacks.
            TAPBottomSheetDialogFragment.newInstance(tapData).show(childFragmentManager, "")
        }
    }

    private fun showOrderTutorial() {
        // Opens the tutorial first, then records on the IO dispatcher that it was seen for this
        // delivery, keyed by an empty string if the id is null.
        launchPnpTutorial(PnpOrderType.Type.ORDER_DELIVER)
        lifecycleScope.launch(Dispatchers.IO) { pnPTutorialConfig.markOrderTutorialSeenForDelivery(deliveryId.orEmpty()) }
    }

    private fun showPayTutorial() {
        launchPnpTutorial(PnpOrderType.Type.PAY_DELIVER)
        lifecycleScope.launch(Dispatchers.IO) { pnPTutorialConfig.markPayTutorialSeenForDelivery(deliveryId.orEmpty()) }
    }

    private fun showDoNotCallDialog(contactRestaurantData: ContactRestaurantData?) {
        val activity = activity
        // Name and phone are passed to the call dialog even if null (as empty). Only the analytics call
        // substitutes an empty name.
        if (activity == null || contactRestaurantData == null) return

        // The do-not-place-order warning comes first. Its callback then opens the call dialog for
        // the restaurant.
        ottDialogHelper.showDoNotPlaceOrderWarningDialog(activity, deliveryId.orEmpty()) {
            DialogHelper.showCallDialog(
                activity,
                contactRestaurantData.name.orEmpty(),
                contactRestaurantData.phoneNumber.orEmpty()
            ) {
                tasksAnalyticsHelper.logRestaurantCall(contactRestaurantData.name.orEmpty(), deliveryId)
            }
        }
    }

    /**
     * Shows the cannot-order-by-phone dialog only while a context exists.
     */
    private fun showPnpPhoneSupressedDialog() {
        val activity = context
        if (activity == null) return

        ottDialogHelper.showCannotPlaceOrderOverPhoneDialog(activity)
    }

    /**
     * Does nothing without a phone number. The callback logs a dispatch call with this class as
     * the source.
     */
    private fun showMerchantPhoneSupressedDialog(contactRestaurantData: ContactRestaurantData?) {
        val phone = contactRestaurantData?.phoneNumber ?: return
        DialogHelper.showMerchantPhoneSupressedDialog(
            requireActivity(),
            phone
        ) {
            phoneCallAnalyticsHelper.logDispatchCall(deliveryId, PickupTaskDetailsFragment::class.java.simpleName, true)
        }
    }

    /**
     * Opens the FAQ web page, sliding in from the left and sliding out to the right when popped.
     */
    private fun showVirtualMerchantInfo() {
        context?.let {
            safelyNavigateTo(
                R.id.global_nav_web_view,
                WebFragment.getArguments(
                    it.getString(R.string.faq),
                    it.getString(R.string.virtual_restaurant_faq_url)
                ),
                NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .build()
            )
        }
    }

    /**
     * Cancel logs a cancellation, and the clock-in button logs the choice and navigates to
     * availability. The shown event is logged once the dialog has been shown.
     */
    private fun showCateringClockInDialog() {
        val activity = context
        if (activity == null) return

        GHDialog.Builder(activity)
            .setTitle(R.string.catering_clock_in_dialog_title)
            .setMessage(R.string.catering_clock_in_dialog_text)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setOnCancelListener {
                tasksAnalyticsHelper.logClockInForCateringOrderDialogCancelled(this.deliveryId)
            }
            .setPositiveButton(R.string.catering_clock_in_dialog_clock_in_button) { _, _ ->
                tasksAnalyticsHelper.logClockInForCateringOrderDialogChangeStatus(this.deliveryId)
                findNavController().safelyNavigateTo(R.id.action_availability_v2)
            }
            .show()

        tasksAnalyticsHelper.logClockInForCateringOrderDialogShown(deliveryId)

        // The seen flag is written on the IO dispatcher and only when a delivery id exists.
        lifecycleScope.launch(Dispatchers.IO) {
            deliveryId?.let { appDataStore.setCateringOrderClockedInDialogSeenForDelivery(it) }
        }
    }

    /**
     * Logs the missing-card event before checking the context, so it is logged even when no dialog
     * appears. The dialog's button asks the model to reassign the order and then dismisses the
     * dialog.
     */
    private fun showNoCardDialog() {
        theresAProblemAnalyticsHelper.logPlaceOrderMissingCard(
            delivery?.waypointId,
            delivery?.offerId
        )
        context?.let { activity ->
            ottDialogHelper.showNoCardDialog(activity, false) { dialog, _ ->
                viewModel.publish(PickupTaskDetailsIntent.ReassignOrderIntent)
                dialog.dismiss()
            }
        }
    }

    /**
     * Purely informational; without a tag, its button matches no branch in onPositiveClicked.
     */
    private fun showUseDigitalCardDialog() {
        LocalCookBookDialogFragment.Builder()
            .headerImageId(R.drawable.digital_wallet)
            .imageContentScale(LocalCookBookDialogFragment.Builder.ImageContentScale.FIT)
            .title(getString(R.string.snp_pickup_digital_card_dialog_title))
            .titleAlignment(LocalCookBookDialogFragment.Builder.TitleAlignment.CENTER)
            .message(getString(R.string.snp_pickup_use_digital_card_dialog_body))
            .positiveButtonText(getString(R.string.got_it))
            .create()
            .showSafe(childFragmentManager)
    }

    /**
     * Tagged ADD_DIGITAL_CARD_DIALOG, so the add-card button opens the digital card activity
     * through onPositiveClicked.
     */
    private fun showAddDigitalCardDialog() {
        LocalCookBookDialogFragment.Builder()
            .headerImageId(R.drawable.digital_wallet)
            .imageContentScale(LocalCookBookDialogFragment.Builder.ImageContentScale.FIT)
            .title(getString(R.string.snp_pickup_digital_card_dialog_title))
            .titleAlignment(LocalCookBookDialogFragment.Builder.TitleAlignment.CENTER)
            .message(getString(R.string.snp_pickup_add_digital_card_dialog_body))
            .positiveButtonText(getString(R.string.uco_credit_card_payment_digital_wallet_add_card))
            .negativeButtonText(getString(R.string.cancel))
            .buttonAlignment(LocalCookBookDialogFragment.Builder.ButtonAlignment.VERTICAL)
            .create()
            .showSafe(childFragmentManager, ADD_DIGITAL_CARD_DIALOG)
    }

    /**
     * The screen view is logged before the context check, so it is recorded even when the dialog
     * is not shown. The dialog's tag routes its button to OnStartShoppingTappedIntent.
     */
    private fun showStartShoppingInterstitial() {
        snpAnalyticsHelper.logStartShoppingInterstitialScreenView()
        if (context != null) {
            LocalCookBookDialogFragment.Builder()
                .headerImageId(R.drawable.icn_snp_get_ready_to_shop)
                .message(getString(R.string.snp_start_shopping_interstitial_body))
                .positiveButtonText(getString(R.string.snp_start_shopping_interstitial_button))
                .create()
                .showSafe(childFragmentManager, START_SHOPPING_INTERSTITIAL)
        }
    }

    /**
     * Does nothing without a merchant id. Otherwise it logs the preview screen view and shows the
     * sheet with the id and false.
     */
    private fun showOrderPreviewSheet(orderMerchantId: String?) {
        val id = orderMerchantId ?: return
        snpAnalyticsHelper.logOrderPreviewSheetScreenView()
        SNPOrderPreviewActionSheet(id, false).show(childFragmentManager, null)
    }

    /**
     * Uses the id carried by the navigation event; a null id cancels the navigation.
     */
    private fun navigateToSNPOrderDetails(deliveryId: String?) {
        if (deliveryId == null) return
        safelyNavigateTo(R.id.action_snp_dropoff_task_details_order_details, SNPDropoffOrderDetailsFragment.getArguments(deliveryId))
    }

    /**
     * Reads the delivery id from the arguments rather than the field, and skips navigation when it
     * is absent.
     */
    private fun navigateToUcoInstructions() {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        if (deliveryId != null) {
            safelyNavigateTo(
                R.id.navigation_uco_checkout_instructions,
                UCOInstructionsFragment.getArguments(deliveryId)
            )
        }
    }

    /**
     * Sends one lookup-error telemetry event and then pops back, which has no effect if the
     * fragment is no longer added.
     */
    private fun handleLookUpError() {
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            PickupTaskDetailsFragment::class.java.simpleName
        )
        navigateHome()
    }
}
