/*
 * Holds the state of a screen showing a substitution item's details as parcelable data with
 * defaults. The top-level state pairs the item's display fields with an optional navigation
 * payload. That payload carries a NavAction plus the extras used for pickers, snackbars and GTIN
 * checks, with weight-picker data nested inside it.
 */
package com.garvotia.driver.tasks.shopAndPay.substitutionItemDetails

import android.os.Parcelable
import com.garvotia.driver.tasks.shopAndPay.common.ValidationType
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

sealed class SNPSubstitutionItemDetailsStates : MviComposeState {

    /**
     * Every field has a default, so the no-argument constructor gives a state with default UI
     * values and no navData; being Parcelable, any navData it holds is parcelled along with it.
     */
    @Parcelize
    data class SNPSubstitutionItemDetailsState(
        override val uiState: SNPSubstitutionItemDetailsUiState = SNPSubstitutionItemDetailsUiState(),
        val navData: MviMessage<NavData>? = null
    ) : SNPSubstitutionItemDetailsStates(), Parcelable

    /**
     * Defaults describe a blank item: not loading, quantity 1, GTIN scanning as validation, an
     * empty name, and null photo, price, location and measurement fields.
     */
    @Parcelize
    data class SNPSubstitutionItemDetailsUiState(
        val isLoading: Boolean = false,
        val itemState: String = "SUBSTITUTION_IN_PROGRESS",
        val photoUrl: String? = null,
        val itemName: String = "",
        val price: Int? = null,
        val location: String? = null,
        val quantity: Int = 1,
        val validationType: ValidationType = ValidationType.SCAN_GTIN,
        val measurementType: String? = null,
        val measurementUnit: String? = null,
        val requestedWeight: Double? = null
    ) : ComposeUiState, Parcelable

    /**
     * Only navAction is required; every other extra defaults to null or false.
     */
    @Parcelize
    data class NavData(
        val navAction: NavAction,
        val pickerInProgress: Boolean = false,
        val minimumQuantity: Int? = null,
        val requestedQuantity: Int? = null,
        val selectedQuantity: Int? = null,
        val maskedPhoneNumber: String? = null,
        val snackbarText: String? = null,
        val snackbarIsSuccess: Boolean = false,
        val validGtins: List<String>? = null,
        val weightPickerData: WeightPickerData? = null
    ) : Parcelable

    /**
     * The requested weight, unit and estimated range are required, while selectedWeight defaults
     * to null and isWeightPickerUpdating to false.
     */
    @Parcelize
    data class WeightPickerData(
        val requestedWeight: Double,
        val measurementUnit: String,
        val minEstWeight: Double,
        val maxEstWeight: Double,
        val isWeightPickerUpdating: Boolean = false,
        val selectedWeight: Double? = null
    ) : Parcelable

    /**
     * Lists the fifteen actions that NavData can carry.
     */
    enum class NavAction {
        REQUEST_CAMERA_PERMISSIONS,
        SHOW_OPEN_SETTINGS_DIALOG,
        SHOW_BARCODE_SCANNER,
        SHOW_QUANTITY_PICKER,
        SHOW_WEIGHT_PICKER,
        SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET,
        SHOW_MARK_AS_REFUNDED_DIALOG,
        SHOW_INCORRECT_ITEM_SCAN,
        SHOW_INCORRECT_ITEM_MANUAL,
        FINISH,
        SHOW_SNACKBAR,
        ITEM_UPDATE_ERROR_RETRY,
        ORDER_CANCELLED,
        CHECK_SHOPPING_LIST,
        LOOKUP_ERROR
    }

}
