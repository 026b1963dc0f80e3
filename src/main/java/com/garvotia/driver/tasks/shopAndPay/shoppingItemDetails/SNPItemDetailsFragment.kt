/*
 * Hosts a Compose screen for one shop-and-pay item and acts as the go-between for its model and
 * the Android UI. Once the view exists it reads the item and delivery ids from its arguments and
 * publishes a binding intent. Every state the model emits then goes through render, which turns a
 * one-off navigation action into a dialog, bottom sheet, snackbar, permission request or screen
 * change. Taps from the Compose screen, the dialogs, the pickers, the incorrect-item sheet and the
 * barcode scanner result all go back to the model as intents. The ids are read again from the same
 * arguments bundle whenever a child screen or analytics call needs them.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerFragment
import com.garvotia.driver.tasks.shopAndPay.incorrectItem.SNPIncorrectItemBottomSheet
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemFragment
import com.garvotia.driver.tasks.shopAndPay.quantityPicker.SNPQuantityPickerBottomSheetDialogFragment
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsIntents.*
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.NavAction.*
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.SNPItemDetailsState
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.SNPItemDetailsUiState
import com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.WeightPickerData
import com.garvotia.driver.tasks.shopAndPay.weightPicker.SNPWeightPickerBottomSheetFragment
import com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet.WeightedItemsBottomSheet
import com.garvotia.localbookbook.BottomSheetData
import com.garvotia.localbookbook.LocalCookBookBottomSheetFragment
import com.garvotia.localbookbook.LocalCookBookDialogFragment
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.mvi.view.ComposeIntentListener
import kotlin.reflect.KClass

/**
 * The extra interfaces let child dialogs and bottom sheets call back into this fragment, which
 * turns each callback into an intent for the model.
 */
