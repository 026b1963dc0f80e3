/*
 * Holds the receipt-upload screen state: UI flags, a receipt limit and thumbnail URIs, plus an
 * optional navigation message that carries a NavAction and its payload. The nested state types and
 * the outer state each write their own Parcel layout by hand. Each reader must consume values in
 * exactly the order its writer produced them, or every later field is misread. The outer state
 * writes the UI part inline and then the navigation message, and its CREATOR reads them back in
 * that sequence.
 */
package com.garvotia.driver.tasks.universalCheckout.uploadReceipt

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.garvotia.driver.helpers.UCOUploadReceiptIssues
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

data class UCOUploadReceiptState(
    override val uiState: UploadReceiptUiState = UploadReceiptUiState(),
    val navData: MviMessage<NavData>? = null
) : MviComposeState {
    data class UploadReceiptUiState(
        val enableSubmitButton: Boolean = false,
        val isLoading: Boolean = false,
        val receiptLimit: Int = 2,
        val thumbnails: List<Uri> = mutableListOf()
    ) : ComposeUiState, Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them: two booleans stored as ints
         * (nonzero means true), the limit, then a count followed by that many Uris. For example,
         * submit enabled, not loading, limit 2 and one thumbnail produces 1, 0, 2, 1, then the
         * Uri.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt().let { count ->
                ArrayList<Uri>(count).apply {
                    repeat(count) {
                        // The !! throws if an entry reads back as null; the writer only emits
                        // elements of a non-null List<Uri>.
                        add(parcel.readParcelable(UploadReceiptUiState::class.java.classLoader)!!)
                    }
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (enableSubmitButton) 1 else 0)
            parcel.writeInt(if (isLoading) 1 else 0)
            parcel.writeInt(receiptLimit)
            // The size goes first so the reader can pre-size the list and know how many Uris to
            // read.
            parcel.writeInt(thumbnails.size)
            thumbnails.forEach { thumbnail ->
                parcel.writeParcelable(thumbnail, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UploadReceiptUiState> {
                override fun createFromParcel(parcel: Parcel): UploadReceiptUiState {
                    return UploadReceiptUiState(parcel)
                }

                override fun newArray(size: Int): Array<UploadReceiptUiState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class NavData(
        val navAction: NavAction,
        val filename: String? = null,
        val thumbnailFilename: String? = null,
        val deliveryId: String? = null,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, UCOUploadReceiptIssues>? = null,
    ) : Parcelable {
        /**
         * Mirrors writeToParcel: the action name, four nullable strings, then a presence flag and
         * the map. valueOf throws IllegalArgumentException if the stored name matches no NavAction
         * constant.
         */
        constructor(parcel: Parcel) : this(
            NavAction.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0)
                null
            else
                mutableMapOf<String, UCOUploadReceiptIssues>().apply {
                    repeat(parcel.readInt()) {
                        // Each entry is a key string followed by the issue's fields, read straight
                        // through its CREATOR with no class header. This matches writeToParcel
                        // calling issue.writeToParcel directly.
                        this[parcel.readString()!!] = UCOUploadReceiptIssues.CREATOR.createFromParcel(parcel)
                    }
                }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(navAction.name)
            parcel.writeString(filename)
            parcel.writeString(thumbnailFilename)
            parcel.writeString(deliveryId)
            parcel.writeString(tapDialogTitle)

            // The leading flag keeps null distinct from empty: null writes 0, while an empty map
            // writes 1 then size 0 and reads back as an empty map.
            if (tapIssues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tapIssues.size)
                tapIssues.forEach { (key, issue) ->
                    parcel.writeString(key)
                    issue.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<NavData> = object : Parcelable.Creator<NavData> {
                override fun createFromParcel(parcel: Parcel): NavData {
                    return NavData(parcel)
                }

                override fun newArray(size: Int): Array<NavData?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    /**
     * Stored in NavData by constant name, so the reader depends on these names rather than their
     * ordinal positions.
     */
    enum class NavAction {
        SHOW_TAKE_OR_PICK_PHOTO,
        CHECK_CAMERA_PERMISSIONS,
        TAKE_PHOTO,
        CHOOSE_PHOTO,
        SHOW_THERES_A_PROBLEM,
        SHOW_BYPASS_RECEIPT_DIALOG,
        SHOW_REASSIGN_ORDER_DIALOG,
        SHOW_CALL_CARE_DIALOG_PAYMENT,
        SHOW_CALL_CARE_DIALOG_SOMETHING_ELSE,
        CALL_CARE,
        SHOW_NEXT_CHECKOUT_STEP,
        CLOSE_CHECKOUT_SESSION,
        NAVIGATE_HOME,
        COMPLETE,
        REASSIGN_NETWORK_ERROR,
        SHOW_NETWORK_ERROR,
        SHOW_SERVER_ERROR,
        LOOKUP_ERROR,
        PHOTO_CAPTURE_ERROR
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The UI state is written inline, without a class name, so createFromParcel must read it
        // with UploadReceiptUiState.CREATOR rather than readParcelable.
        uiState.writeToParcel(parcel, flags)
        // writeParcelable records null or the class name before the contents; readParcelable in
        // createFromParcel consumes that same header.
        parcel.writeParcelable(navData, flags)
    }

    companion object CREATOR : Parcelable.Creator<UCOUploadReceiptState> {
        /**
         * Reads the UI state first and the navigation message second, matching the write order
         * above.
         */
        override fun createFromParcel(parcel: Parcel): UCOUploadReceiptState {
            return UCOUploadReceiptState(
                UploadReceiptUiState.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(UCOUploadReceiptState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<UCOUploadReceiptState?> {
            return arrayOfNulls(size)
        }
    }
}
