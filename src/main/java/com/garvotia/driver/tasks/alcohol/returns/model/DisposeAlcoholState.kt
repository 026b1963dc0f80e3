/*
 * Holds the dispose-alcohol screen state, a button loading flag plus two optional one-shot error
 * messages, and copies it to and from a Parcel by hand. writeToParcel writes the fields in
 * constructor order and Creator reads them back in that same order, so the two must change
 * together.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState

data class DisposeAlcoholState(
        val buttonLoading: Boolean = false,
        val errorResponse: MviMessage<ErrorResponse>? = null,
        val errorMessage: MviMessage<String>? = null
) : MviState, Parcelable {

    enum class ErrorResponse {
        BLOCKED_FAST_TAP
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false; any nonzero int reads back
        // as true.
        parcel.writeInt(if (buttonLoading) 1 else 0)
        parcel.writeParcelable(errorResponse, flags)
        parcel.writeParcelable(errorMessage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DisposeAlcoholState> {
        override fun createFromParcel(parcel: Parcel): DisposeAlcoholState {
            return DisposeAlcoholState(
                    parcel.readInt() != 0,
                    parcel.readParcelable(DisposeAlcoholState::class.java.classLoader),
                    parcel.readParcelable(DisposeAlcoholState::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DisposeAlcoholState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when rebuilding this
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DisposeAlcoholState> = Creator()
    }
}