class SNPItemDetailsFragment : MviDaggerComposeFragment<SNPItemDetailsState, SNPItemDetailsIntents, SNPItemDetailsUiState>(),
    ComposeIntentListener<SNPItemDetailsIntents>,
    SNPQuantityPickerBottomSheetDialogFragment.SNPQuantityPickerButtonListenerV2,
    SNPWeightPickerBottomSheetFragment.Companion.WeightPickerListener,
    SNPIncorrectItemBottomSheet.SNPIncorrectItemButtonListener,
    CookbookSimpleDialog.DialogListener {

    /**
     * Must be set before the fragment reaches onViewCreated, because model, publishIntent and
     * every listener callback go through it.
     */
    lateinit var itemDetailsModel: SNPItemDetailsModel
    lateinit var tracker: SNPAnalyticsHelper
    lateinit var snackbarController: SnackbarController
    lateinit var deliveryTelemetryHelper: DeliveryTelemetryHelper

    /**
     * The base class reads this to find the model, so it returns the same instance as
     * itemDetailsModel.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val model: SNPItemDetailsModel get() = itemDetailsModel
    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<SNPItemDetailsState> get() = SNPItemDetailsState::class
    /**
     * A fresh default UI state is returned on each read; the model's states replace it once they
     * arrive.
     */
    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: SNPItemDetailsUiState get() = SNPItemDetailsUiState()
    /**
     * Called by the Compose screen, which gets this fragment as its intent listener; its intents
     * reach the same model that the dialog callbacks publish to.
     */
    @ExcludeFromJacocoGeneratedReport
    override fun publishIntent(intent: SNPItemDetailsIntents) = itemDetailsModel.publish(intent)
    @ExcludeFromJacocoGeneratedReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the host that this fragment takes part in the options menu.
        setHasOptionsMenu(true)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title is set with a nullable context, so no title is set if the fragment has no
        // context at this point.
        setTitle(context?.getString(R.string.shopping_item_details_screen_title))
        return requireContext().ThemedComposeView {
            // Passes mutableUiState and this fragment as the listener, so the screen draws from
            // the base class's UI state and sends its intents back through publishIntent.
            SNPItemDetailsScreen(mutableUiState, this)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: SNPItemDetailsState) {
        // The base class handles the state first; only after that is a pending navigation action
        // carried out.
        super.render(state)

        // deliver() yields the pending navigation, or null when there is none, in which case
        // render only updates the UI. The when covers each NavAction value once, so adding a value
        // to that enum means adding a branch here.
        state.navData?.deliver()?.let { nextNav ->
            when (nextNav.navAction) {
                CHECK_SHOPPING_LIST -> showCheckShoppingListDialog()
                ITEM_UPDATE_ERROR_RETRY -> showItemUpdateErrorRetryDialog()
                FINISH -> finishItemDetails(nextNav.snackbarText, nextNav.snackbarIsSuccess)
                LOOKUP_ERROR -> handleLookUpError()
                ORDER_CANCELLED -> handleOrderCancelled()
                REQUEST_CAMERA_PERMISSIONS -> requestCameraPermissions()
                SHOW_ITEM_UNAVAILABLE_CONTACT_DIALOG -> showItemUnavailableContactDialog()
                SHOW_ITEM_UNAVAILABLE_REFUND_DIALOG -> showItemUnavailableRefundDialog()
                SHOW_ITEM_UNAVAILABLE_SUBSTITUTE_DIALOG -> showItemUnavailableSubstituteDialog()
                // Only opens the contact-diner screen when the state carries a masked phone
                // number; without one this action does nothing.
                SHOW_CONTACT_DINER_FOR_SUBSTITUTION ->
                    nextNav.maskedPhoneNumber?.let { showItemSubstitution(it) }
                SHOW_INCORRECT_ITEM_MANUAL -> showIncorrectItemEnteredBottomSheet()
                SHOW_INCORRECT_ITEM_SCAN -> showIncorrectItemScannedBottomSheet()
                SHOW_INTRODUCING_BARCODE_SCANNING_INTERSTITIAL ->
                    showIntroducingBarcodeScanningInterstitial()
                SHOW_MARK_AS_REFUNDED_DIALOG -> showMarkAsRefundedDialog()
                SHOW_OPEN_SETTINGS_DIALOG -> showOpenSettingsDialog()
                SHOW_PHONE_BRIDGE_FAILED_DIALOG -> showPhoneBridgeFailedDialog()
                // Needs the list of valid GTINs; when the state has none, the scanner is not
                // opened.
                SHOW_BARCODE_SCANNER ->
                    nextNav.validGtins?.let { showBarcodeScanner(it) }
                SHOW_LIVE_FEED_BOTTOM_SHEET -> showLiveFeedBottomSheet()
                SHOW_PICK_PRESELECTED_SUBSTITUTION -> showPickPreselectedSubstitution()
                // Payload fields are passed as they come; showQuantityPicker fills in defaults and
                // skips the picker when no requested quantity is set.
                SHOW_QUANTITY_PICKER -> showQuantityPicker(
                    nextNav.minimumQuantity,
                    nextNav.requestedQuantity,
                    nextNav.selectedQuantity,
                    nextNav.pickerInProgress,
                    nextNav.updatingQuantity
                )
                SHOW_REMOVE_AND_REPLACE_DIALOG -> showRemoveAndReplaceDialog()
                // A SHOW_SNACKBAR action with no text shows nothing.
                SHOW_SNACKBAR ->
                    nextNav.snackbarText?.let { showSnackbar(it, nextNav.snackbarIsSuccess) }
                SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET -> showWeightedItemsBottomSheet()
                // The weight picker opens only when weightPickerData is present.
                SHOW_WEIGHT_PICKER ->
                    nextNav.weightPickerData?.let { showWeightPicker(it) }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs the base setup before binding, so the base class is ready before the model gets its
        // first intent.
        super.onViewCreated(view, savedInstanceState)

        // Initiate our binding intent to kick off the model logic
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        // Both ids come from the bundle built by getArguments; note that BindingIntent takes the
        // shop item id first.
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        // If either id is missing, no binding intent is sent and the model never loads an item.
        if (shopItemId != null && deliveryId != null) {
            model.publish(SNPItemDetailsIntents.BindingIntent(shopItemId, deliveryId))
        }

        // Result of the barcode scanner screen
        setFragmentResultListener("barcode_scanner_request") { _, bundle ->
            val gtin = bundle.getString("found_gtin")
            val validationResult = bundle.getString("scanner_result")
            if (gtin != null && validationResult != null) {
                model.publish(OnBarcodeCapturedIntent(gtin, validationResult))
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()

        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        // Logs a screen view each time the fragment resumes, so coming back from a child screen or
        // from settings counts again. Either id may be null here.
        tracker.logBarcodeScanningItemDetailsScreenview(deliveryId, shopItemId)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun requestCameraPermissions() {
        // Asks for the camera permission through the launcher below; the outcome arrives in its
        // callback, not here.
        barcodeScannerScreenCameraPermissionsLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * Built as a property, so the launcher exists from the moment the fragment is constructed,
     * well before render can call requestCameraPermissions. The callback checks neverAskAgain
     * first, so a permanent denial always wins over granted. A plain denial without
     * never-ask-again publishes nothing, and shouldShowRationale is not read.
     */
    private val barcodeScannerScreenCameraPermissionsLauncher = getRequestPermissionLauncher(
        Manifest.permission.CAMERA,
        callback = { granted: Boolean, shouldShowRationale: Boolean, neverAskAgain: Boolean ->
            if (neverAskAgain) {
                model.publish(OnCameraPermissionNeverAskAgainIntent)
            } else if (granted) {
                model.publish(OnCameraPermissionGrantedIntent)
            }
        }
    )

    @ExcludeFromJacocoGeneratedReport
    private fun handleLookUpError() {
        // Sends one telemetry event named for the lookup error, with a value of 1.0 and this
        // fragment's name as the source, before leaving for the home destination.
        deliveryTelemetryHelper.sendTelemetryEvent(
            "delivery_lookup_error",
            1.0,
            "SNPItemDetailsFragment"
        )

        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleOrderCancelled() {
        activity?.let {
            // The info snackbar is shown through the activity, so its message does not depend on
            // this fragment's view. With no activity the snackbar is skipped but navigation still
            // happens.
            snackbarController.showInfo(
                getString(R.string.snp_shop_update_v2_order_cancelled),
                it
            )
        }
        goToTasksList()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun goToTasksList() {
        // Navigation only runs while the fragment is attached and not being removed, because
        // finding the NavController of a detached fragment would throw.
        if (isAdded && !isRemoving) {
            findNavController().safelyNavigateTo(R.id.global_nav_home)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun finishItemDetails(snackbarText: String?, isSuccess: Boolean) {
        // The top snackbar is shown on the activity before the back-stack pop, so the message does
        // not depend on this fragment's view. Null text means the screen closes without a message.
        snackbarText?.let {
            activity?.let { fragmentActivity ->
                fragmentActivity.showTopSnackbar(
                    it,
                    isSuccess
                )
            }
        }
        // Pops exactly one destination, returning to whatever screen opened item details.
        findNavController().popBackStack()
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showQuantityPicker(
        minimumQuantity: Int?,
        requestedQuantity: Int?,
        selectedQuantity: Int?,
        pickerInProgress: Boolean,
        updatingQuantity: Boolean?
    ) {
        // Nothing is shown or logged when requestedQuantity is null. Example: minimum null,
        // requested 3, selected null, updating null gives newInstance(0, 3, 3, pickerInProgress,
        // false), so the picker starts at the requested amount.
        requestedQuantity?.let {
            val pickerFragment = SNPQuantityPickerBottomSheetDialogFragment.newInstance(
                minimumQuantity ?: 0,
                selectedQuantity ?: requestedQuantity,
                requestedQuantity,
                pickerInProgress,
                updatingQuantity ?: false
            )
            // Set before show so the picker's selection and cancel callbacks reach
            // onQuantitySelected and onQuantityPickerCancelled.
            pickerFragment.buttonListener = this
            pickerFragment.show(childFragmentManager, "")

            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
            // The screen view is logged only when the picker is actually shown.
            tracker.logBarcodeScanningQuantityPickerScreenview(deliveryId, shopItemId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showWeightPicker(weightPickerData: WeightPickerData) {
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        // Only the shop item id is required; the delivery id is passed even when null. All weight
        // values come unchanged from the state's WeightPickerData.
        shopItemId?.let { id ->
            SNPWeightPickerBottomSheetFragment.newInstance(
                arguments?.getString(KEY_DELIVERY_ID),
                id,
                weightPickerData.requestedWeight,
                weightPickerData.measurementUnit,
                weightPickerData.minEstWeight,
                weightPickerData.maxEstWeight,
                weightPickerData.isWeightPickerUpdating,
                weightPickerData.selectedWeight
            ).show(childFragmentManager, SNPItemDetailsFragment::class.simpleName)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showWeightedItemsBottomSheet() {
        // The context check only gates showing the sheet; both ids are passed even if one is null.
        context?.let {
            WeightedItemsBottomSheet(
                arguments?.getString(KEY_DELIVERY_ID),
                arguments?.getString(KEY_SHOP_ITEM_ID)
            ).show(childFragmentManager, SNPItemDetailsFragment::class.simpleName)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showCheckShoppingListDialog() {
        context?.let {
            // The positive button publishes OnCheckShoppingListIntent through onPositiveClicked,
            // which matches on DIALOG_TAG_CHECK_SHOPPING_LIST.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_update_error_refetch_dialog_title))
                .setMessage(getString(R.string.snp_item_update_error_refetch_dialog_body))
                .setPositiveButton(R.string.snp_item_update_error_refetch_dialog_action_button)
                .create()
                .show(childFragmentManager, DIALOG_TAG_CHECK_SHOPPING_LIST)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemUnavailableRefundDialog() {
        context?.let {
            // The positive button uses the danger theme and leads to
            // OnItemUnavailableRefundConfirmedIntent; cancelling is logged by onNegativeClicked
            // under the same tag.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_details_customer_asked_for_refund))
                .setMessage(getString(R.string.snp_item_details_moved_to_done_list_body))
                .setPositiveButton(R.string.snp_item_details_customer_asked_for_refund_positive_button)
                .setPositiveButtonTheme(R.attr.cookbookButtonThemeDanger)
                .setNegativeButton(R.string.cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_TAG_UNAVAILABLE_ITEM_REFUND)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemUnavailableContactDialog() {
        context?.let {
            // Continuing publishes OnItemUnavailableContactConfirmedIntent; cancel has no handler
            // and publishes nothing.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_details_suggest_replacement_options_dialog_title))
                .setMessage(getString(R.string.snp_item_details_suggest_replacement_options_dialog_message))
                .setImage(R.drawable.ic_snp_contact_customer)
                .setPositiveButton(R.string.continue_btn)
                .setNegativeButton(R.string.cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_TAG_UNAVAILABLE_ITEM_CONTACT)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemUnavailableSubstituteDialog() {
        context?.let {
            // Continuing publishes OnItemUnavailableSubstituteConfirmedIntent through its tag in
            // onPositiveClicked.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_details_choose_a_replacement_option_dialog_title))
                .setMessage(getString(R.string.snp_item_details_choose_a_replacement_option_dialog_message))
                .setPositiveButton(R.string.continue_btn)
                .setNegativeButton(R.string.cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_TAG_UNAVAILABLE_ITEM_SUBSTITUTE)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showIntroducingBarcodeScanningInterstitial() {
        context?.let {
            // The context is only used as a gate here; the builder takes no context.
            LocalCookBookDialogFragment.Builder()
                .headerImageId(R.drawable.ic_snp_introducing_barcode_scanning)
                .message(getString(R.string.snp_introducing_barcode_scanning_dialog_message))
                .positiveButtonText(getString(R.string.snp_introducing_barcode_scanning_dialog_continue))
                .create()
                .show(childFragmentManager, DIALOG_TAG_INTRODUCING_BARCODE_SCANNING_INTERSTITIAL)

            val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
            // The intro screen view is logged with the delivery id only, and only when a context
            // was present.
            tracker.logBarcodeScanningIntroScreenview(deliveryId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showIncorrectItemScannedBottomSheet() {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        // Both ids are required; if either is missing, no sheet is shown and no screen view is
        // logged. SCANNED marks the GTIN as coming from the barcode scanner.
        if (deliveryId != null && shopItemId != null) {
            // The sheet reports its outcome through the SNPIncorrectItemButtonListener methods of
            // this fragment.
            SNPIncorrectItemBottomSheet(
                deliveryId,
                shopItemId,
                ShopAndPayItem.GTINSource.SCANNED
            ).show(
                childFragmentManager,
                null
            )

            tracker.logBarcodeScanningIncorrectItemScannedScreenview(deliveryId, shopItemId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showIncorrectItemEnteredBottomSheet() {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)

        // Same as the scanned case, except that MANUAL marks a GTIN typed in by hand and a
        // different screen view is logged.
        if (deliveryId != null && shopItemId != null) {
            SNPIncorrectItemBottomSheet(
                deliveryId,
                shopItemId,
                ShopAndPayItem.GTINSource.MANUAL
            ).show(
                childFragmentManager,
                null
            )

            tracker.logBarcodeScanningIncorrectItemEnteredScreenview(deliveryId, shopItemId)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemSubstitution(maskedPhoneNumber: String) {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)

        // Both ids are needed before navigating. Note that SNPContactDinerFragment.getArguments
        // takes the delivery id first, unlike the barcode scanner and substitution screens.
        if (deliveryId != null && shopItemId != null) {
            val argsBundle = SNPContactDinerFragment.getArguments(deliveryId, shopItemId, maskedPhoneNumber)
            findNavController().safelyNavigateTo(R.id.action_show_snp_contact_diner_fragment, argsBundle)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showMarkAsRefundedDialog() {
        context?.let {
            // The positive button publishes OnConfirmRemoveItemDialogContinueIntent, keyed by
            // DIALOG_TAG_CUSTOMER_DID_NOT_RESPOND.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_details_customer_did_not_respond))
                .setMessage(getString(R.string.snp_item_details_mark_item_as_unavailable_body))
                .setPositiveButton(R.string.snp_item_details_customer_asked_for_refund_positive_button)
                .setPositiveButtonTheme(R.attr.cookbookButtonThemeDanger)
                .setNegativeButton(R.string.cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_TAG_CUSTOMER_DID_NOT_RESPOND)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showSnackbar(snackbarText: String, isSuccess: Boolean) {
        // Does nothing when the fragment has no activity.
        activity?.let { fragmentActivity ->
            fragmentActivity.showTopSnackbar(
                snackbarText,
                isSuccess
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showBarcodeScanner(validGtins: List<String>) {
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        // The scanner is opened only with both ids; its result comes back through the
        // barcode_scanner_request listener set in onViewCreated. This scanner's getArguments takes
        // the shop item id first.
        if (deliveryId != null && shopItemId != null) {
            safelyNavigateTo(
                R.id.action_show_snp_barcode_scanner_fragment,
                SNPBarcodeScannerFragment.getArguments(shopItemId, deliveryId, validGtins)
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showLiveFeedBottomSheet() {
        context?.let {
            // The sheet's image and three texts are read through the non-null context from let.
            val bottomSheetData = BottomSheetData(
                R.drawable.cricket,
                it.getString(R.string.live_feed_bottom_sheet_title),
                it.getString(R.string.live_feed_bottom_sheet_subtitle),
                it.getString(R.string.got_it)
            )
            LocalCookBookBottomSheetFragment
                .newInstance(bottomSheetData)
                .show(childFragmentManager, null)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showOpenSettingsDialog() {
        context?.let {
            // The positive button opens this app's system settings page from onPositiveClicked;
            // the negative button has no handler.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_camera_settings_dialog_title))
                .setMessage(getString(R.string.snp_camera_settings_dialog_body))
                .setPositiveButton(R.string.snp_camera_settings_dialog_open_settings)
                .setNegativeButton(R.string.snp_camera_settings_dialog_cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_TAG_OPEN_SETTINGS)
        }
    }

    // Dialog handling
    @ExcludeFromJacocoGeneratedReport
    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        // Dispatches by dialog tag, so every dialog shown with a tag must use the same constant
        // here, and each tag must be unique. Unknown or null tags are ignored.
        when (tag) {
            DIALOG_REMOVE_AND_REPLACE ->
                model.publish(OnRemoveAndReplaceConfirmedIntent)
            DIALOG_TAG_CUSTOMER_DID_NOT_RESPOND ->
                model.publish(OnConfirmRemoveItemDialogContinueIntent)
            DIALOG_TAG_UNAVAILABLE_ITEM_REFUND ->
                model.publish(OnItemUnavailableRefundConfirmedIntent)
            DIALOG_TAG_UNAVAILABLE_ITEM_CONTACT ->
                model.publish(OnItemUnavailableContactConfirmedIntent)
            DIALOG_TAG_UNAVAILABLE_ITEM_SUBSTITUTE ->
                model.publish(OnItemUnavailableSubstituteConfirmedIntent)
            DIALOG_TAG_CHECK_SHOPPING_LIST ->
                model.publish(OnCheckShoppingListIntent)
            DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY ->
                model.publish(OnItemUpdateErrorRetryIntent)
            DIALOG_TAG_OPEN_SETTINGS -> {
                // The "package" scheme URI with this app's package name points the settings intent
                // at this app's details page.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", activity?.packageName, null)
                }
                // With no activity, the package name is null and no settings screen is started.
                activity?.startActivity(intent)
            }
            DIALOG_PHONE_BRIDGE_FAILED ->
                model.publish(OnPhoneBridgeFailureAcknowledgedIntent)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        // Only the refund dialog reacts to its negative button, by logging the cancel. Negative
        // clicks on all other dialogs publish nothing.
        when (tag) {
            DIALOG_TAG_UNAVAILABLE_ITEM_REFUND -> {
                val deliveryId = arguments?.getString(KEY_DELIVERY_ID)
                val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
                tracker.logItemDetailsItemUnavailableRefundCancel(deliveryId, shopItemId)
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showPhoneBridgeFailedDialog() {
        context?.let {
            // Both buttons close the dialog, but only the positive one publishes
            // OnPhoneBridgeFailureAcknowledgedIntent.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_details_phone_bridge_failed_dialog_header))
                .setMessage(getString(R.string.snp_item_details_phone_bridge_failed_dialog_message))
                .setPositiveButton(R.string.got_it)
                .setNegativeButton(R.string.cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_PHONE_BRIDGE_FAILED)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onCancelled(bundle: Bundle?, tag: String?) {
        // No Action
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showPickPreselectedSubstitution() {
        val shopItemId = arguments?.getString(KEY_SHOP_ITEM_ID)
        val deliveryId = arguments?.getString(KEY_DELIVERY_ID)

        // Both ids are required before opening the preferred-substitution screen, whose arguments
        // take the shop item id first.
        if (shopItemId != null && deliveryId != null) {
            val argsBundle =
                SNPPreferredSubstitutionItemFragment.getArguments(shopItemId, deliveryId)
            findNavController().safelyNavigateTo(
                R.id.action_show_snp_preferred_substitution_item_fragment,
                argsBundle
            )
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showRemoveAndReplaceDialog() {
        context?.let {
            // The positive button publishes OnRemoveAndReplaceConfirmedIntent, keyed by
            // DIALOG_REMOVE_AND_REPLACE.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_details_remove_and_replace_dialog_title))
                .setMessage(getString(R.string.snp_item_details_remove_and_replace_dialog_message))
                .setPositiveButton(R.string.yes)
                .setNegativeButton(R.string.cancel)
                .create()
                .showSafe(childFragmentManager, DIALOG_REMOVE_AND_REPLACE)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun showItemUpdateErrorRetryDialog() {
        context?.let {
            // Retry publishes OnItemUpdateErrorRetryIntent through
            // DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY; cancel publishes nothing.
            CookbookSimpleDialog.Builder(it)
                .setTitle(getString(R.string.snp_item_update_error_retry_dialog_title))
                .setMessage(getString(R.string.snp_item_update_error_retry_dialog_body))
                .setPositiveButton(R.string.retry)
                .setNegativeButton(R.string.cancel)
                .create()
                .show(childFragmentManager, DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY)
        }
    }

    // Quantity picker button listener methods
    @ExcludeFromJacocoGeneratedReport
    override fun onQuantitySelected(selectedValue: Int) {
        // The picked value goes to the model as is; the picker received the minimum and requested
        // quantities in showQuantityPicker.
        model.publish(OnQuantitySelectedIntent(selectedValue))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onQuantityPickerCancelled() {
        // Cancelling the quantity picker sends the same OnUserInputCancelledIntent as cancelling
        // the weight picker or the incorrect-item sheet, so the model cannot tell which input was
        // abandoned.
        model.publish(OnUserInputCancelledIntent)
    }

    // Weight picker listener methods
    override fun onWeightSelected(selectedValue: Double) {
        // The weight arrives as a Double and is forwarded without conversion or rounding.
        model.publish(OnWeightInputIntent(selectedValue))
    }

    override fun onRefundItemSelected() {
        // The weight picker's refund and can't-find-scale choices each map to their own intent,
        // distinct from cancellation.
        model.publish(OnWeightPickerRefundItemIntent)
    }

    override fun onCantFindScaleSelected() {
        model.publish(OnWeightPickerCantFindScaleIntent)
    }

    override fun onWeightPickerCanceled() {
        model.publish(OnUserInputCancelledIntent)
    }

    // Incorrect item bottom sheet methods
    @ExcludeFromJacocoGeneratedReport
    override fun onIncorrectItemAddItemAnyway() {
        // The only incorrect-item choice that sends its own intent; cancelling and dismissing both
        // fall back to OnUserInputCancelledIntent.
        model.publish(OnIncorrectItemAddItemAnywayIntent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onIncorrectItemDialogCancelled() {
        model.publish(OnUserInputCancelledIntent)
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onIncorrectItemDialogDismissed() {
        // Dismissal publishes the same cancel intent as the explicit cancel, so the model sees no
        // difference.
        model.publish(OnUserInputCancelledIntent)
    }

    companion object {

        /**
         * These two keys are shared by getArguments and every argument read in this fragment;
         * renaming one without the other makes every lookup return null.
         */
        private const val KEY_SHOP_ITEM_ID = "shop_item_id"
        private const val KEY_DELIVERY_ID = "delivery_id"

        /**
         * Each tag is used both to show a dialog and to match its button in onPositiveClicked or
         * onNegativeClicked.
         */
        private const val DIALOG_TAG_CHECK_SHOPPING_LIST = "snp_item_check_shopping_list"
        private const val DIALOG_TAG_ITEM_UPDATE_ERROR_RETRY = "snp_item_update_error_retry"
        private const val DIALOG_TAG_CUSTOMER_DID_NOT_RESPOND = "customer_did_not_respond"
        private const val DIALOG_TAG_INTRODUCING_BARCODE_SCANNING_INTERSTITIAL =
            "introducing_barcode_scanning_interstitial"
        private const val DIALOG_TAG_UNAVAILABLE_ITEM_CONTACT = "unavailable_item_contact"
        private const val DIALOG_TAG_UNAVAILABLE_ITEM_REFUND = "unavailable_item_refund"
        private const val DIALOG_TAG_UNAVAILABLE_ITEM_SUBSTITUTE = "unavailable_item_substitute"
        private const val DIALOG_TAG_OPEN_SETTINGS = "snp_open_settings_dialog"

        private const val DIALOG_REMOVE_AND_REPLACE = "remove_and_replace"
        private const val DIALOG_PHONE_BRIDGE_FAILED = "phone_bridge_failed"

        @ExcludeFromJacocoGeneratedReport
        fun getArguments(itemId: String, deliveryId: String): Bundle {
            return Bundle().apply {
                putString(KEY_SHOP_ITEM_ID, itemId)
                putString(KEY_DELIVERY_ID, deliveryId)
            }
        }
    }
}
