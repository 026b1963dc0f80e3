/*
 * Defines the Parcelable state for the alcohol intro screen, made of a loading flag and an
 * optional navigation message whose NavData holds an action and its optional dialog, issue, phone
 * and SMS details. Each writeToParcel writes fields in a fixed order, and the matching CREATOR
 * reads them back in exactly that order, so any added, removed or reordered field must change both
 * sides together. The outer state writes its UI state inline and the navigation message as a
 * nested parcelable.
 */
package com.garvotia.driver.tasks.alcohol.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.helpers.AlcoholIssue
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import java.util.LinkedHashMap

class AlcoholIntroState(
    override val uiState: AlcoholIntroUIState = AlcoholIntroUIState(),
    val navData: MviMessage<NavData>? = null
) : AlcoholStates(), MviComposeState {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the UI state's fields directly with no class header, so the outer CREATOR must
        // read them first through AlcoholIntroUIState.CREATOR rather than readParcelable.
        uiState.writeToParcel(dest, flags)
        // writeParcelable handles a null navData, and the outer CREATOR reads it back with
        // readParcelable using this class's loader.
        dest.writeParcelable(navData, flags)
    }

    override fun describeContents(): Int = 0

    data class AlcoholIntroUIState(val isLoading: Boolean = false) : ComposeUiState {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Encodes the flag as an int: compareTo gives 1 for true and 0 for false, and the
            // CREATOR treats any nonzero value as true.
            dest.writeInt(isLoading.compareTo(false))
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AlcoholIntroUIState> = object : Parcelable.Creator<AlcoholIntroUIState> {
                override fun createFromParcel(parcel: Parcel): AlcoholIntroUIState = AlcoholIntroUIState(parcel.readInt() != 0)
                override fun newArray(size: Int): Array<AlcoholIntroUIState?> = arrayOfNulls(size)
            }
        }
    }

    data class NavData(
        val navAction: NavAction,
        val tapDialogTitle: String? = null,
        val tapIssues: Map<String, AlcoholIssue>? = null,
        val phoneNumber: String? = null,
        val smsMessage: String? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The action is stored by constant name, so renaming a NavAction constant makes
            // parcels written under the old name fail to read.
            dest.writeString(navAction.name)
            dest.writeString(tapDialogTitle)
            // The leading flag keeps null apart from an empty map: null writes just 0, while an
            // empty map writes 1 and then a count of 0.
            if (tapIssues == null) {
                dest.writeInt(0)
            } else {
                // Presence flag, then the entry count
                dest.writeInt(1)
                dest.writeInt(tapIssues.size)
                tapIssues.forEach {
                    dest.writeString(it.key)
                    it.value.writeToParcel(dest, flags)
                }
            }
            dest.writeString(phoneNumber)
            dest.writeString(smsMessage)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NavData> = object : Parcelable.Creator<NavData> {
                override fun createFromParcel(parcel: Parcel): NavData {
                    // valueOf throws if the stored name matches no constant, and the !! throws if
                    // no string was stored.
                    val navAction = NavAction.valueOf(parcel.readString()!!)
                    val tapDialogTitle = parcel.readString()
                    val tapIssues = if(parcel.readInt() == 0) {
                        null
                    } else {
                        val issuesSize = parcel.readInt()

                        // Entries are inserted in the order they were written, and LinkedHashMap
                        // keeps that order. Keys come from readString, which is typed nullable, so
                        // the map is built with nullable keys and cast to the declared type below.
                        val preIssues = LinkedHashMap<String?, AlcoholIssue>(issuesSize)
                        repeat(issuesSize){
                            val key = parcel.readString()
                            val issue = AlcoholIssue.CREATOR.createFromParcel(parcel)
                            preIssues[key] = issue
                        }

                        preIssues as Map<String, AlcoholIssue>?
                    }
                    val phoneNumber = parcel.readString()
                    val smsMessage = parcel.readString()

                    return NavData(
                        navAction,
                        tapDialogTitle,
                        tapIssues,
                        phoneNumber,
                        smsMessage
                    )
                }

                override fun newArray(size: Int): Array<NavData?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Navigation targets the intro screen can emit. NavData stores them by name, not by ordinal.
     */
    enum class NavAction {
        SCAN_ID,
        THERES_A_PROBLEM,
        VALIDATION_FAILURE,
        SEND_SMS,
        CALL_CARE,
        PHONE_BRIDGE_FAILED
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlcoholIntroState> = object : Parcelable.Creator<AlcoholIntroState> {
            // Reads the two parts in the same order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): AlcoholIntroState = AlcoholIntroState(
                AlcoholIntroUIState.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(AlcoholIntroState::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<AlcoholIntroState?> = arrayOfNulls(size)
        }
    }
}
