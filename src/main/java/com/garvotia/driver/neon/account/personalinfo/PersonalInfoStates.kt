/*
 * Holds the parcelable states of an MVI flow for personal info: a cell list with a loading flag
 * and one-shot prompts, a photo-editing state, and a chosen-name state. Each subclass writes its
 * own Parcel layout in writeToParcel and reads it back in a secondary constructor, so both must
 * list the same fields in the same order. One-shot events are wrapped in MviMessage and travel as
 * nested parcelables. A static CREATOR in each subclass lets Android rebuild instances from a
 * Parcel.
 */
package com.garvotia.driver.neon.account.personalinfo

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.neon.account.personalinfo.data.PersonalInfoCellData
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * Sealed, so a when over these states can cover all three subclasses without an else branch.
 */
sealed class PersonalInfoStates : MviState {
    data class PersonalInfoState(
        val data: ArrayList<PersonalInfoCellData> = arrayListOf(),
        val loading: Boolean = false,
        val showPasswordConfirmation: MviMessage<Operation>? = null,
        val showBiometricPrompt: MviMessage<Operation>? = null,
        val showPersonalInfoV2: MviMessage<Unit>? = null
    ) : PersonalInfoStates(), Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one side without
         * the other shifts every later read.
         */
        constructor(parcel: Parcel) : this(
            // Element count followed by each cell written as a parcelable
            parcel.readInt().let { size ->
                ArrayList<PersonalInfoCellData>(size).apply {
                    repeat(size) {
                        // The !! throws if a null element comes back; writeToParcel writes only
                        // the list's non-null cells.
                        add(parcel.readParcelable(PersonalInfoState::class.java.classLoader)!!)
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readParcelable(PersonalInfoState::class.java.classLoader),
            parcel.readParcelable(PersonalInfoState::class.java.classLoader),
            parcel.readParcelable(PersonalInfoState::class.java.classLoader)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes first so the constructor can size the list and know how many cells
            // follow; for example, three cells write 3 and then three parcelables.
            dest.writeInt(data.size)
            for (item in data) {
                dest.writeParcelable(item, flags)
            }
            dest.writeInt(if (loading) 1 else 0)
            dest.writeParcelable(showPasswordConfirmation, flags)
            dest.writeParcelable(showBiometricPrompt, flags)
            dest.writeParcelable(showPersonalInfoV2, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PersonalInfoState> {
                override fun createFromParcel(parcel: Parcel) = PersonalInfoState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<PersonalInfoState?>(size)
            }
        }
    }

    data class EditPhotoState(
        val stage: MviMessage<EditPhotoStage>,
        val photoUrl: String? = null,
        val forceLoad: Boolean = false,
        val photoUriIntent: MviMessage<Uri>? = null,
        val activityLaunchIntent: MviMessage<Intent>? = null
    ) : PersonalInfoStates(), Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<MviMessage<EditPhotoStage>>(EditPhotoState::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readParcelable(EditPhotoState::class.java.classLoader),
            parcel.readParcelable(EditPhotoState::class.java.classLoader)
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(stage, flags)
            // writeString accepts null, so a null photoUrl reads back as null.
            dest.writeString(photoUrl)
            dest.writeInt(if (forceLoad) 1 else 0)
            dest.writeParcelable(photoUriIntent, flags)
            dest.writeParcelable(activityLaunchIntent, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EditPhotoState> {
                override fun createFromParcel(parcel: Parcel) = EditPhotoState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<EditPhotoState?>(size)
            }
        }
    }

    data class ChosenNameState(
        val contactCareText: String? = null,
        val navAction: MviMessage<NavAction>? = null
    ) : PersonalInfoStates(), Parcelable {
        /**
         * Mirrors writeToParcel: the contactCareText string first, then the navAction parcelable.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readParcelable(ChosenNameState::class.java.classLoader)) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contactCareText)
            dest.writeParcelable(navAction, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ChosenNameState> {
                override fun createFromParcel(parcel: Parcel) = ChosenNameState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<ChosenNameState?>(size)
            }
        }
    }
}
