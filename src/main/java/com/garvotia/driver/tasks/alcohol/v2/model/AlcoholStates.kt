/*
 * Holds the screen states of the alcohol task as a sealed set of Parcelable data classes, plus the
 * Stage enum that their optional stage messages carry. Each class writes its fields to a Parcel in
 * a fixed order, and its CREATOR companion reads them back in that same order to rebuild an equal
 * instance. Any change to a class's fields must change writeToParcel and createFromParcel
 * together, or reads will shift onto the wrong values.
 */
package com.garvotia.driver.tasks.alcohol.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.barcodescanner.screens.model.ScanDetails
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import org.joda.time.DateTime

sealed class AlcoholStates : MviState {

    data class AlcoholState(val stage: MviMessage<Stage>? = null,
                            val dimAndSpin: Boolean = false,
                            val scanDetails: ScanDetails? = null,
                            val showSoSButton: Boolean = false) : AlcoholStates(),
            Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The stage goes in through writeParcelable, so createFromParcel must read it first
            // with readParcelable; a null stage round-trips as null.
            parcel.writeParcelable(stage, flags)
            // Booleans are stored as ints, 1 for true and 0 for false, and decoded with != 0.
            parcel.writeInt(if (dimAndSpin) 1 else 0)
            // Presence flag, followed by the details only when present
            parcel.writeInt(if (scanDetails == null) 0 else 1)
            // ScanDetails writes its own fields inline with no class header, so the reader must
            // call ScanDetails.CREATOR directly instead of readParcelable.
            scanDetails?.writeToParcel(parcel, flags)
            parcel.writeInt(if (showSoSButton) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<AlcoholState> {
            override fun createFromParcel(parcel: Parcel): AlcoholState {
                // Reads follow the write order: stage, dimAndSpin, presence flag, details,
                // showSoSButton. For example, with scanDetails null the flag read is 0, takeIf
                // gives null, no details are read, and the next int is showSoSButton.
                return AlcoholState(parcel.readParcelable(AlcoholState::class.java.classLoader),
                        parcel.readInt() != 0,
                        parcel.readInt().takeIf { it != 0 }?.let { ScanDetails.CREATOR.createFromParcel(parcel) },
                        parcel.readInt() != 0)
            }

            /**
             * Parcelable.Creator requires this for array unmarshalling; the slots start null and
             * are filled by the caller.
             */
            override fun newArray(size: Int): Array<AlcoholState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike AlcoholReturnState, restaurantName here is non-null, which the reader depends on.
     */
    data class AlcoholFailureState(val restaurantName: String,
                                   val stage: MviMessage<Stage>? = null) : AlcoholStates(),
            Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(restaurantName)
            parcel.writeParcelable(stage, flags)
        }

        companion object CREATOR : Parcelable.Creator<AlcoholFailureState> {
            override fun createFromParcel(parcel: Parcel): AlcoholFailureState {
                // readString returns a nullable type; the !! holds only because writeToParcel
                // always writes the non-null restaurantName, and it throws if the parcel holds a
                // null there.
                return AlcoholFailureState(parcel.readString()!!,
                        parcel.readParcelable(AlcoholFailureState::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<AlcoholFailureState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AlcoholSuccessState(val stage: MviMessage<Stage>? = null) : AlcoholStates(),
            Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(stage, flags)
        }

        companion object CREATOR : Parcelable.Creator<AlcoholSuccessState> {
            override fun createFromParcel(parcel: Parcel): AlcoholSuccessState {
                return AlcoholSuccessState(parcel.readParcelable(AlcoholSuccessState::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<AlcoholSuccessState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * restaurantName may be null, so it is read back without a non-null assertion.
     */
    data class AlcoholReturnState(val alcoholOnlyOrder: Boolean = false,
                                  val restaurantName: String? = null,
                                  val stage: MviMessage<Stage>? = null) : AlcoholStates(),
            Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (alcoholOnlyOrder) 1 else 0)
            parcel.writeString(restaurantName)
            parcel.writeParcelable(stage, flags)
        }

        companion object CREATOR : Parcelable.Creator<AlcoholReturnState> {
            override fun createFromParcel(parcel: Parcel): AlcoholReturnState {
                return AlcoholReturnState(parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readParcelable(AlcoholReturnState::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<AlcoholReturnState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The manual date of birth entry; selectedDateTime is the date it opens with, if any.
     */
    data class AlcoholDobState(val fromScanner: Boolean = false,
                               val selectedDateTime: DateTime? = null) : AlcoholStates(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (fromScanner) 1 else 0)
            // Joda DateTime is Serializable, so the whole object is stored by Java serialization;
            // a null value is written as null.
            parcel.writeSerializable(selectedDateTime)
        }

        companion object CREATOR : Parcelable.Creator<AlcoholDobState> {
            override fun createFromParcel(parcel: Parcel): AlcoholDobState =
                AlcoholDobState(parcel.readInt() != 0, parcel.readSerializable() as DateTime?)

            override fun newArray(size: Int): Array<AlcoholDobState?> = arrayOfNulls(size)
        }
    }

    /**
     * The values carried inside each state's stage message.
     */
    enum class Stage {
        START,
        SHOW_BARCODE_SCANNER,
        SHOW_COULD_NOT_DETERMINE_AGE_DIALOG,
        AGE_SUCCESS,
        AGE_FAILURE,
        CLOSE,
        INITIATE_RETURN,
        FINALIZE_FAILURE,
        SHOW_UPLOAD_FAILED_DIALOG,
        SHOW_DOB_SELECTOR
    }
}
