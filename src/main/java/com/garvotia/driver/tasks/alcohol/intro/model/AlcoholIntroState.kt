/*
 * Models the alcohol intro screen's state as a UI state holding a loading flag, plus an optional
 * navigation message that carries a NavAction and its payload. Every type here implements
 * Parcelable by hand. Each writeToParcel must write its fields in exactly the order its CREATOR
 * reads them back, or later fields are read from the wrong bytes.
 */
package com.garvotia.driver.tasks.alcohol.intro.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.AlcoholIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

class AlcoholIntroState(
    override val uiState: AlcoholIntroUIState = AlcoholIntroUIState(),
    val navData: MviMessage<NavData>? = null,
) : MviComposeState, Parcelable {

    /**
     * Constants are written by name and read back with valueOf, so renaming one makes reading an
     * older parcel throw IllegalArgumentException.
     */
    enum class NavAction {
        SCAN_ID,
        THERES_A_PROBLEM,
        VALIDATION_FAILURE,
        SEND_SMS,
        CALL_CARE,
        PHONE_BRIDGE_FAILED,
    }

    data class NavData(
        val navAction: NavAction,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, AlcoholIssue>? = null,
        val phoneNumber: String? = null,
        val smsMessage: String? = null,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(navAction.name)
            parcel.writeString(tapDialogTitle)
            // A presence flag comes before the map, so null and empty stay distinct: null writes
            // only 0, while an empty map writes 1 and then size 0.
            if (tapIssues == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(tapIssues.size)
                tapIssues.forEach {
                    parcel.writeString(it.key)
                    // Each issue is written inline with no class marker, so the reader must call
                    // AlcoholIssue.CREATOR directly for it.
                    it.value.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(phoneNumber)
            parcel.writeString(smsMessage)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NavData> {
            override fun createFromParcel(parcel: Parcel): NavData {
                // Reads fields in write order; the !! calls throw if a name or key was written as
                // null.
                return NavData(
                    navAction = NavAction.valueOf(parcel.readString()!!),
                    tapDialogTitle = parcel.readString(),
                    tapIssues = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // For two issues the layout is 1, 2, key, issue, key, issue; LinkedHashMap
                        // keeps that entry order.
                        LinkedHashMap<String, AlcoholIssue>(size).apply {
                            repeat(size) {
                                put(
                                    parcel.readString()!!,
                                    AlcoholIssue.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    },
                    phoneNumber = parcel.readString(),
                    smsMessage = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<NavData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AlcoholIntroUIState(
        val isLoading: Boolean = false,
    ) : ComposeUiState, Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is stored as 1 or 0; reading treats any nonzero value as true.
            parcel.writeInt(if (isLoading) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AlcoholIntroUIState> {
            override fun createFromParcel(parcel: Parcel): AlcoholIntroUIState {
                return AlcoholIntroUIState(
                    isLoading = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AlcoholIntroUIState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // uiState is written without a header, so createFromParcel must read it first, before
        // navData.
        uiState.writeToParcel(parcel, flags)
        // writeParcelable records the class name or a null marker, which lets readParcelable
        // rebuild a null navData too.
        parcel.writeParcelable(navData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlcoholIntroState> {
        override fun createFromParcel(parcel: Parcel): AlcoholIntroState {
            return AlcoholIntroState(
                uiState = AlcoholIntroUIState.createFromParcel(parcel),
                navData = parcel.readParcelable<MviMessage<NavData>>(AlcoholIntroState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AlcoholIntroState?> {
            return arrayOfNulls(size)
        }
    }
}
