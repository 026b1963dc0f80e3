/*
 * Holds the receipt-upload screen state as a Parcelable value, pairing the data the screen draws
 * (uiState) with an optional navigation request (navData) that is null by default. Both parts are
 * immutable, so a change means building a new copy.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.UploadReceiptIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class SNPUploadReceiptState(
    override val uiState: UploadReceiptUiState = UploadReceiptUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState {

    /**
     * Each value names a screen, dialog or outcome the navigation request can ask for.
     */
    enum class NavAction {
        SHOW_TAKE_OR_PICK_PHOTO,
        CHECK_CAMERA_PERMISSIONS,
        TAKE_PHOTO,
        CHOOSE_PHOTO,
        LOOKUP_ERROR,
        THERES_A_PROBLEM,
        SHOW_BYPASS_RECEIPT_DIALOG,
        SHOW_REASSIGN_ORDER_DIALOG,
        SHOW_CALL_CARE_DIALOG_PAYMENT,
        SHOW_CALL_CARE_DIALOG_SOMETHING_ELSE,
        CALL_CARE,
        DISMISS,
        NAVIGATE_HOME,
        COMPLETE,
        REASSIGN_NETWORK_ERROR,
        ERROR, PHOTO_CAPTURE_ERROR
    }

    /**
     * Only navAction is required; the other fields are optional payloads that default to null when
     * an action does not need them.
     */
    @Parcelize
    data class NavData(
        val navAction: NavAction,
        val filename: String? = null,
        val thumbnailFilename: String? = null,
        val deliveryId: String? = null,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, UploadReceiptIssue>? = null
    ) : Parcelable

    /**
     * The defaults give an empty, not-yet-loaded screen with submit disabled, no thumbnails and no
     * network error shown.
     */
    @Parcelize
    data class UploadReceiptUiState(
        val storeName: String = "",
        val orderNumber: String = "",
        val enableSubmitButton: Boolean = false,
        val isLoading: Boolean = false,
        val receiptLimit: Int = 2,
        val thumbnails: List<Uri> = ArrayList(),
        val showNetworkError: Boolean = false,
        val displayedErrorTime: String? = null
    ) : ComposeUiState
}
