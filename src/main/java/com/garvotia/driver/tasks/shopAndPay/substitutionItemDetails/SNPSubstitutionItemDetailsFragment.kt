/*
 * Hosts the Compose screen for one substitution item, backed by an MVI model. The three ids read
 * from the arguments start the model with a binding intent. After that, every state the model
 * renders may carry a navigation action, which this fragment turns into a dialog, a bottom sheet,
 * a navigation step or a snackbar. User answers in those pickers and dialogs, camera permission
 * results and barcode scanner results all come back through listener callbacks. Nearly all of
 * those callbacks are turned into model intents, so the model stays the only place where decisions
 * are made.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.getRequestPermissionLauncher
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.setTitle
import com.garvotia.driver.helpers.TopSnackbarController.showTopSnackbar
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.common.SnackbarController
import com.garvotia.driver.tasks.shopAndPay.barcodeScanner.SNPBarcodeScannerFragment
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemBottomSheet
import com.garvotia.driver.tasks.shopAndPay.quantityPicker.SNPQuantityPickerBottomSheetDialogFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsFragment
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsState
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.SNPSubstitutionItemDetailsUiState
import com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails.SNPSubstitutionItemDetailsStates.WeightPickerData
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheet
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Implements the picker, incorrect-item, dialog, weight-picker and Compose listener interfaces so
 * each of those UI pieces can call back here. Most callbacks become a single publishIntent call.
 * The exceptions are onCancelled and onRefundItemSelected, which do nothing, and the open-settings
 * dialog's positive button, which starts an activity instead.
 */
