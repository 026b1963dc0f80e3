/*
 * Holds the Scheduling screen's state and writes it to a Parcel by hand, so it can be saved and
 * restored. writeToParcel and CREATOR must handle the same fields in the same order. Booleans are
 * stored as ints, nested messages as parcelables, and loadingError as a presence flag followed by
 * its name.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.driver.scheduling.timeslotpicker.model.BusinessDay
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

/**
 * This is the state holder for the Scheduling screen.
 */
data class SchedulingState(
    val targetWeekLabel: String,
    val businessDays: MviMessage<List<BusinessDay>>,
    val initialYScroll: Int,
    val startOfTargetWeek: Int,
    val saveButtonEnabled: Boolean,
    val scrollMsg: MviMessage<Int>? = null,
    val isSaving: Boolean = false,
    val navAction: MviMessage<NavAction>? = null,
    val isLoading: Boolean = false,
    val loadingError: ErrorState? = null,
    val showSavingError: MviMessage<ErrorState>? = null,
    val showTimezoneWarning: MviMessage<String>? = null,
) : MviState {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here is matched, by position, by a read in createFromParcel, so adding or
     * reordering a field means changing both places together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetWeekLabel)
        dest.writeParcelable(businessDays, flags)
        dest.writeInt(initialYScroll)
        dest.writeInt(startOfTargetWeek)
        // True is written as 1 and false as 0; the reader treats any non-zero value as true.
        dest.writeInt(if (saveButtonEnabled) 1 else 0)
        dest.writeParcelable(scrollMsg, flags)
        dest.writeInt(if (isSaving) 1 else 0)
        dest.writeParcelable(navAction, flags)
        dest.writeInt(if (isLoading) 1 else 0)
        // A 0 flag means null. A 1 flag is followed by the constant's name, which is read back
        // with ErrorState.valueOf, so that name must still match a constant at restore time.
        if (loadingError == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(loadingError.name)
        }
        dest.writeParcelable(showSavingError, flags)
        dest.writeParcelable(showTimezoneWarning, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SchedulingState> = object : Parcelable.Creator<SchedulingState> {
            override fun createFromParcel(parcel: Parcel): SchedulingState {
                // The label and businessDays are forced non-null with !!, so a parcel holding null
                // for either of them throws here.
                return SchedulingState(
                    parcel.readString()!!,
                    parcel.readParcelable<MviMessage<List<BusinessDay>>>(SchedulingState::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(SchedulingState::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readParcelable(SchedulingState::class.java.classLoader),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ErrorState.valueOf(parcel.readString()!!),
                    parcel.readParcelable(SchedulingState::class.java.classLoader),
                    parcel.readParcelable(SchedulingState::class.java.classLoader)
                )
            }

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<SchedulingState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
