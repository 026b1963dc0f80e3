/*
 * Holds the state for a QR-code scanning screen in an MVI setup: a top-level state wraps the
 * screen's UI flags plus an optional one-shot navigation message. Every class writes and reads its
 * own Parcelable form by hand, so each createFromParcel must read fields in exactly the order
 * writeToParcel wrote them. NavData carries the navigation target, a dialog title and a keyed map
 * of checkout issues.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.UCOAlbertsonsQrCheckoutIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import java.util.LinkedHashMap

sealed class UCOAlbertsonsScanQRCodeStates : MviComposeState {
    enum class NavAction {
        SHOW_SCAN_ALL_REMAINING_ITEMS,
        SHOW_THERES_A_PROBLEM
    }

    data class UCOAlbertsonsScanQRCodeState(
            override val uiState: UCOAlbertsonsScanQRCodeUIState = UCOAlbertsonsScanQRCodeUIState(),
            val navData: MviMessage<NavData>? = null
            ): UCOAlbertsonsScanQRCodeStates(), Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The UI state is written inline with no class header, so CREATOR reads it first
            // through the UI state's own CREATOR, before navData.
            uiState.writeToParcel(dest, flags)
            dest.writeParcelable(navData, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UCOAlbertsonsScanQRCodeState> {
            override fun createFromParcel(parcel: Parcel) = UCOAlbertsonsScanQRCodeState(
                    UCOAlbertsonsScanQRCodeUIState.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<MviMessage<NavData>>(UCOAlbertsonsScanQRCodeState::class.java.classLoader)
            )
            override fun newArray(size: Int): Array<UCOAlbertsonsScanQRCodeState?> = arrayOfNulls(size)
        }
    }

    data class NavData(
            val navAction: NavAction? = null,
            val tapDialogTitle: String? = null,
            val tapIssues: Map<String, UCOAlbertsonsQrCheckoutIssue>? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // An int flag of 0 or 1 comes before each optional value; the enum goes in by name and
            // comes back through valueOf, which throws if no constant has that name.
            if (navAction == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(navAction.name)
            }
            parcel.writeString(tapDialogTitle)
            if (tapIssues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tapIssues.size)
                // Each entry is written as its key followed by the issue's own fields, after a
                // count, so the reader knows how many pairs to consume.
                for (e in tapIssues) { parcel.writeString(e.key); e.value.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                // This mirrors the write order: flag, action name, title, flag, size, then key and
                // issue pairs.
                val navAction = if (parcel.readInt() == 0) null else NavAction.valueOf(parcel.readString()!!)
                val tapDialogTitle = parcel.readString()
                val tapIssues = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were written; with size 2 it
                    // reads two key and issue pairs.
                    val map = LinkedHashMap<String, UCOAlbertsonsQrCheckoutIssue>(size)
                    repeat(size) { map[parcel.readString()!!] = UCOAlbertsonsQrCheckoutIssue.CREATOR.createFromParcel(parcel) }
                    map
                } else {
                    null
                }
                return NavData(navAction, tapDialogTitle, tapIssues)
            }
            override fun newArray(size: Int): Array<NavData?> = arrayOfNulls(size)
        }
    }

    data class UCOAlbertsonsScanQRCodeUIState(
            val isLoading: Boolean = false,
            val qrCodeExpanded: Boolean = false,
            val qrCodePhotoUrl: String? = null
    ) : ComposeUiState, Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans are stored as 1 or 0 and read back as true for any nonzero int.
            dest.writeInt(if (isLoading) { 1 } else { 0 })
            dest.writeInt( if (qrCodeExpanded) { 1 } else { 0 })
            dest.writeString(qrCodePhotoUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UCOAlbertsonsScanQRCodeUIState> {
            override fun createFromParcel(parcel: Parcel) = UCOAlbertsonsScanQRCodeUIState(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString())
            override fun newArray(size: Int): Array<UCOAlbertsonsScanQRCodeUIState?> = arrayOfNulls(size)
        }
    }
}