class SNPSubstitutionItemDetailsFragment :
    MviDaggerComposeFragment<
        SNPSubstitutionItemDetailsState,
        SNPSubstitutionItemDetailsIntents,
        SNPSubstitutionItemDetailsUiState
    >(),
    SNPQuantityPickerBottomSheetDialogFragment.SNPQuantityPickerButtonListenerV2,
    SNPIncorrectItemBottomSheet.SNPIncorrectItemButtonListener,
    CookbookSimpleDialog.DialogListener,
    ComposeIntentListener<SNPSubstitutionItemDetailsIntents>,
    SNPWeightPickerBottomSheetFragment.Companion.WeightPickerListener {

    // The injected model is the only receiver of intents; both publishIntent and onViewCreated
    // send to it through publish.
    @Inject
    lateinit var substitutionItemDetailsModel: SNPSubstitutionItemDetailsModel

    @Inject
    lateinit var tracker: SNPAnalyticsHelper

    @Inject
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    @Inject
    lateinit var snackbarController: SnackbarController

    // Third callback flag signals that the user chose "never ask again"
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> = getRequestPermissionLauncher(
        targetPermission = Manifest.permission.CAMERA
    ) { isPermissionGranted, _, isNeverAskAgain ->
        if (isNeverAskAgain) {
            // Never-ask-again is checked before granted, so it wins if both flags are set. A plain
            // denial without that flag publishes nothing.
            publishIntent(SNPSubstitutionItemDetailsIntents.OnCameraPermissionNeverAskAgainIntent)
        } else if (isPermissionGranted) {
            publishIntent(SNPSubstitutionItemDetailsIntents.OnCameraPermissionGrantedIntent)
        }
    }

    // The getter builds a new default UI state on every read rather than caching one.
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState get() = SNPSubstitutionItemDetailsUiState()

    override val stateType: KClass<SNPSubstitutionItemDetailsState>
        @ExcludeFromJacocoGeneratedReport
        get() = SNPSubstitutionItemDetailsState::class

    override val model: SNPSubstitutionItemDetailsModel
        @ExcludeFromJacocoGeneratedReport
        get() = substitutionItemDetailsModel

    // Also serves as the ComposeIntentListener method, so events from the Compose screen and from
    // the listener callbacks reach the model the same way.
    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPSubstitutionItemDetailsIntents) {
        substitutionItemDetailsModel.publish(intent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPSubstitutionItemDetailsState) {
        // The base render runs first so the UI state is applied before any navigation side effect
        // below.
        super.render(state)
        // When there is no nav data, or deliver() yields null, only the base rendering happens.
        val data = state.navData?.deliver() ?: return
        when (data.navAction) {
            // The scanner opens only when the model supplied a non-null GTIN list; a null list
            // makes this action a no-op.
            NavAction.SHOW_BARCODE_SCANNER -> data.validGtins?.let { showBarcodeScanner(it) }
            // The values are passed through nullable; showQuantityPicker decides whether anything
            // is shown.
            NavAction.SHOW_QUANTITY_PICKER -> showQuantityPicker(
                data.minimumQuantity,
                data.requestedQuantity,
                data.selectedQuantity,
                data.pickerInProgress
            )
            // A null weightPickerData skips the picker entirely.
            NavAction.SHOW_WEIGHT_PICKER -> data.weightPickerData?.let { showWeightPicker(it) }

            NavAction.SHOW_INCORRECT_ITEM_SCAN -> showIncorrectItemScannedBottomSheet()
            NavAction.SHOW_INCORRECT_ITEM_MANUAL -> showIncorrectItemEnteredBottomSheet()
            // FINISH always leaves the screen; the snackbar text is optional.
            NavAction.FINISH -> finishItemDetails(
                data.snackbarText,
                data.snackbarIsSuccess
            )
            // Unlike FINISH, a SHOW_SNACKBAR action with null text does nothing at all.
            NavAction.SHOW_SNACKBAR -> data.snackbarText?.let {
                showSnackbar(
                    it,
                    data.snackbarIsSuccess
                )
            }
            NavAction.REQUEST_CAMERA_PERMISSIONS -> requestCameraPermissions()
            NavAction.SHOW_OPEN_SETTINGS_DIALOG -> showOpenSettingsDialog()
            NavAction.ITEM_UPDATE_ERROR_RETRY -> showItemUpdateErrorRetryDialog()
            NavAction.LOOKUP_ERROR -> handleLookUpError()
            NavAction.CHECK_SHOPPING_LIST -> showCheckShoppingListDialog()
            NavAction.ORDER_CANCELLED -> handleOrderCancelled()
            NavAction.SHOW_MARK_AS_REFUNDED_DIALOG -> showMarkAsRefundedDialog()
            NavAction.SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET -> showWeightedItemsBottomSheet()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys match the ones written by getArguments in the companion object.
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        val substitutionItemId = arguments?.getString(KEY_SUBSTITUTION_MENU_ITEM_ID)
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)

        // All three ids are required to bind. If any one is missing, the model gets no
        // BindingIntent and the user is sent home.
        if (shopItemId != null && substitutionItemId != null && deliveryId != null) {
            substitutionItemDetailsModel.publish(
                SNPSubstitutionItemDetailsIntents.BindingIntent(
                    deliveryId = deliveryId,
                    shopItemId = shopItemId,
                    substitutionMenuItemId = substitutionItemId
                )
            )
        } else {
            goToTasksList()
        }

        // A scanner result is forwarded only when the bundle holds both found_gtin and
        // scanner_result; if either is missing the result is dropped.
        setFragmentResultListener("barcode_scanner_request") { _, bundle ->
            bundle.getString("found_gtin")?.let { gtin ->
                bundle.getString("scanner_result")?.let { scanResult ->
                    publishIntent(SNPSubstitutionItemDetailsIntents.OnBarcodeCapturedIntent(gtin, scanResult))
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setTitle(context?.getString(R.string.shopping_item_details_screen_title))
        return requireContext().ThemedComposeView {
            // Passes this fragment as the intent listener, so screen events go through
            // publishIntent to the model.
            SNPSubstitutionItemDetailsScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        // Logged on every resume, not only on the first show; either id may be null here.
        tracker.logBarcodeScanningItemDetailsScreenview(
            deliveryId,
            arguments?.getString(KEY_SHOP_ITEM_ID)
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        // The dialog tag tells which dialog was answered; a tag that matches none of these
        // branches is ignored.
        when (tag) {
            DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY -> publishIntent(SNPSubstitutionItemDetailsIntents.OnItemUpdateErrorRetryIntent)
            DIALOG_TAG_OPEN_SETTINGS -> {
                // Opens this app's details page in system settings, where the user can grant the
                // camera permission after choosing never ask again.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", activity?.packageName, null)
                intent.data = uri
                activity?.startActivity(intent)
            }
            DIALOG_TAG_REFUND -> publishIntent(SNPSubstitutionItemDetailsIntents.OnCantFindScaleRefundConfirmedIntent)
            DIALOG_TAG_CHECK_SHOPPING_LIST -> publishIntent(SNPSubstitutionItemDetailsIntents.OnCheckShoppingListIntent)
        }
    }

    // Negative or cancel answers on the simple dialogs send no intent.
    @ExcludeFromJacocoGeneratedReport
    override fun onCancelled(args: Bundle?, tag: String?) = Unit

    @ExcludeFromJacocoGeneratedReport
    override fun onQuantitySelected(selectedQuantity: Int) {
        publishIntent(SNPSubstitutionItemDetailsIntents.OnQuantitySelectedIntent(selectedQuantity))
    }

    // Quantity, weight and incorrect-item cancellations all publish the same
    // OnUserInputCancelledIntent, so the model treats them alike.
    override fun onQuantityPickerCancelled() {
        publishIntent(SNPSubstitutionItemDetailsIntents.OnUserInputCancelledIntent)
    }

    override fun onWeightSelected(selectedWeight: Double) {
        publishIntent(SNPSubstitutionItemDetailsIntents.OnWeightInputIntent(selectedWeight))
    }

    override fun onWeightPickerCanceled() {
        publishIntent(SNPSubstitutionItemDetailsIntents.OnUserInputCancelledIntent)
    }

    // Reached from the weight picker, whose listener role this fragment declares.
    override fun onCantFindScaleSelected() {
        publishIntent(SNPSubstitutionItemDetailsIntents.OnWeightPickerCantFindScaleIntent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onIncorrectItemAddItemAnyway() {
        publishIntent(SNPSubstitutionItemDetailsIntents.OnIncorrectItemAddItemAnywayIntent)
    }

    override fun onRefundItemSelected() {
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onIncorrectItemDialogCancelled() {
        publishIntent(SNPSubstitutionItemDetailsIntents.OnUserInputCancelledIntent)
    }

    override fun onIncorrectItemDialogDismissed() {
        publishIntent(SNPSubstitutionItemDetailsIntents.OnUserInputCancelledIntent)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun requestCameraPermissions() {
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showSnackbar(text: String, isSuccess: Boolean) {
        activity?.showTopSnackbar(text, isSuccess = isSuccess)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun finishItemDetails(text: String?, isSuccess: Boolean) {
        // The snackbar is shown before the back stack is popped; with null text the screen just
        // closes.
        text?.let {
            activity?.showTopSnackbar(text, isSuccess = isSuccess)
        }

        findNavController().popBackStack()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showQuantityPicker(
        minimumQuantity: Int?,
        requestedQuantity: Int?,
        selectedQuantity: Int?,
        isUpdating: Boolean
    ) {
        // Nothing is shown when requestedQuantity is null. The minimum falls back to 0 and the
        // selection falls back to the requested quantity, e.g. min null, requested 3, selected
        // null gives min 0, selected 3, requested 3.
        requestedQuantity?.let {
            SNPQuantityPickerBottomSheetDialogFragment.newInstance(
                min = minimumQuantity ?: 0,
                selectedQuantity = selectedQuantity ?: it,
                requestedQuantity = it,
                updatingQuantity = isUpdating
            ).apply {
                // Sets this fragment as the button listener so onQuantitySelected and
                // onQuantityPickerCancelled are called here.
                buttonListener = this@SNPSubstitutionItemDetailsFragment
            }.show(childFragmentManager, "")

            // The screen view is logged only when the picker was actually shown.
            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            tracker.logBarcodeScanningQuantityPickerScreenview(
                deliveryId,
                arguments?.getString(KEY_SHOP_ITEM_ID)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showWeightPicker(weightPickerData: WeightPickerData) {
        // The weight picker needs a shop item id to open; the delivery id may still be null.
        arguments?.getString(KEY_SHOP_ITEM_ID)?.let {
            SNPWeightPickerBottomSheetFragment.newInstance(
                deliveryId = arguments?.getString(KEY_DELIVERY_ID),
                shopItemId = it,
                requestedWeight = weightPickerData.requestedWeight,
                measurementUnit = weightPickerData.measurementUnit,
                minEstWeight = weightPickerData.minEstWeight,
                maxEstWeight = weightPickerData.maxEstWeight,
                isUpdating = weightPickerData.isWeightPickerUpdating,
                selectedWeight = weightPickerData.selectedWeight
            ).show(childFragmentManager, SNPSubstitutionItemDetailsFragment::class.simpleName)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showBarcodeScanner(validGtins: List<String>) {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        // Navigation happens only when both ids are present. The scan comes back through the
        // barcode_scanner_request result listener set in onViewCreated.
        if (deliveryId != null && shopItemId != null) {
            safelyNavigateTo(R.id.action_show_snp_barcode_scanner_fragment, SNPBarcodeScannerFragment.getArguments(shopItemId, deliveryId, validGtins))
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showOpenSettingsDialog() {
        // Without a context no dialog appears. The tag makes a positive click open system settings
        // in onPositiveClicked.
        context?.let {
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_camera_settings_dialog_title))
                .setMessage(getString(R.string.snp_camera_settings_dialog_body))
                .setPositiveButton(R.string.snp_camera_settings_dialog_open_settings)
                .setNegativeButton(R.string.snp_camera_settings_dialog_cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_TAG_OPEN_SETTINGS)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemUpdateErrorRetryDialog() {
        context?.let {
            // A positive click on this dialog publishes OnItemUpdateErrorRetryIntent through the
            // tag match in onPositiveClicked.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_update_error_retry_dialog_title))
                .setMessage(getString(R.string.snp_item_update_error_retry_dialog_body))
                .setPositiveButton(com.garvotia.driver.R.string.retry)
                .setNegativeButton(com.garvotia.driver.R.string.cancel)
                .create()
                .show(childFragmentManager, DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showIncorrectItemScannedBottomSheet() {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        if (deliveryId != null && shopItemId != null) {
            // SCANNED marks the wrong item as coming from the camera; the manual sheet below
            // differs only in using MANUAL and in the event it logs.
            val bottomSheet = SNPIncorrectItemBottomSheet(
                    deliveryId = deliveryId,
                    shopItemId = shopItemId,
                    gtinSource = ShopAndPayItem.GTINSource.SCANNED,
                    suppressItem = true
            )
            bottomSheet.show(childFragmentManager, null)

            // Logged after the sheet is shown, and only when both ids were present.
            tracker.logBarcodeScanningIncorrectItemScannedScreenview(deliveryId, shopItemId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showIncorrectItemEnteredBottomSheet() {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        if (deliveryId != null && shopItemId != null) {
            // Same sheet as the scanned case, but for a GTIN typed in by hand.
            val bottomSheet = SNPIncorrectItemBottomSheet(
                deliveryId = deliveryId,
                shopItemId = shopItemId,
                gtinSource = ShopAndPayItem.GTINSource.MANUAL,
                suppressItem = true
            )
            bottomSheet.show(childFragmentManager, null)

            tracker.logBarcodeScanningIncorrectItemEnteredScreenview(deliveryId, shopItemId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showMarkAsRefundedDialog() {
        context?.let {
            // The danger-themed positive button leads to OnCantFindScaleRefundConfirmedIntent
            // through the refund tag in onPositiveClicked.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_details_customer_did_not_respond))
                .setMessage(getString(R.string.snp_item_details_mark_item_as_unavailable_body))
                .setPositiveButton(R.string.snp_item_details_customer_asked_for_refund_positive_button)
                .setPositiveButtonTheme(R.attr.cookbookButtonThemeDanger)
                .setNegativeButton(com.garvotia.driver.R.string.cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_TAG_REFUND)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCheckShoppingListDialog() {
        context?.let {
            // This dialog has only a positive button, whose tag leads to
            // OnCheckShoppingListIntent.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_update_error_refetch_dialog_title))
                .setMessage(getString(R.string.snp_item_update_error_refetch_dialog_body))
                .setPositiveButton(R.string.snp_item_update_error_refetch_dialog_action_button)
                .create()
                .show(childFragmentManager, DIALOG_TAG_CHECK_SHOPPING_LIST)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        // Navigating is skipped when the fragment is not attached or is being removed, because
        // findNavController needs the fragment to be in a navigation host.
        if (isAdded && !isRemoving) {
            findNavController().safelyNavigateTo(R.id.global_nav_home)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleLookUpError() {
        // Sends one occurrence, value 1.0, of the lookup error before leaving the screen.
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            "SNPSubstitutionItemDetailsFragment"
        )
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleOrderCancelled() {
        // The order-cancelled message needs an activity. Navigation home is attempted either way,
        // subject to goToTasksList's own check.
        activity?.let {
            snackbarController.showInfo(
                message = getString(R.string.snp_shop_update_v2_order_cancelled),
                activity = it
            )
        }
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showWeightedItemsBottomSheet() {
        context?.let {
            // Both ids are passed as nullable values and shown as they are, with no presence
            // check.
            WeightedItemsBottomSheet(
                deliveryId = arguments?.getString(KEY_DELIVERY_ID),
                shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID),
            ).show(
                childFragmentManager, SNPItemDetailsFragment::class.simpleName
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    companion object {
        /**
         * These argument keys are shared by getArguments and every arguments read in this
         * fragment.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val KEY_SHOP_ITEM_ID = "shop_item_id"
        private const val KEY_SUBSTITUTION_MENU_ITEM_ID = "substitution_item_id"
        private const val DIALOG_TAG_OPEN_SETTINGS = "snp_open_settings_dialog"
        private const val DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY = "snp_item_update_error_retry"
        private const val DIALOG_TAG_REFUND = "refund"
        private const val DIALOG_TAG_CHECK_SHOPPING_LIST = "snp_item_check_shopping_list"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(deliveryId: String, shopItemId: String, substitutionMenuItemId: String) = Bundle().apply {
            putString(KEY_DELIVERY_ID, deliveryId)
            putString(KEY_SHOP_ITEM_ID, shopItemId)
            putString(KEY_SUBSTITUTION_MENU_ITEM_ID, substitutionMenuItemId)
        }
    }
}
