/*
 * Runs the shop-and-pay shopping list screen. It hosts a Compose screen fed by the model's UI
 * state and turns navigation actions found in rendered state into screen changes, dialogs,
 * snackbars, a toast or a care call. It sends user choices back to the model as intents. onResume
 * publishes a resume intent carrying the delivery id from the fragment arguments, or leaves for
 * the task list when no id is present. Positive clicks on dialogs come back through the
 * DialogListener callback and are mapped to intents by dialog tag.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import com.garvotia.driver.tasks.closedRestaurant.ClosedRestaurantFragment
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.NavAction
import com.garvotia.driver.tasks.universalCheckout.checkoutInstructions.UCOInstructionsFragment
import com.garvotia.localbookbook.ThemedComposeView
import javax.inject.Inject

class SNPShoppingListFragment :
    MviDaggerComposeFragment<
            SNPShoppingListStates.ShoppingListState,
            SNPShoppingListIntents,
            SNPShoppingListStates.SNPShoppingListUiState,
            >(), CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var shoppingListModel: SNPShoppingListModel
    @Inject
    lateinit var taskNavigationControllerV2: TaskNavigationControllerV2
    @Inject
    lateinit var callCareHelper: CallCareHelper
    @Inject
    lateinit var snackbarController: SnackbarController
    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper
    @Inject
    lateinit var theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    /**
     * Created as a property initializer, so it exists from construction. Its callback shows the
     * support-call dialog whether or not the permission was granted. It passes the grant result
     * and the delivery id, which may be null when the arguments lack it.
     */
    private val requestCallPermissionLauncher = getRequestPermissionLauncher(
        Manifest.permission.CALL_PHONE,
    ) { permissionGranted, _, _ ->
        callCareHelper.showCallDeliverySupportDialog(
            activity, permissionGranted, arguments?.getString(KEY_DELIVERY_ID),
            "SNPShoppingListFragment",
            true, null,
        )
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPShoppingListModel
        get() = shoppingListModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPShoppingListStates.ShoppingListState) {
        super.render(state)

        // Acts only when navData is present and deliver() returns a value. Each branch reads
        // navAction, shopItemId or checkoutData from that delivered value.
        state.navData?.deliver()?.apply {
            when (navAction) {
                NavAction.CALL_CARE -> callCare()
                NavAction.NAVIGATE_HOME -> goToTasksList()
                NavAction.ORDER_CANCELLED -> handleSNPOrderCancelled()
                NavAction.LOOKUP_ERROR -> handleLookUpError()
                NavAction.CHECK_SHOPPING_LIST -> showCheckShoppingListDialog()
                // The item-detail and preferred-substitution actions are silently dropped when
                // shopItemId is null.
                NavAction.SHOW_ITEM_DETAILS -> shopItemId?.let { navigateToItemDetails(it) }
                NavAction.SHOW_PREFERRED_ITEM_SUBSTITUTION -> shopItemId?.let { navigateToPreferredItemSubstitution(it) }
                NavAction.UPDATE_NETWORK_ERROR -> showNetworkErrorSnackbar()
                NavAction.SHOW_READY_TO_PAY_CONFIRMATION_DIALOG -> showReadyToPayConfirmationDialog()
                // A null checkoutData reaches navigateToUcoInstructions, which then does nothing.
                NavAction.SHOW_UCO_INSTRUCTIONS -> navigateToUcoInstructions(checkoutData)
                // The toast is skipped when the fragment has no context.
                NavAction.ERROR -> context?.let {
                    Toast.makeText(it, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun callCare() {
        // Launches only while attached to an activity. The permission result then drives the
        // support dialog set up in requestCallPermissionLauncher.
        if (null != activity) {
            requestCallPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        // Skips navigation while the fragment is not added or is being removed, so a late state
        // update cannot navigate from a fragment that is leaving.
        if (isAdded && !isRemoving) {
            findNavController().safelyNavigateTo(R.id.global_nav_home)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleLookUpError() {
        // Records one lookup-error event with value 1.0, tagged with this screen's name, before
        // leaving for the task list.
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            "SNPShoppingListFragment",
        )
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleSNPOrderCancelled() {
        // The cancellation snackbar needs an activity, but the move home below runs either way.
        activity?.let {
            val msg = getString(R.string.snp_shop_update_v2_order_cancelled)
            snackbarController.showInfo(msg, it)
        }
        navigateHome()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun navigateHome() {
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun navigateToItemDetails(shopItemId: String) {
        // Needs the delivery id from the arguments. Without it no navigation happens. The details
        // screen receives both the item id and the delivery id.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            val args = SNPItemDetailsFragment.getArguments(shopItemId, it)
            findNavController().safelyNavigateTo(
                R.id.action_show_shopping_item_details,
                args,
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun navigateToPreferredItemSubstitution(shopItemId: String) {
        // Follows the same rule as navigateToItemDetails: no delivery id in the arguments means no
        // navigation.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            val args = SNPPreferredSubstitutionItemFragment.getArguments(shopItemId, it)
            findNavController().safelyNavigateTo(
                R.id.action_show_snp_preferred_substitution_item_fragment,
                args,
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun navigateToUcoInstructions(checkoutData: SNPShoppingListStates.CheckoutData?) {
        checkoutData?.let {
            // Takes the delivery id from checkoutData rather than from this fragment's arguments.
            safelyNavigateTo(
                R.id.navigation_uco_checkout_instructions,
                UCOInstructionsFragment.getArguments(it.deliveryId)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCheckShoppingListDialog() {
        context?.let {
            // Has only a positive button. Tapping it returns through onPositiveClicked under
            // DIALOG_TAG_CHECK_SHOPPING_LIST, which publishes OnCheckShoppingListIntent.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_update_error_refetch_dialog_title))
                .setMessage(getString(R.string.snp_item_update_error_refetch_dialog_body))
                .setPositiveButton(R.string.snp_item_update_error_refetch_dialog_action_button)
                .create()
                .show(childFragmentManager, DIALOG_TAG_CHECK_SHOPPING_LIST)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showNetworkErrorSnackbar() {
        activity?.let {
            val snackbarParams = SnackbarParams.Builder()
                .message(getString(R.string.snp_shop_update_v2_network_failure))
                .actionMessage(resources.getString(R.string.retry))
                .action {
                    // Retry publishes ContinueTappedIntent, the same intent sent when the
                    // ready-to-pay dialog is confirmed.
                    shoppingListModel.publish(SNPShoppingListIntents.ContinueTappedIntent)
                }
                .build(it)
            snackbarController.show(snackbarParams)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showReadyToPayConfirmationDialog() {
        context?.let {
            // Only the positive button leads to an intent in this class. The negative button has
            // no handler here.
            val dialog = CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_ready_to_pay_dialog_header))
                .setMessage(getString(R.string.snp_ready_to_pay_dialog_body))
                .setPositiveButton(R.string.snp_ready_to_pay_dialog_positive_button)
                .setNegativeButton(R.string.snp_ready_to_pay_dialog_negative_button)
                .create()

            dialog.showSafe(childFragmentManager, DIALOG_TAG_LOCATION_READY_TO_PAY_CONFIRMATION)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showRestaurantIsClosed() {
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            safelyNavigateTo(R.id.action_closed_restaurant, ClosedRestaurantFragment.getArgs(it))
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType = SNPShoppingListStates.ShoppingListState::class

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState = SNPShoppingListStates.SNPShoppingListUiState()

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The Compose content is built from mutableUiState, supplied by the base class.
        return requireContext().ThemedComposeView {
            SNPShoppingListScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(data: Bundle?, tag: String?) {
        // Tags other than these two are ignored, so any new dialog needs its own branch here.
        when (tag) {
            DIALOG_TAG_LOCATION_READY_TO_PAY_CONFIRMATION -> shoppingListModel.publish(SNPShoppingListIntents.ContinueTappedIntent)
            DIALOG_TAG_CHECK_SHOPPING_LIST -> shoppingListModel.publish(SNPShoppingListIntents.OnCheckShoppingListIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // With no delivery id, the screen leaves for the task list instead of loading.
        arguments?.getString(KEY_DELIVERY_ID)?.let {
            shoppingListModel.publish(SNPShoppingListIntents.OnResumeIntent(it))
        } ?: goToTasksList()
        // Runs even when the delivery id is missing, so the screen view can be logged with a null
        // id.
        snpAnalyticsHelper.logShoppingListScreenview(arguments?.getString(KEY_DELIVERY_ID))
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * The dialog tag strings must match those passed when each dialog is shown, or
         * onPositiveClicked will not recognize the click.
         */
        private const val DIALOG_TAG_CHECK_SHOPPING_LIST = "snp_order_check_shopping_list"
        private const val DIALOG_TAG_LOCATION_READY_TO_PAY_CONFIRMATION = "ready_to_pay_confirmation_dialog"
        private const val KEY_DELIVERY_ID = "delivery_id"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String): Bundle {
            return bundleOf(KEY_DELIVERY_ID to deliveryId)
        }
    }
}
