/*
 * Declares the state types for the shop-and-pay item details screen, grouped under one sealed
 * class. SNPItemDetailsState is what the screen holds: the parcelable SNPItemDetailsUiState plus
 * an optional navData wrapped in MviMessage. Each NavData names a NavAction and carries the extra
 * values that action needs, such as quantities, snackbar text, valid GTINs or WeightPickerData.
 * SNPItemDetailState is a plain data class, not Parcelable, holding the already formatted values
 * the layout binds.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails

import android.os.Parcelable
import androidx.annotation.ColorInt

import com.garvotia.driver.tasks.shopAndPay.common.ValidationType
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.Parcelize

/**
 * Implements MviComposeState, so SNPItemDetailsState below supplies the uiState that type
 * requires.
 */
sealed class SNPItemDetailsStates: MviComposeState {

    /**
     * The defaults describe an unloaded item: not loading, itemState "IN_PROGRESS", quantity 1 and
     * validation by SCAN_GTIN. The original* fields are kept apart from the current item's fields,
     * and originalItemQuantity is a String while quantity is an Int.
     */
    @Parcelize
    data class SNPItemDetailsUiState(
        val isLoading: Boolean = false,
        val itemState: String = "IN_PROGRESS",
        val photoUrl: String? = null,
        val itemName: String = "",
        val price: Int? = null,
        val location: String? = null,
        val quantity: Int = 1,
        val validationType: ValidationType = ValidationType.SCAN_GTIN,
        val measurementType: String? = null,
        val measurementUnit: String? = null,
        val requestedWeight: Double? = null,
        val originalPhotoUrl: String? = null,
        val originalItemName: String? = null,
        val originalItemQuantity: String? = null,
        val originalItemPrice: Int? = null,
        val originalItemMeasurementType: String? = null,
        val originalItemMeasurementUnit: String? = null
    ): ComposeUiState

    /**
     * navData defaults to null, so a freshly built state carries no navigation request.
     */
    @Parcelize
    data class SNPItemDetailsState(
        override val uiState: SNPItemDetailsUiState = SNPItemDetailsUiState(),
        val navData: MviMessage<NavData>? = null
    ): SNPItemDetailsStates()

    /**
     * Only navAction is required. Every other field defaults to null or false, so each action sets
     * just the values it uses.
     */
    @Parcelize
    data class NavData(
        val navAction: NavAction,
        val pickerInProgress: Boolean = false,
        val minimumQuantity: Int? = null,
        val requestedQuantity: Int? = null,
        val selectedQuantity: Int? = null,
        val updatingQuantity: Boolean = false,
        val maskedPhoneNumber: String? = null,
        val snackbarText: String? = null,
        val snackbarIsSuccess: Boolean = false,
        val validGtins: List<String>? = null,
        val weightPickerData: WeightPickerData? = null,
    ) : Parcelable

    /**
     * Covers dialogs, pickers, the barcode scanner, camera permission, snackbars, errors and
     * finishing the screen.
     */
    enum class NavAction {
        SHOW_INTRODUCING_BARCODE_SCANNING_INTERSTITIAL,
        REQUEST_CAMERA_PERMISSIONS,
        SHOW_OPEN_SETTINGS_DIALOG,
        SHOW_BARCODE_SCANNER,
        SHOW_QUANTITY_PICKER,
        SHOW_WEIGHT_PICKER,
        SHOW_CONTACT_DINER_FOR_SUBSTITUTION,
        SHOW_PICK_PRESELECTED_SUBSTITUTION,
        SHOW_INCORRECT_ITEM_SCAN,
        SHOW_INCORRECT_ITEM_MANUAL,
        SHOW_MARK_AS_REFUNDED_DIALOG,
        SHOW_ITEM_UNAVAILABLE_REFUND_DIALOG,
        SHOW_ITEM_UNAVAILABLE_CONTACT_DIALOG,
        SHOW_ITEM_UNAVAILABLE_SUBSTITUTE_DIALOG,
        SHOW_PHONE_BRIDGE_FAILED_DIALOG,
        SHOW_REMOVE_AND_REPLACE_DIALOG,
        FINISH,
        SHOW_SNACKBAR,
        ITEM_UPDATE_ERROR_RETRY,
        ORDER_CANCELLED,
        CHECK_SHOPPING_LIST,
        LOOKUP_ERROR,
        SHOW_LIVE_FEED_BOTTOM_SHEET,
        SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET
    }

    /**
     * What the item details layout binds (FragmentSnpItemDetailsBinding): texts as shown, the
     * quantity buttons' tints, and whether the photo or the placeholder shows.
     */
    data class SNPItemDetailState(
        val itemName: String? = null,
        val showPhoto: Boolean = false,
        val quantityText: String? = null,
        val selectedQuantity: String? = null,
        @ColorInt val incrementButtonColor: Int = 0,
        @ColorInt val decrementButtonColor: Int = 0,
        val storeLocationText: String? = null,
        val upcText: String? = null,
        val priceText: String? = null,
        val actionButtonText: String? = null
    )

    /**
     * The requested weight, its unit and the estimated minimum and maximum are required.
     * selectedWeight defaults to null and isWeightPickerUpdating defaults to false.
     */
    @Parcelize
    data class WeightPickerData(
        val requestedWeight: Double,
        val measurementUnit: String,
        val minEstWeight: Double,
        val maxEstWeight: Double,
        val isWeightPickerUpdating: Boolean = false,
        val selectedWeight: Double? = null
    ): Parcelable

}
