/*
 * Holds the text, flags and optional event messages for the cashout create-account screen, and
 * turns them into a Parcel and back. writeToParcel writes all twelve fields in constructor order,
 * and CREATOR reads them back in that same order, so the two lists must always change together.
 * The five non-null strings are read with !! because they are always written as non-null values.
 */
package com.garvotia.driver.neon.account.screens.cashout.model

import android.os.Parcel
import android.os.Parcelable
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlin.Triple

data class CashoutCreateAccountState(
    val legalName: String = "Looking up name...",
    val address: String = "Looking up address...",
    val email: String = "name@domain.com",
    val phone: String = "(555) 555 - 5555",
    val dateOfBirth: String = "MM/DD/YYYY",
    val loading: Boolean = false,
    val proceedButtonEnabled: Boolean = false,
    val proceedAction: MviMessage<Boolean>? = null,
    val showDatePickerWithDates: MviMessage<Triple<Int?, Int?, Int?>>? = null,
    val errorText: String? = null,
    val userCreateError: MviMessage<Boolean>? = null,
    val addressError: MviMessage<Boolean>? = null
) : MviState {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<CashoutCreateAccountState> {
            // Reads fields by position, not by name, so swapping any two writes or reads would put
            // values into the wrong fields. Each readParcelable uses this class's loader to
            // rebuild the message objects.
            override fun createFromParcel(parcel: Parcel) = CashoutCreateAccountState(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(CashoutCreateAccountState::class.java.classLoader),
                parcel.readParcelable(CashoutCreateAccountState::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(CashoutCreateAccountState::class.java.classLoader),
                parcel.readParcelable(CashoutCreateAccountState::class.java.classLoader)

            )

            // Gives Android an empty array of the requested size to fill with restored states.
            override fun newArray(size: Int): Array<CashoutCreateAccountState?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(legalName)
            writeString(address)
            writeString(email)
            writeString(phone)
            writeString(dateOfBirth)
            // Booleans are stored as ints: true becomes 1 and false becomes 0, and
            // createFromParcel turns any nonzero int back into true.
            writeInt(if (loading) 1 else 0)
            writeInt(if (proceedButtonEnabled) 1 else 0)
            writeParcelable(proceedAction, flags)
            writeParcelable(showDatePickerWithDates, flags)
            // errorText may be null; writeString stores the null, and readString returns it as
            // null.
            writeString(errorText)
            writeParcelable(userCreateError, flags)
            writeParcelable(addressError, flags)
        }
    }
}
